/*
 * Builds argument-free NavDirections for the action from the text-to-audio screen to the
 * translation fragment; the private constructor leaves only the companion in use.
 */
package com.briribex.english.keyboard.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briribex.english.keyboard.R

class TextToAudioFragmentDirections private constructor() {
  companion object {
    fun actionNavTextToAudioToTranslationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_text_to_audio_to_translationFragment)
  }
}
