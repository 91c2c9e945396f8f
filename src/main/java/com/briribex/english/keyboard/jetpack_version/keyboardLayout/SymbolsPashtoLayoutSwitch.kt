/*
 * Wraps the Pashto symbols-layout callback as a function object that simply calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class SymbolsPashtoLayoutSwitch(private val onSymbolsPashtoLayoutSwitchClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onSymbolsPashtoLayoutSwitchClick();
    }
}
