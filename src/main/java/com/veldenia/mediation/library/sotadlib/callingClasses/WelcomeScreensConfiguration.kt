/*
 * Carries the activity, view and listeners for the welcome screens. Builder sets only activity and
 * view, so both listeners and the companion instance have to be assigned after build.
 * SOTAdsManager.onWelcomeComplete calls welcomeListener.
 */
package com.veldenia.mediation.library.sotadlib.callingClasses

import android.app.Activity
import android.view.View

import com.veldenia.mediation.library.sotadlib.interfaces.WelcomeDupInterface
import com.veldenia.mediation.library.sotadlib.interfaces.WelcomeInterface

class WelcomeScreensConfiguration {

     var welcomeDupListener: WelcomeDupInterface? = null
     var welcomeListener: WelcomeInterface? = null
     var activity : Activity? = null
     var view : View? = null


    companion object {
        var instance: WelcomeScreensConfiguration? = null
    }

    class Builder(){
        var activity : Activity? = null
        var view : View? = null

        fun build() = WelcomeScreensConfiguration().also { it.activity = activity; it.view = view }
    }
}
