/*
 * Broadcast receiver that hands its input connection and five Compose state holders to
 * resetKeyboard whenever it receives a broadcast. It keeps the same MutableState objects its
 * creator passed in, so the reset works on state shared with that creator.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputConnection

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.LayoutState

class KeyboardResetReceiver(
    private val inputConnection: InputConnection?,
    private val currentLayout: MutableState<LayoutState>,
    private val isEmojiButtonClicked: MutableState<Boolean>,
    private val isStickerButtonClicked: MutableState<Boolean>,
    private val isCapsLockEnabled: MutableState<Boolean>,
    private val isCapsEnabled: MutableState<Boolean>
) : BroadcastReceiver() {

    /**
     * Context and intent are both ignored, so any broadcast delivered here triggers the reset, and
     * a null inputConnection is passed on unchanged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            resetKeyboard(
                inputConnection,
                currentLayout,
                isEmojiButtonClicked,
                isStickerButtonClicked,
                isCapsLockEnabled,
                isCapsEnabled
            )
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
