/*
 * String callback that passes text to commitHusnEguftar with one leading space added, so "hi" is
 * committed as " hi".
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class HusnEguftarCommitter(
    private val imeService: CustomImeService,
) : (String) -> Unit {
    override fun invoke(text: String) {
        imeService.commitHusnEguftar(" $text")
    }
}
