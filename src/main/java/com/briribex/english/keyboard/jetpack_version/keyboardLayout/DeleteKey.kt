/*
 * Serves as a (Boolean) -> Unit callback: the flag goes straight to handleKey as its third
 * argument, and caps state changes only after the key is handled.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

/**
 * Sends a Delete key with the given emoji flag, then uses up one-shot caps.
 */
internal class DeleteKey(imeService: CustomImeService, capsLockEnabled: MutableState<Boolean>, capsEnabled : MutableState<Boolean>) :
    (Boolean) -> Unit {
    private val imeService = imeService;
    private val capsLockEnabled = capsLockEnabled;
    private val capsEnabled = capsEnabled;

    override fun invoke(isEmoji: Boolean) {
        // A fresh Key("Delete", 1f) is built on every call rather than reusing a caller's key.
        imeService.handleKey(Key("Delete",1f),true, isEmoji);
        // Caps lock keeps capsEnabled as it is; otherwise one-shot caps is cleared, so true
        // becomes false and false stays false.
        if(!capsLockEnabled.value){
            if(capsEnabled.value){
                capsEnabled.value = false;
            }
        }
    }
}
