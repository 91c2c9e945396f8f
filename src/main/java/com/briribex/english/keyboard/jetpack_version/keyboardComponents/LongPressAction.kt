/*
 * Handles a key's long press as an Offset callback: it marks the shared long-press state, calls
 * the caps-lock callback for a key labelled "CAPS" or the general long-press callback otherwise,
 * then plays click feedback according to preferences.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import android.content.Context
import android.os.Vibrator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.utilityClasses.onClickSound
import com.briribex.english.keyboard.jetpack_version.utilityClasses.onClickVibrate

internal class LongPressAction(
	private val key: Key,
	private val onCapsClickToLock: () -> Unit,
	private val onLongKeyPressed: () -> Unit,
	private val context: Context,
	private val myPreferences: MyPreferences,
	private val vibrator: Vibrator?,
	private val isLongPressed: MutableState<Boolean>
) : (Offset) -> Unit {
	/**
	 * The press offset is not used.
	 */
	override fun invoke(offset: Offset) {
		// Set before either callback runs, so state readers already see true during them.
		isLongPressed.value = true
		if (key.labelMain == "CAPS") onCapsClickToLock()
		else onLongKeyPressed()
		context.onClickSound(myPreferences = myPreferences)
		// With no vibrator, only the sound plays.
		vibrator?.onClickVibrate(vibrate = true, myPreferences = myPreferences)
	}

}
