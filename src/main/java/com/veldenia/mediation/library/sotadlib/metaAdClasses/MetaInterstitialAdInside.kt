/*
 * The init block creates an Audience Network interstitial and loads it with a listener that shows
 * it as soon as it loads. onLoaded receives the ad object first. The displayed event maps to
 * onShown, and the dismissed and error events map to onDone.
 */
package com.veldenia.mediation.library.sotadlib.metaAdClasses

import android.app.Activity
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/** Full-screen ad (Meta Audience Network interstitial) of the first-open flow: loads on creation and shows once loaded. [onDone] runs once, after it is dismissed or fails. */
class MetaInterstitialAdInside(activity: Activity, placementId: String, onLoaded: (Any) -> Unit, onShown: () -> Unit, onDone: () -> Unit) {
    init {
        val interstitialAd = InterstitialAd(activity, placementId)
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(ad: Ad?) {
                onLoaded(interstitialAd)
                // A false return from show() means nothing was displayed, so onDone runs at once
                // instead of waiting for a dismissal that will not come.
                if (!interstitialAd.show()) onDone()
            }

            override fun onError(ad: Ad?, error: AdError?) {
                Log.i("SOT_ADS_TAG", "Meta: InterstitialAd : onError: ${error?.errorMessage}")
                onDone()
            }

            override fun onInterstitialDisplayed(ad: Ad?) = onShown()
            override fun onInterstitialDismissed(ad: Ad?) = onDone()
            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }).build())
    }
}
