/*
 * Builds the navigation directions for leaving the Pashto poetry screen, either without arguments
 * or with a poetry name packed into a Bundle.
 */
package com.briribex.english.keyboard.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briribex.english.keyboard.R

/**
 * The private constructor stops this class from being created, so callers get directions from the
 * companion functions.
 */
class PashtoPoetryFragmentDirections private constructor() {
  public data class ActionNavPashtoStatusToNavPashtoStatusDetails(
    public val poetryName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navPashtoStatus_to_navPashtoStatusDetails

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // Each read builds a new Bundle, so changes made to one returned Bundle are not kept for
        // later reads.
        val result = Bundle()
        result.putString("poetryName", this.poetryName)
        return result
      }
  }

  public companion object {
    /**
     * This action takes no arguments, so only the action id is supplied.
     */
    public fun actionNavPashtoStatusToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_navPashtoStatus_to_nav_home)

    public fun actionNavPashtoStatusToNavPashtoStatusDetails(poetryName: String): NavDirections =
        ActionNavPashtoStatusToNavPashtoStatusDetails(poetryName)
  }
}
