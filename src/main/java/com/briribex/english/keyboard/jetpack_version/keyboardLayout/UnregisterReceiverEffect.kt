/*
 * Compose DisposableEffect result that unregisters the given broadcast receiver when the effect is
 * disposed; with a null context, dispose does nothing.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.BroadcastReceiver
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

internal class UnregisterReceiverEffect(
    private val context: Context?,
    private val receiver: BroadcastReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        context?.unregisterReceiver(receiver)
    }
}
