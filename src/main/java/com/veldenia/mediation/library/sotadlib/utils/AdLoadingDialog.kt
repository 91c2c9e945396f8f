package com.veldenia.mediation.library.sotadlib.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Holds one shared loading dialog; the show and dismiss calls act on whichever dialog was created
 * last.
 */
object AdLoadingDialog {

    var loadingDialog: Dialog? = null


    fun createLoadingDialog(activity: Activity, adsLoaderView: View?) {
        val fDialog = Dialog(activity)
        fDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Throws if adsLoaderView is null.
        fDialog.setContentView(adsLoaderView!!)
        fDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps never close it; only dismissLoadingDialog does.
        fDialog.setCancelable(false)
        val displayMetrics = DisplayMetrics()
        val windowmanager = activity.windowManager
        val d = windowmanager.defaultDisplay
        d.getMetrics(displayMetrics)
        loadingDialog = fDialog
    }

    fun showLoadingDialog() {
        // Does nothing before createLoadingDialog has run or while already showing.
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun dismissLoadingDialog(activity: Activity) {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
