/*
 * Creating the object is the whole API: the init block builds a standard AdMob banner, wires its
 * listener to the caller's container, shimmer and callbacks, and requests the ad at once. Load
 * success and load failure both stop and hide the shimmer, but only success puts the banner into
 * the container.
 */
package com.veldenia.mediation.library.sotadlib.adMobAdClasses

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Splash banner (AdMob): loads on creation; the shimmer shows until the ad loads or fails. */
class AdMobBannerAdSplash(activity: Activity, adUnitId: String, container: FrameLayout, shimmer: ShimmerFrameLayout,
                          onFailed: () -> Unit, onLoaded: () -> Unit, onClicked: () -> Unit) {
    init {
        shimmer.startShimmer()
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmer.stopShimmer(); shimmer.visibility = View.GONE
                // The container is emptied first so it holds only this banner, whatever
                // placeholder or earlier view it carried before.
                container.removeAllViews(); container.addView(adView)
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.i("SOT_ADS_TAG", "AdMob: BannerSplash : onAdFailedToLoad: $error")
                shimmer.stopShimmer(); shimmer.visibility = View.GONE
                onFailed()
            }

            override fun onAdClicked() = onClicked()
        }
        // The request goes out only after the listener is set, so no load result arrives without a
        // listener to receive it.
        adView.loadAd(AdRequest.Builder().build())
    }
}
