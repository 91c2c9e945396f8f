/*
 * Callable wrapper that passes the language string it receives, unchanged, to the
 * onLanguageSwitchClick lambda given at construction.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

internal class LanguageSwitchHandler(
    private val onLanguageSwitchClick: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(languageChangedFromTop: String) {
        onLanguageSwitchClick(languageChangedFromTop)
    }
}
