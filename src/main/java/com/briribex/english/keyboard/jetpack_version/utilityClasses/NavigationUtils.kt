/*
 * Guards against repeated taps in two ways: a time window on one view's click listener, and a
 * check that a navigation action exists from the current destination.
 */
package com.briribex.english.keyboard.jetpack_version.utilityClasses

import android.os.SystemClock
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Click listener that ignores a second tap on the same view within 600 ms (double-tap guard). */
fun View.blockingClickListener(block: () -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The stamp is kept per listener and moves only when a tap runs. For example, taps at
        // 1000, 1400 and 1700 ms run the first and third, since 1700 − 1000 ≥ 600.
        if (lastClickTime?.let { now - it < 600L } == true) return@setOnClickListener
        lastClickTime = now
        block()
    }
}

/** Navigates only when the current destination has the action (no crash on double taps). */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
