/*
 * Wraps the numbers-switch callback as a function object that simply calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class NumbersSwitch(private val onNumbersSwitchClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onNumbersSwitchClick();
    }
}
