/*
 * Supplies the settings screen's one navigation action, leading to the home destination, as
 * argument-free NavDirections.
 */
package com.briribex.english.keyboard.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briribex.english.keyboard.R

class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Builds a new ActionOnlyNavDirections on each call, so callers never share an instance.
         */
        fun actionSettingFragmentToNavHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setting_fragment_to_nav_home)
    }
}
