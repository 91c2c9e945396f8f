/*
 * Exposes one argument-free navigation action from this screen, identified by
 * action_navPashtoStatusDetails_to_navPashtoStatus, as NavDirections for a NavController.
 */
package com.briribex.english.keyboard.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briribex.english.keyboard.R

class PashtoPoetryDetailsFragmentDirections private constructor() {
  companion object {
    fun actionNavPashtoStatusDetailsToNavPashtoStatus(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navPashtoStatusDetails_to_navPashtoStatus)
  }
}
