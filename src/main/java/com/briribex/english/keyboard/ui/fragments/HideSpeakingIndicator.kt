/*
 * Makes the speaking indicator invisible while keeping its layout space reserved.
 */
package com.briribex.english.keyboard.ui.fragments

import android.view.View

internal fun TextToAudioFragment.hideSpeakingIndicator() {
    binding.speakingIndicator.visibility = View.INVISIBLE
}
