/*
 * Builds the navigation actions that lead out of the exit screen. The companion object's factory
 * functions are the entry points. Two of them wrap a String in a data class whose arguments getter
 * packs it into a new Bundle under a fixed key. The third returns an action that carries only its
 * id. Callers hand the result to a NavController, which resolves the destination from actionId.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briribex.english.keyboard.R

/**
 * The private constructor means actions are obtained only through the nested classes and the
 * companion's factories.
 */
class ExitScreenFragmentDirections private constructor() {
  data class ActionExitScreenFragmentToThemesFragment(
    public val fromFragment: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exitScreen_fragment_to_themes_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string has to match the argument name declared for the target destination. A
        // fresh Bundle is built every time arguments is read.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  data class ActionExitScreenFragmentToThemesApplyFragment(
    public val directFromFragment: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exitScreen_fragment_to_themes_apply_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("directFromFragment", this.directFromFragment)
        return result
      }
  }

  public companion object {
    public fun actionExitScreenFragmentToNavHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exitScreen_fragment_to_nav_home)

    public fun actionExitScreenFragmentToThemesFragment(fromFragment: String): NavDirections =
        ActionExitScreenFragmentToThemesFragment(fromFragment)

    public fun actionExitScreenFragmentToThemesApplyFragment(directFromFragment: String):
        NavDirections = ActionExitScreenFragmentToThemesApplyFragment(directFromFragment)
  }
}
