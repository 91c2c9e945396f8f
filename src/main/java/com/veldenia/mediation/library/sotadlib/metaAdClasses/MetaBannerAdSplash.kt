/*
 * Creating the object is the whole API: the init block builds a 50-dp-high Audience Network banner
 * and loads it with a listener built into the load config. On success it stops and hides the
 * shimmer, puts the banner into the container and calls onLoaded. On error it hides the shimmer
 * the same way, logs the message and calls onFailed.
 */
package com.veldenia.mediation.library.sotadlib.metaAdClasses

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.shimmer.ShimmerFrameLayout

/** Splash banner (Meta Audience Network): loads on creation; the shimmer shows until the ad loads or fails. */
class MetaBannerAdSplash(activity: Activity, placementId: String, container: FrameLayout, shimmer: ShimmerFrameLayout,
                         onFailed: () -> Unit, onLoaded: () -> Unit, onClicked: () -> Unit) {
    init {
        shimmer.startShimmer()
        val adView = AdView(activity, placementId, AdSize.BANNER_HEIGHT_50)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onAdLoaded(ad: Ad?) {
                shimmer.stopShimmer(); shimmer.visibility = View.GONE
                container.removeAllViews(); container.addView(adView)
                onLoaded()
            }

            override fun onError(ad: Ad?, error: AdError?) {
                Log.i("SOT_ADS_TAG", "Meta: BannerSplash : onError: ${error?.errorMessage}")
                shimmer.stopShimmer(); shimmer.visibility = View.GONE
                onFailed()
            }

            override fun onAdClicked(ad: Ad?) = onClicked()
            // Impressions need no handling here, but AdListener requires the method.
            override fun onLoggingImpression(ad: Ad?) {}
        }).build())
    }
}
