/*
 * Runs on a long press of a key. It empties the service's filterList, hands the key to handleKey
 * marked as a long press, then uses up one-shot caps unless caps lock is on.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class LongPressKeyAction(imeService : CustomImeService,key : Key,myPreferences : MyPreferences?,capsLockEnabled : MutableState<Boolean>,capsEnabled : MutableState<Boolean>) : () ->
Unit{
    private val key = key
    private val imeService = imeService
    private val myPreferences = myPreferences
    private val capsLockEnabled = capsLockEnabled
    private val capsEnabled = capsEnabled
    override fun invoke() {
        imeService.filterList.value = listOf()
        // longPressForSymbols is read on each press, so a changed preference applies at once; a
        // null myPreferences throws here.
        imeService.handleKey(key, isLongKeyPressed = true, isSymbolsButtonEnabled = myPreferences!!.longPressForSymbols)
        if(!capsLockEnabled.value) {
            if (capsEnabled.value) {
                capsEnabled.value = false;
            }
        }
    }
}
