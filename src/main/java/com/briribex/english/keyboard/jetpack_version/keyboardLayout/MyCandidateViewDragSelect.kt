package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.ui.input.pointer.PointerInputChange

internal class MyCandidateViewDragSelect(private val onDragGestureToSelect :(dragAmount:Int)-> Unit):(PointerInputChange, Float)->Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Passes the horizontal drag delta, truncated to Int (57.9 becomes 57), as the keys do.
        onDragGestureToSelect(dragAmount.toInt())
    }
}
