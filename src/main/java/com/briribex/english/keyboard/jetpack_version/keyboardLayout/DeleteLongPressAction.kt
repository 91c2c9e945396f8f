/*
 * Function object that calls longPressedStops on the given CustomImeService, passing a Key built
 * from "Delete" and 1.0f.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class DeleteLongPressAction(
    private val imeService: CustomImeService,
) : () -> Unit {
    override fun invoke() {
        // A new Key is built on every call, so no Key instance is shared between invocations.
        imeService.longPressedStops(
            key = Key("Delete", 1.0f),
        )
    }
}
