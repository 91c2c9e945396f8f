/*
 * Handles a Delete key press by emptying the service's filterList and deleting text through the
 * service. If that leaves the field empty and caps lock is off, it turns capsEnabled back on.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.view.inputmethod.InputConnection

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isTextFieldEmpty

internal class DeleteAndResetCaps(key : Key, imeService: CustomImeService, inputConnection : InputConnection?, capsLockEnabled: MutableState<Boolean>, capsEnabled : MutableState<Boolean>) :
    () -> Unit {

    private val key = key
    private val imeService = imeService
    private val inputConnection = inputConnection
    private val capsLockEnabled = capsLockEnabled
    private val capsEnabled = capsEnabled
    override fun invoke() {
        // Any key whose main label is not exactly "Delete" makes the whole call a no-op.
        if(key.labelMain == "Delete"){
            imeService.filterList.value = listOf();
            imeService.deleteText();
            // Checked after deleteText, so it sees the field as the deletion left it; under caps
            // lock capsEnabled is left untouched.
            if(isTextFieldEmpty(inputConnection)&&!capsLockEnabled.value){
                capsEnabled.value = true;
            }

        }
    }
}
