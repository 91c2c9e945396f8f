/*
 * Deletes text via the service, and when that leaves the connected field empty with caps lock off,
 * sets capsEnabled so capitals resume.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.view.inputmethod.InputConnection

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isTextFieldEmpty

internal class DeleteText(imeService: CustomImeService, inputConnection: InputConnection?, capsLockEnabled : MutableState<Boolean>, capsEnabled : MutableState<Boolean>) :
    () -> Unit {

    private val imeService = imeService;
    private val inputConnection = inputConnection;
    private val capsLockEnabled = capsLockEnabled;
    private val capsEnabled = capsEnabled;

    override fun invoke() {
        imeService.deleteText();
        // The emptiness check must follow deleteText so it sees the field after the deletion; a
        // null inputConnection is handed to isTextFieldEmpty as is.
        if(isTextFieldEmpty(inputConnection)&&!capsLockEnabled.value){
            capsEnabled.value = true;
        }
    }
}
