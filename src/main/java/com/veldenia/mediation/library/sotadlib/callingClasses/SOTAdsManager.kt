package com.veldenia.mediation.library.sotadlib.callingClasses

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.adMobAdClasses.AdMobInterstitialAdInside
import com.veldenia.mediation.library.sotadlib.adMobAdClasses.AdMobNativeAdInside
import com.veldenia.mediation.library.sotadlib.data.InterstitialMaster
import com.veldenia.mediation.library.sotadlib.metaAdClasses.MetaInterstitialAdInside
import com.veldenia.mediation.library.sotadlib.metaAdClasses.MetaNativeAdInside
import com.veldenia.mediation.library.sotadlib.mintegralAdClasses.MintegralBannerAdSplash
import com.veldenia.mediation.library.sotadlib.mintegralAdClasses.MintegralInterstitialAdInside
import com.veldenia.mediation.library.sotadlib.utils.AdLoadingDialog

object SOTAdsManager {
    var adsConfigurations: SOTAdsConfigurations? = null


    var loadCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null


    /**
     * Does nothing if the configuration, the welcome configuration or its listener is null.
     */
    fun onWelcomeComplete() {
        adsConfigurations?.welcomeScreensConfiguration?.welcomeListener?.welcomeComplete()
    }

    /**
     * The native ad of a first-open screen ([placement], e.g. "NATIVE_LANGUAGE_1"): with its flag on,
     * it is requested on the "_MED" network (AdMob, Meta, or Mintegral's banner) into the ad slot;
     * the slot hides when the flag is off or the ad fails. A slot that already holds an ad keeps it.
     */
    fun showNativeAd(activity: Activity, placement: String, container: FrameLayout) {
        val config = adsConfigurations
        val hide = { container.visibility = View.GONE }
        if (config?.adsConfigMap?.get(placement) != true) return hide()
        val shimmer = container.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout) ?: return
        container.visibility = View.VISIBLE
        shimmer.visibility = View.VISIBLE
        val med = config.adsConfigMap?.get("${placement}_MED")
        val adId = config.firstOpenFlowAdIds[if (med == "MINTEGRAL") "MINTEGRAL_" + placement.replace("NATIVE_", "BANNER_") else "${med}_$placement"]
        when (med) {
            "ADMOB" -> AdMobNativeAdInside(activity, adId ?: "", container, shimmer, hide)
            "META" -> MetaNativeAdInside(activity, adId ?: "", container, shimmer, hide)
            // The ID is "placementID-unitID", as for the splash banner.
            "MINTEGRAL" -> adId?.split("-")?.takeIf { it.size == 2 }?.let { MintegralBannerAdSplash(activity, it[0], it[1], container, shimmer, hide, {}, {}) } ?: hide()
            else -> hide()
        }
    }

    /**
     * A full-screen ad of the first-open flow ([placement]: "SPLASH_INTERSTITIAL", "SPLASH_RESUME" or
     * "INTERSTITIAL_LETS_START") on the network [med] names, with the loading dialog up while it loads.
     * [InterstitialMaster] records what was loaded and shown; [onDone] runs once the ad is dismissed or
     * fails, and at once for a network that has no such ad.
     */
    fun showFullScreenAd(activity: Activity, placement: String, med: Any?, onDone: () -> Unit) {
        val adId = adsConfigurations?.firstOpenFlowAdIds?.get("${med}_$placement") ?: ""
        AdLoadingDialog.createLoadingDialog(activity, LayoutInflater.from(activity).inflate(R.layout.dialog_adloading, null))
        AdLoadingDialog.showLoadingDialog()
        var done = false
        val finish = { if (!done) { done = true; AdLoadingDialog.dismissLoadingDialog(activity); onDone() } }
        val loaded = { ad: Any -> InterstitialMaster.loadedAds[placement] = ad; AdLoadingDialog.dismissLoadingDialog(activity) }
        val shown = { InterstitialMaster.shownAds[placement] = true }
        val mintegralId = adId.split("-")
        when {
            med == "ADMOB" -> AdMobInterstitialAdInside(activity, adId, placement == "SPLASH_RESUME", loaded, shown, finish)
            med == "META" -> MetaInterstitialAdInside(activity, adId, loaded, shown, finish)
            med == "MINTEGRAL" && mintegralId.size == 2 -> MintegralInterstitialAdInside(activity, mintegralId[0], mintegralId[1], loaded, shown, finish)
            else -> finish()
        }
    }
}
