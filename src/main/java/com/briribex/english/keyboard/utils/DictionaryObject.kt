/*
 * Holds the in-memory suggestion items in one mutable list that can be replaced and is shared
 * across the process.
 */
package com.briribex.english.keyboard.utils

import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems

/** The suggestion dictionary in memory, loaded at process start. */
object DictionaryObject {
    var suggestionList: MutableList<SuggestionItems> = mutableListOf()
}
