/*
 * Supplies the navigation actions from the home destination to the other screens. Each companion
 * function returns a NavDirections. Every action except the themes one is an
 * ActionOnlyNavDirections holding just an action id. The themes action carries a fromFragment
 * string, which its arguments getter copies into a new Bundle on each read.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briribex.english.keyboard.R

public class HomeFragmentDirections private constructor() {
  data class ActionNavHomeToThemesFragment(
    public val fromFragment: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_home_to_themes_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same key that the exit screen's themes action uses. So both routes to the
        // themes destination store the caller string under one name.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  public companion object {
    public fun actionNavHomeToExitScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_exitScreen_fragment)

    public fun actionNavHomeToNavPashtoStatus(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_navPashtoStatus)

    public fun actionNavHomeToNavTextReverse(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_text_reverse)

    public fun actionNavHomeToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_setting_fragment)

    public fun actionNavHomeToThemesFragment(fromFragment: String): NavDirections =
        ActionNavHomeToThemesFragment(fromFragment)

    public fun actionNavHomeToTranslationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_translationFragment)
  }
}
