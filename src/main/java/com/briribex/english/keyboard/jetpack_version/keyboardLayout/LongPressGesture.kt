package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.longPressGesture(
    offset: Offset,
    interactionSource: MutableInteractionSource,
    onLongKeyPressedEnd: () -> Unit
) {
    val press = PressInteraction.Press(offset)
    interactionSource.emit(press)
    // Wait until the finger is lifted, then report the end of the long press
    tryAwaitRelease()
    // The result of tryAwaitRelease is ignored, so this runs whether the press was released or
    // cancelled, and always before the Release interaction is emitted.
    onLongKeyPressedEnd()
    interactionSource.emit(PressInteraction.Release(press))
}
