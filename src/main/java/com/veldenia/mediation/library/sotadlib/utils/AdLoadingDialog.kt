/*
 * Keeps one shared full-screen dialog with a transparent background that shows a loader view
 * supplied by the caller. createLoadingDialog builds and stores it, replacing any earlier one;
 * showLoadingDialog and dismissLoadingDialog do nothing until it exists.
 */
package com.veldenia.mediation.library.sotadlib.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window

object AdLoadingDialog {

    var loadingDialog: Dialog? = null


    fun createLoadingDialog(activity: Activity, adsLoaderView: View?) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // adsLoaderView must be non-null, or this throws before any dialog is stored.
        dialog.setContentView(adsLoaderView!!)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close it.
        dialog.setCancelable(false)
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        loadingDialog = dialog
    }

    fun showLoadingDialog() {
        // Repeated calls while it is showing do nothing.
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun dismissLoadingDialog(activity: Activity) {
        // Any exception from dismiss is printed and swallowed.
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
