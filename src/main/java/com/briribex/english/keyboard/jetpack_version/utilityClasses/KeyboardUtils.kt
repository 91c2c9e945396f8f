/*
 * Helpers shared by the keyboard and its screens. They check the cursor context (a null connection
 * counts as empty on both sides), read the stored language, open the navigation screen at a named
 * section and show the input-method picker. They also play key-click sound and vibration, each
 * gated by stored preferences.
 */
package com.briribex.english.keyboard.jetpack_version.utilityClasses

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.ui.activities.NavigationActivity

/** No text on either side of the cursor. */
fun isTextFieldEmpty(ic: InputConnection?): Boolean =
    ic?.getTextBeforeCursor(1, 0).isNullOrEmpty() && ic?.getTextAfterCursor(1, 0).isNullOrEmpty()

/** No text before the cursor (the start of the field). */
fun isTextBeforeCursorEmpty(ic: InputConnection?): Boolean = ic?.getTextBeforeCursor(1, 0).isNullOrEmpty()

/** The keyboard language: "English", "Pashto" or "Urdu". */
fun getSelectedLanguage(context: Context): String = MyPreferences(context).keyboard

/**
 * Passes the section name as the MoveTo extra. NEW_TASK is added because Android requires it when
 * an activity is started from a context that is not an activity.
 */
private fun openApp(context: Context, moveTo: String) = context.startActivity(
    Intent(context, NavigationActivity::class.java).putExtra("MoveTo", moveTo).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
)

fun openSettings(context: Context) = openApp(context, "Settings")

fun openThemes(context: Context) = openApp(context, "Themes")

/** Shows the system input-method picker. */
fun selectKeyboard(context: Context) =
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()

/** Key click sound when "play_sound" is on: the chosen raw file, else the system click. */
fun Context.onClickSound(myPreferences: MyPreferences) {
    if (!myPreferences.playSound) return
    // Divides the stored volume by 100 to get the 0 to 1 fraction both players take; for example,
    // 40 gives 0.4.
    val volume = myPreferences.keyPressVolume / 100f
    // A non-zero raw resource id picks the custom sound, and zero falls back to the system
    // key-press effect. If create returns null, nothing plays.
    if (myPreferences.soundRawFile != 0) MediaPlayer.create(this, myPreferences.soundRawFile)?.apply {
        setVolume(volume, volume)
        // Every tap creates a new player, so each one releases itself when it finishes.
        setOnCompletionListener { it.release() }
        start()
    } else (getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume)
}

/** A 50 ms key vibration when asked for and the "vibrate" setting is on. */
fun Vibrator.onClickVibrate(vibrate: Boolean, myPreferences: MyPreferences) {
    if (vibrate && myPreferences.vibrate) vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
}
