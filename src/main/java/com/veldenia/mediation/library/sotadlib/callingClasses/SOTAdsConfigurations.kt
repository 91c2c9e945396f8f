/*
 * Holds the host app's configuration of the first-open flow and starts it. A Builder collects ad
 * ids, consent settings and the three screen configurations, and build copies them into read-only
 * properties. applyConfiguration runs first: it stores the remote-config map, registers this
 * object as SOTAdsManager.adsConfigurations, and then either shows a splash ad or goes on at once.
 * startWalkThroughConfiguration opens the walkthrough later in the flow.
 */
package com.veldenia.mediation.library.sotadlib.callingClasses

import android.app.Activity
import android.content.Intent
import com.veldenia.mediation.library.sotadlib.activities.LanguageScreenOne
import com.veldenia.mediation.library.sotadlib.activities.WalkThroughConfigActivity
import com.veldenia.mediation.library.sotadlib.utils.PrefHelper
import com.veldenia.mediation.library.sotadlib.utilsGoogleAdsConsent.ConsentConfigurations

/**
 * The first-open flow: language screens, welcome screens, walkthrough, then SOTAdsManager.loadCallback.
 * Once it has completed ("StartScreens" in the "SOTAdLib" prefs) later starts go straight to the callback.
 * Each start may first show the splash ad that RESUME_INTER_SPLASH picks.
 */
class SOTAdsConfigurations(builder: Builder) {
    val firstOpenFlowAdIds = builder.firstOpenFlowAdIds
    val consentConfig = builder.consentConfig
    val languageScreensConfiguration = builder.languageScreensConfiguration
    val welcomeScreensConfiguration = builder.welcomeScreensConfiguration
    val walkThroughScreensConfiguration = builder.walkThroughScreensConfiguration

    /** The remote-config values (cached "RemoteConfig" prefs) the flow runs with. */
    var adsConfigMap: Map<String, Any?>? = null

    fun applyConfiguration(activity: Activity, config: Map<String, Any?>) {
        adsConfigMap = config
        SOTAdsManager.adsConfigurations = this
        // This is the deferred step after the splash ad. With StartScreens true it invokes
        // loadCallback, which does nothing if that is null; otherwise it opens LanguageScreenOne.
        val next: () -> Unit = {
            if (PrefHelper(activity).preferences.getBoolean("StartScreens", false)) {
                SOTAdsManager.loadCallback?.invoke()
            } else {
                activity.startActivity(Intent(activity, LanguageScreenOne::class.java))
            }
        }
        // The splash ad: "INTER" an interstitial, "RESUME" an app-open ad; any other value shows none.
        when (config["RESUME_INTER_SPLASH"]) {
            "INTER" -> SOTAdsManager.showFullScreenAd(activity, "SPLASH_INTERSTITIAL", config["RESUME_INTER_SPLASH_MED"], next)
            "RESUME" -> SOTAdsManager.showFullScreenAd(activity, "SPLASH_RESUME", config["RESUME_INTER_SPLASH_MED"], next)
            else -> next()
        }
    }

    fun startWalkThroughConfiguration() {
        // Without a walkthrough configuration, or without its activity, this returns and nothing
        // opens.
        val activity = walkThroughScreensConfiguration?.activity ?: return
        activity.startActivity(Intent(activity, WalkThroughConfigActivity::class.java))
    }

    class Builder {
        /**
         * The map starts empty rather than null, so a Builder given no ad ids still builds.
         */
        var firstOpenFlowAdIds: HashMap<String, String> = HashMap()
        var consentConfig: ConsentConfigurations? = null
        var languageScreensConfiguration: LanguageScreensConfiguration? = null
        var welcomeScreensConfiguration: WelcomeScreensConfiguration? = null
        var walkThroughScreensConfiguration: WalkThroughScreensConfiguration? = null

        fun build() = SOTAdsConfigurations(this)
    }
}
