/*
 * Binds one suggestion to a click callback so it can serve as a no-argument click handler.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems

internal class SuggestionItemClickAction(private val onItemClick: (SuggestionItems) -> Unit, private val item:SuggestionItems):()->Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
