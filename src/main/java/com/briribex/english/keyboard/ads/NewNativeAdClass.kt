/*
 * Loads AdMob native ads into a screen's container and reuses ads cached per screen tag.
 * checkAdRequestAdmob either shows the tag's cached ad or builds an AdLoader for a new one. A
 * loaded ad is cached when loadPermanent is set and then handed to showNativeAd. showNativeAd
 * wraps the ad in a NativeAdView that holds only a headline and replaces the container's contents
 * with it.
 */
package com.briribex.english.keyboard.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * AdMob native ads shown in a screen's container, cached per screen tag in
 * [NativeMaster.nativeAdMobHashMap]. loadPermanent: keep the loaded ad for the tag;
 * reloadWhenDestroy: drop the kept ad when the activity is destroyed; isForceReloadCase: load a new
 * ad even if one is kept. On failure the container's shimmer stops and [failedToLoad] runs (callers
 * hide the container); once shown, [adLoaded] runs.
 */
object NewNativeAdClass {

    fun checkAdRequestAdmob(activity: Activity, AdUnitResourceId: String, activityTAG: String, loadPermanent: Boolean,
                            reloadWhenDestroy: Boolean = false, adContainer: ViewGroup, isForceReloadCase: Boolean,
                            failedToLoad: () -> Unit, adLoaded: () -> Unit) {
        val kept = NativeMaster.nativeAdMobHashMap?.get(activityTAG)
        if (kept != null && !isForceReloadCase) {
            showNativeAd(activity, kept, adContainer)
            adLoaded()
            return
        }
        // The observer is only added when the activity is a LifecycleOwner, and it is added on
        // every request that does not reuse a kept ad. On destroy it removes the tag's kept ad
        // from the map and destroys that ad.
        if (reloadWhenDestroy) (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) NativeMaster.nativeAdMobHashMap?.remove(activityTAG)?.destroy()
            }
        })
        // An ad that arrives after the activity is destroyed is destroyed at once and is not
        // cached, shown or reported. On failure, every shimmer that is a direct child of the
        // container stops before failedToLoad runs.
        AdLoader.Builder(activity, AdUnitResourceId)
            .forNativeAd { ad ->
                if (activity.isDestroyed) { ad.destroy(); return@forNativeAd }
                // put returns the ad previously stored for the tag, and that old ad is destroyed
                // here when a new one replaces it. If the map is null, nothing is cached.
                if (loadPermanent) NativeMaster.nativeAdMobHashMap?.put(activityTAG, ad)?.destroy()
                showNativeAd(activity, ad, adContainer)
                adLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i("SOT_ADS_TAG", "Admob: Native $activityTAG : onAdFailedToLoad: $error")
                    for (i in 0 until adContainer.childCount) (adContainer.getChildAt(i) as? ShimmerFrameLayout)?.stopShimmer()
                    failedToLoad()
                }
            }).build().loadAd(AdRequest.Builder().build())
    }

    private fun showNativeAd(activity: Activity, ad: NativeAd, adContainer: ViewGroup) {
        val adView = NativeAdView(activity)
        val headline = TextView(activity).apply { text = ad.headline }
        adView.addView(headline)
        adView.headlineView = headline
        adView.setNativeAd(ad)
        // Any earlier child, such as a shimmer placeholder or a previous ad view, is removed
        // before the new ad view is added.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        adContainer.visibility = View.VISIBLE
    }
}
