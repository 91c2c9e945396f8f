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

    val languagePosition: String?
        get() = preferences.getString("languagePosition", "-1")
}
