/*
 * Wraps the input-method service as a string callback: each emoji it receives goes straight to
 * commitEmoji.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class EmojiCommitter(
    private val imeService: CustomImeService,
) : (String) -> Unit {
    override fun invoke(emoji: String) {
        imeService.commitEmoji(emoji)
    }
}
