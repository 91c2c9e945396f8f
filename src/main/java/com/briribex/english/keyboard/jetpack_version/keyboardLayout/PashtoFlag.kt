/*
 * Singleton function that returns the pashto value of whatever MyPreferences it is given, caching
 * nothing between calls.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences

internal object PashtoFlag: (MyPreferences) -> Boolean {
    override fun invoke(preferences: MyPreferences): Boolean {
        return preferences.pashto
    }

}
