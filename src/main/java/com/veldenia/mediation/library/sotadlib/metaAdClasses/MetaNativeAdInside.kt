/*
 * The init block starts the shimmer and loads an Audience Network native ad. On load the shimmer
 * stops and the container's children are replaced by a plain TextView showing the ad's headline.
 * On error the shimmer stops, the message is logged and onFailed lets the caller deal with the
 * slot.
 */
package com.veldenia.mediation.library.sotadlib.metaAdClasses

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.shimmer.ShimmerFrameLayout

/** Native ad (Meta Audience Network) of a first-open screen: loads on creation into the ad slot; the shimmer shows until it loads or fails. */
class MetaNativeAdInside(activity: Activity, placementId: String, container: ViewGroup, shimmer: ShimmerFrameLayout, onFailed: () -> Unit) {
    init {
        shimmer.startShimmer()
        val nativeAd = NativeAd(activity, placementId)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(ad: Ad?) {
                shimmer.stopShimmer()
                container.removeAllViews(); container.addView(TextView(activity).apply { text = nativeAd.adHeadline })
            }

            override fun onError(ad: Ad?, error: AdError?) {
                Log.i("SOT_ADS_TAG", "Meta: NativeAd : onError: ${error?.errorMessage}")
                shimmer.stopShimmer()
                onFailed()
            }

            // The remaining methods are required by NativeAdListener and are left empty.
            override fun onMediaDownloaded(ad: Ad?) {}
            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }).build())
    }
}
