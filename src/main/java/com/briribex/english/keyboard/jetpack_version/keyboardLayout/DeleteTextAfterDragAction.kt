/*
 * Wraps a callback as a function object that simply runs it when invoked.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class DeleteTextAfterDragAction(private val deleteTextAfterDrag: () -> Unit) : () -> Unit {
    override fun invoke() {
        deleteTextAfterDrag()
    }
}
