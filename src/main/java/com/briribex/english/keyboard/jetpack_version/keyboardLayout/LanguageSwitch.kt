package com.briribex.english.keyboard.jetpack_version.keyboardLayout

/**
 * Adapts the callback to the (String) -> Unit shape; the language is not forwarded.
 */
internal class LanguageSwitch(private val onLanguageSwitchClick : (String) -> Unit) : (String) -> Unit{
    override fun invoke(language: String) {
        onLanguageSwitchClick("");
    }
}
