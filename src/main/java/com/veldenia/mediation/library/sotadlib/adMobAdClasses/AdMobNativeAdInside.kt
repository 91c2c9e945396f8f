/*
 * The init block starts the shimmer and builds an AdLoader whose native-ad handler renders the ad
 * as a NativeAdView holding only its headline, replacing whatever the container shows. The
 * listener handles only load failure: it stops the shimmer, logs the error and calls onFailed,
 * leaving the fate of the slot to the caller.
 */
package com.veldenia.mediation.library.sotadlib.adMobAdClasses

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/** Native ad (AdMob) of a first-open screen: loads on creation into the ad slot; the shimmer shows until it loads or fails. */
class AdMobNativeAdInside(activity: Activity, adUnitId: String, container: ViewGroup, shimmer: ShimmerFrameLayout, onFailed: () -> Unit) {
    init {
        shimmer.startShimmer()
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad ->
                val adView = NativeAdView(activity)
                val headline = TextView(activity).apply { text = ad.headline }
                adView.addView(headline)
                // Registering the TextView as headlineView before setNativeAd ties it to the ad,
                // so the SDK treats it as the headline asset of this NativeAdView.
                adView.headlineView = headline
                adView.setNativeAd(ad)
                shimmer.stopShimmer()
                container.removeAllViews(); container.addView(adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i("SOT_ADS_TAG", "AdMob: NativeAd : onAdFailedToLoad: $error")
                    shimmer.stopShimmer()
                    onFailed()
                }
            }).build().loadAd(AdRequest.Builder().build())
    }
}
