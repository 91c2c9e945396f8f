/*
 * Process-wide holder of one SharedPreferences handle plus string constants for use alongside it.
 */
package com.briribex.english.keyboard.jetpack_version.preferences

import android.content.SharedPreferences

object Preferences {

    /**
     * This must be assigned before its first read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var instance: SharedPreferences
    /**
     * The value here is "AUTO", not the constant's own name, so anything keyed by themeKey uses
     * the string AUTO.
     */
    const val themeKey = "AUTO"
    const val myKeyboard = "default_keyboard"
    const val KeyPadBannerFailedShowTime = "KeyPadBannerFailedShowTime"
    const val keyTextSize = "key_textSize"
    const val playSound = "play_sound"
    const val vibrate = "vibrate"
    const val keyPressVolume = "keyPressVolume"
    const val showNumbersRow = "show_numbers_row"
    const val showPopup = "show_pop_up"
    const val swipeToDelete = "swipe_to_delete"
    const val walkThroughShown = "walkThroughShown"
    const val voiceTyping = "voice_typing"
    const val longPressForSymbols = "longPressForSymbols"
    const val soundRawFile = "soundRawFile"

    /**
     * Each of these per-language constants holds its own name as its string value, for example
     * isUrduEnabled equals "isUrduEnabled".
     */
    const val isUrduEnabled= "isUrduEnabled"
    const val isPashtoEnabled= "isPashtoEnabled"
    const val isEnglishEnabled= "isEnglishEnabled"
    const val isBanglaEnabled= "isBanglaEnabled"
    const val isNepaliEnabled= "isNepaliEnabled"
    const val isSindhiEnabled= "isSindhiEnabled"
    const val isArabicEnabled= "isArabicEnabled"
}
