/*
 * Callable that does nothing, usable wherever a () -> Unit action is expected.
 */
package com.briribex.english.keyboard.ui.fragments

internal object ShowAdThenTranslateNoOp : () -> Unit {
    override fun invoke() {
    }
}
