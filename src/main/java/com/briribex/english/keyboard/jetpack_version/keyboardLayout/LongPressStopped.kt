/*
 * Runs when a long press ends. It tells the service through longPressedStops, and for the Delete
 * key turns capsEnabled back on if the field is now empty and caps lock is off.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isTextFieldEmpty

internal class LongPressStopped(imeService : CustomImeService,key : Key,capsLockEnabled : MutableState<Boolean>,capsEnabled : MutableState<Boolean>) : () ->
Unit{
    private val key = key
    private val imeService = imeService
    private val capsLockEnabled = capsLockEnabled
    private val capsEnabled = capsEnabled
    override fun invoke() {
        imeService.longPressedStops(key);
        if(key.labelMain == "Delete"){
            // Reads the service's current connection at call time, not one captured at
            // construction, so it sees the field as it stands once the press ends.
            if (isTextFieldEmpty(imeService.currentInputConnection) && !capsLockEnabled.value){
                capsEnabled.value = true;
            }
        }
    }
}
