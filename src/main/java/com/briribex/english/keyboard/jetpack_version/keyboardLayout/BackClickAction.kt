/*
 * Function object that runs the supplied onBackClick callback when invoked.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class BackClickAction(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick.invoke()
    }
}
