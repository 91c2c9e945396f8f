/*
 * Wraps the back callback as a function object that simply calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class BackClick(private val onBackClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onBackClick();
    }
}
