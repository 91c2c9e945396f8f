/*
 * Wraps the caps-lock callback as a function object that just calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class CapsClickToLock(private val onCapsClickToLock : () -> Unit) : () -> Unit{
    override fun invoke() {
        onCapsClickToLock()
    }
}
