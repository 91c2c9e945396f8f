/*
 * No-argument action that selects the sticker panel by setting stickerButtonClicked true and
 * clearing emojiButtonClicked in one call.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.MutableState

internal class SwitchToStickerAction(
    private val stickerButtonClicked: MutableState<Boolean>,
    private val emojiButtonClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        stickerButtonClicked.value = true
        emojiButtonClicked.value = false
    }
}
