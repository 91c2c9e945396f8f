/*
 * Infers whether the soft keyboard is open by listening to global layout passes on the hosting
 * view and reporting the result through a callback.
 */
package com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes

import android.graphics.Rect
import android.view.ViewTreeObserver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun KeyboardVisibilityProvider(onKeyboardVisibilityChanged:(Boolean)->Unit) {
    val isKeyboardVisible= remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on the view, so a different view detaches the old listener and attaches a new one.
    DisposableEffect(view) {
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.height
            // Space between the visible frame's bottom and the view height counts as keyboard;
            // height 2000 and bottom 1200 give 800, above the 300 cutoff, so visible.
            val keypadHeight = screenHeight - rect.bottom
            isKeyboardVisible.value = keypadHeight > screenHeight * 0.15 // Keyboard is considered visible if it takes more than 15% of the screen height
            // Runs on every layout pass, so callers may receive the same value repeatedly.
            onKeyboardVisibilityChanged(isKeyboardVisible.value)
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Detaching here keeps the listener from outliving the composition.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}
