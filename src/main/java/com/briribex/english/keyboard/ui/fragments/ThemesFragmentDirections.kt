/*
 * Builds the navigation actions that leave the themes screen, and there are three. Only one of
 * them carries an argument, a string that is put in a bundle under "directFromFragment".
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briribex.english.keyboard.R

/**
 * The constructor is private, so the companion factories are the only way to get these directions.
 */
class ThemesFragmentDirections private constructor() {
    data class ActionThemesFragmentToThemesApplyFragment(
        val directFromFragment: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_themes_fragment_to_themes_apply_fragment

        /**
         * A new Bundle is built on each access, and the destination must read the value under this
         * exact key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("directFromFragment", this.directFromFragment)
                return result
            }
    }

    companion object {
        fun actionThemesFragmentToThemesApplyFragment(directFromFragment: String): NavDirections =
                ActionThemesFragmentToThemesApplyFragment(directFromFragment)

        /**
         * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
         */
        fun actionThemesFragmentToNavHome(): NavDirections =
                ActionOnlyNavDirections(R.id.action_themes_fragment_to_nav_home)

        fun actionThemesFragmentToExitScreenFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_themes_fragment_to_exitScreen_fragment)
    }
}
