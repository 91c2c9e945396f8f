/*
 * Window helpers for the screens: setUpWindow makes the splash draw edge to edge under transparent
 * bars, and hideSystemUI makes the bars transient. configureWindow undoes both by fitting content
 * to bars that are shown again. applyResumeSettings reapplies the saved locale first and then the
 * normal window.
 */
package com.veldenia.mediation.library.sotadlib.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Splash: draws under transparent system bars. */
fun Activity.setUpWindow() {
    // With decor fitting off, content extends under the system bars, and the transparent colours
    // set next let it show through them.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

/** Immersive: the system bars hide and come back with a swipe. */
fun hideSystemUI(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/** App screens: the layout fits inside the shown system bars again. */
fun configureWindow(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, true)
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

fun Activity.applyActivitySettings() = configureWindow(this)

/** On resume: the saved language and the normal window again. */
fun applyResumeSettings(activity: Activity) {
    MyLocaleHelper.applyLocale(activity)
    configureWindow(activity)
}
