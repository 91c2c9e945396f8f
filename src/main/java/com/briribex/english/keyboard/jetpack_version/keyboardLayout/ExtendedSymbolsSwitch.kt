/*
 * Wraps the extended-symbols callback as a function object that just calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class ExtendedSymbolsSwitch(private val onExtendedSymbolsSwitchClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onExtendedSymbolsSwitchClick();
    }
}
