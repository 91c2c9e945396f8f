/*
 * Supplies the only action out of the text-reverse screen, toward home, as argument-free
 * NavDirections created through the companion factory.
 */
package com.briribex.english.keyboard.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briribex.english.keyboard.R

class TextReverseFragmentDirections private constructor() {
  companion object {
    fun actionNavTextReverseToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_text_reverse_to_nav_home)
  }
}
