package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.ui.input.pointer.PointerInputChange

internal class MyCandidateViewDragSelect(private val onDragGestureToSelect :(dragAmount:Int)-> Unit):(PointerInputChange, Float)->Unit {
    override fun invoke(change: PointerInputChange, deltaAngle: Float) {
        // Passes the pointer's x position, truncated to Int (57.9 becomes 57), not a delta; the
        // Float argument is ignored.
        onDragGestureToSelect(change.position.x.toInt())
    }
}
