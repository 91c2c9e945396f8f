/*
 * Wraps the caps callback as a function object that simply calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class CapsClick(private val onCapsClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onCapsClick();
    }
}
