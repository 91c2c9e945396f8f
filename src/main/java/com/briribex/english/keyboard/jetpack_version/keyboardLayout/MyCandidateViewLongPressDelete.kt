/*
 * Adapts a delete callback into an Offset handler that ignores the press position.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.ui.geometry.Offset

internal class MyCandidateViewLongPressDelete(
    private val onDelete: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onDelete()
    }
}
