/*
 * Supplies the NavDirections for the three navigation actions out of the theme-apply screen: to
 * home, to the themes list and to a test themes screen. Only the themes-list action carries an
 * argument, "fromFragment", which ThemesFragment reads back from its own arguments. The other two
 * actions use ActionOnlyNavDirections and pass no arguments. The class is never instantiated, so
 * callers use only the companion factories.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briribex.english.keyboard.R

class ThemesApplyFragmentDirections private constructor() {
    data class ActionThemesApplyFragmentToThemesFragment(
        val fromFragment: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_themes_apply_fragment_to_themes_fragment

        /**
         * The getter builds a fresh Bundle each time it is read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fromFragment", this.fromFragment)
                return result
            }
    }

    companion object {
        fun actionThemesApplyFragmentToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_themes_apply_fragment_to_nav_home)

        fun actionThemesApplyFragmentToThemesFragment(fromFragment: String): NavDirections =
            ActionThemesApplyFragmentToThemesFragment(fromFragment)

        fun actionThemesApplyFragmentToThemesTestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_themes_apply_fragment_to_themes_test_fragment)
    }
}
