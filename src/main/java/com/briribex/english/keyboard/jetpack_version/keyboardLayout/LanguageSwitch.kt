package com.briribex.english.keyboard.jetpack_version.keyboardLayout

/**
 * Adapts the callback to the (String) -> Unit shape; p1 is not forwarded.
 */
internal class LanguageSwitch(private val onLanguageSwitchClick : (String) -> Unit) : (String) -> Unit{
    override fun invoke(p1: String) {
        onLanguageSwitchClick("");
    }
}
