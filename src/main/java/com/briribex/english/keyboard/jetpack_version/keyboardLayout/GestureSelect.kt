/*
 * Forwards a gesture position to selectTextGesture unconditionally, unlike DeleteGesture, which
 * first checks the key label and the swipe preference.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class GestureSelect(imeService: CustomImeService) : (Int) -> Unit {
    private val imeService = imeService
    override fun invoke(position: Int) {
        imeService.selectTextGesture(position)
    }
}
