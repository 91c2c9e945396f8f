/*
 * Asks ConnectivityManager for the active network and reports whether it is connected.
 */
package com.veldenia.mediation.library.sotadlib.utils

import android.content.Context
import android.net.ConnectivityManager

/** One connectivity check; its callers know it under three names. */
object NetworkCheck {
    /**
     * A null context, a missing ConnectivityManager or no active network all give false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isNetConnected(context: Context?): Boolean = isNetworkAvailable(context)
}
