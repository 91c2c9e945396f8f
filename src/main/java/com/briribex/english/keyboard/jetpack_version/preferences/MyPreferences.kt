/*
 * Each property getter reads one key with a fixed default, and each setter writes the value back
 * at once through apply, so an unset key simply reads as its default. Nothing is cached in this
 * class, so a value written through one instance is seen by the next read through any other
 * instance in the same process.
 */
package com.briribex.english.keyboard.jetpack_version.preferences

import android.content.Context
import android.content.SharedPreferences
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme

/**
 * The keyboard's settings, stored in SharedPreferences under the keys of [Preferences]. The app's
 * settings screen writes them and the keyboard reads them.
 */
class MyPreferences(context: Context) {
    /**
     * Every instance opens the same file name, and Android hands back the same SharedPreferences
     * object for that name within a process.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("keyboard_preferences", Context.MODE_PRIVATE)

    private fun bool(key: String, def: Boolean) = prefs.getBoolean(key, def)
    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after a set already sees the new value.
     */
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    var swipeToDelete: Boolean
        get() = bool(Preferences.swipeToDelete, true)
        set(value) = put(Preferences.swipeToDelete, value)
    var longPressForSymbols: Boolean
        get() = bool(Preferences.longPressForSymbols, true)
        set(value) = put(Preferences.longPressForSymbols, value)
    var voiceTyping: Boolean
        get() = bool(Preferences.voiceTyping, true)
        set(value) = put(Preferences.voiceTyping, value)
    /**
     * Off by default, unlike most switches here; playSound is the only other one that defaults to
     * false.
     */
    var showNumbersRow: Boolean
        get() = bool(Preferences.showNumbersRow, false)
        set(value) = put(Preferences.showNumbersRow, value)
    var showPopUp: Boolean
        get() = bool(Preferences.showPopup, true)
        set(value) = put(Preferences.showPopup, value)
    var vibrate: Boolean
        get() = bool(Preferences.vibrate, true)
        set(value) = put(Preferences.vibrate, value)
    var playSound: Boolean
        get() = bool(Preferences.playSound, false)
        set(value) = put(Preferences.playSound, value)
    /**
     * The english and pashto switches are stored separately from the keyboard string below, and
     * both default to enabled.
     */
    var english: Boolean
        get() = bool(Preferences.isEnglishEnabled, true)
        set(value) = put(Preferences.isEnglishEnabled, value)
    var pashto: Boolean
        get() = bool(Preferences.isPashtoEnabled, true)
        set(value) = put(Preferences.isPashtoEnabled, value)

    /** Key label size in sp. */
    var textSize: Int
        get() = prefs.getInt(Preferences.keyTextSize, 20)
        set(value) = prefs.edit().putInt(Preferences.keyTextSize, value).apply()
    /** Click volume, 0-100. */
    var keyPressVolume: Int
        get() = prefs.getInt(Preferences.keyPressVolume, 50)
        set(value) = prefs.edit().putInt(Preferences.keyPressVolume, value).apply()
    /** Raw resource id of the click sound; 0 means the system click. */
    var soundRawFile: Int
        get() = prefs.getInt(Preferences.soundRawFile, 0)
        set(value) = prefs.edit().putInt(Preferences.soundRawFile, value).apply()
    /** Keyboard language: "English", "Pashto" or "Urdu". */
    var keyboard: String
        get() = prefs.getString(Preferences.myKeyboard, "English") ?: "English"
        set(value) = prefs.edit().putString(Preferences.myKeyboard, value).apply()

    /** Name of the saved theme ("AUTO" by default). */
    val theme: String
        get() = prefs.getString(Preferences.themeKey, "AUTO") ?: "AUTO"

    /**
     * Only theme.name is stored, so theme reads it back as that name and never as a CustomTheme.
     */
    fun setTheme(theme: CustomTheme) = prefs.edit().putString(Preferences.themeKey, theme.name).apply()
}
