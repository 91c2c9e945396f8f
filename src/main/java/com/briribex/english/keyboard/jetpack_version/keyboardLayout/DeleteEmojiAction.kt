/*
 * Function object that forwards each invocation to deleteEmoji on the given CustomImeService,
 * passing no arguments.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class DeleteEmojiAction(
    private val imeService: CustomImeService,
) : () -> Unit {
    override fun invoke() {
        imeService.deleteEmoji()
    }
}
