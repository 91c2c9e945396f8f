/*
 * Adapts a long-press callback into an Offset handler that ignores the position and always reports
 * true.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.ui.geometry.Offset

internal class MyCandidateViewLongKeyPressed(
    private val onLongKeyPressed: (isCandidateKeyPressedLong: Boolean) -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onLongKeyPressed(true)
    }
}
