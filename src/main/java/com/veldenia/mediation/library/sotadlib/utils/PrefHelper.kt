/*
 * Reads and writes the chosen language in the private "SOTAdLib" shared preferences. Every write
 * goes through one editor made at construction and is saved asynchronously with apply.
 */
package com.veldenia.mediation.library.sotadlib.utils

import android.content.Context
import android.content.SharedPreferences

class PrefHelper(context: Context) {
    val preferences: SharedPreferences
    val editor: SharedPreferences.Editor

    init {
        preferences = context.getSharedPreferences("SOTAdLib", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    /**
     * Defaults to the string "-1" when nothing was stored; setting null removes the key.
     */
    var languagePosition: String?
        get() = preferences.getString("languagePosition", "-1")
        set(value) = editor.putString("languagePosition", value).apply()

    /** Locale code of the picked language; null until one is picked. */
    var languageCode: String?
        get() = preferences.getString("languageCode", null)
        set(value) = editor.putString("languageCode", value).apply()
}
