/*
 * Wraps the symbols-layout callback as a function object that simply calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class SymbolsLayoutSwitch(private val onSymbolsLayoutSwitchClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onSymbolsLayoutSwitchClick();
    }
}
