/*
 * Takes the response map and first applies it to the activity's ad configuration. Then, only with
 * a network connection and BANNER_SPLASH true, it shows the banner container and loads the banner
 * from the mediator named in BANNER_SPLASH_MED.
 */
package com.briribex.english.keyboard.ui.activities

import android.view.View
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import java.util.HashMap

class ConsentConfigCallback(private val activity: SOTStartActivity): (HashMap<String, Any>) -> Unit {
    override fun invoke(response: HashMap<String, Any>) {
        activity.sotAdsConfigurations.applyConfiguration(activity, response)

        if (NetworkCheck.isNetworkAvailable(activity)) {
            // getValue throws if the key is absent, so the map must contain BANNER_SPLASH here. A
            // mediator name outside the four listed leaves the container visible but unfilled.
            if (response.getValue("BANNER_SPLASH") == true) {
                activity.binding.bannerLayout.visibility = View.VISIBLE
                if (response.getValue("BANNER_SPLASH_MED") == "ADMOB") {
                    activity.loadAdmobBannerAd()
                } else if (response.getValue("BANNER_SPLASH_MED") == "META") {
                    activity.loadMetaBannerAd()
                } else if (response.getValue("BANNER_SPLASH_MED") == "MINTEGRAL") {
                    activity.loadMintegralBannerAd()
                } else if (response.getValue("BANNER_SPLASH_MED") == "UNITY") {
                    activity.loadUnityBannerAd()
                }
            }
        }
    }
}
