/*
 * Offers the one navigation action from the keyboard test screen back to home, carrying no
 * arguments.
 */
package com.briribex.english.keyboard.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briribex.english.keyboard.R

public class KeyboardTestFragmentDirections private constructor() {
  public companion object {
    public fun actionThemesTestFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_themes_test_fragment_to_nav_home)
  }
}
