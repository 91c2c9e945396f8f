/*
 * Wraps the layout-switch callback as a function object that simply calls it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class LayoutSwitch(private val onLayoutSwitchClick : () -> Unit) : () -> Unit{
    override fun invoke() {
        onLayoutSwitchClick();
    }
}
