/*
 * Logs analytics events that carry no parameters through the shared Firebase Analytics instance. A
 * screen event is a plain event whose name is the name passed in, so that name is the whole
 * record.
 */
package com.briribex.english.keyboard.jetpack_version.utilityClasses

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Analytics events of the app and its screens, through Firebase Analytics. */
object CustomFirebaseEvents {

    fun logEvent(context: Context, eventName: String) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle())
    }

    /** A screen (activity or fragment) was shown; the event is named after it. */
    fun activitiesFragmentEvent(activity: Activity, name: String) {
        logEvent(activity, name)
    }
}
