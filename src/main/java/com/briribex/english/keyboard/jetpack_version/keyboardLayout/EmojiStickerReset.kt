/*
 * Selects emoji over stickers: emojiButtonClicked becomes true and stickerButtonClicked false, so
 * after a call the two flags never both read true.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.MutableState

internal class EmojiStickerReset(emojiButtonClicked : MutableState<Boolean>, stickerButtonClicked: MutableState<Boolean>) : () -> Unit {
    private val emojiButtonClicked = emojiButtonClicked
    private val stickerButtonClicked = stickerButtonClicked
    override fun invoke() {
        emojiButtonClicked.value = true;
        stickerButtonClicked.value = false;
    }

}
