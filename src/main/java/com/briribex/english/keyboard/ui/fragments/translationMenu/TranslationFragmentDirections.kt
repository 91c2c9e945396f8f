/*
 * Gives the translation screen a NavDirections for its action to the text-to-audio destination,
 * with no arguments, ready for NavController.navigate.
 */
package com.briribex.english.keyboard.ui.fragments.translationMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briribex.english.keyboard.R

class TranslationFragmentDirections private constructor() {
  companion object {
    fun actionTranslationFragmentToNavTextToAudio(): NavDirections =
        ActionOnlyNavDirections(R.id.action_translationFragment_to_nav_text_to_audio)
  }
}
