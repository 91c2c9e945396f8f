/*
 * The init block picks the AdMob format by appOpen, loads it with a default request and shows it
 * from inside the load callback, so there is no separate show call. Both formats share one content
 * callback and one failure lambda. Together they route load failure, show failure and dismissal
 * into onDone. onLoaded receives the ad object, typed Any, before it is shown, and onShown fires
 * once the ad covers the screen.
 */
package com.veldenia.mediation.library.sotadlib.adMobAdClasses

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Full-screen ad (AdMob) of the first-open flow, an interstitial or, with [appOpen], an app-open ad:
 * loads on creation and shows once loaded. [onDone] runs once, after the ad is dismissed or fails.
 */
class AdMobInterstitialAdInside(activity: Activity, adUnitId: String, appOpen: Boolean,
                                onLoaded: (Any) -> Unit, onShown: () -> Unit, onDone: () -> Unit) {
    init {
        val contentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = onShown()
            override fun onAdDismissedFullScreenContent() = onDone()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
        }
        // This is the shared load-failure path for both formats; the log label follows appOpen, so
        // true logs AppOpenAd and false logs InterstitialAd.
        val failed = { error: LoadAdError ->
            Log.i("SOT_ADS_TAG", "AdMob: ${if (appOpen) "AppOpenAd" else "InterstitialAd"} : onAdFailedToLoad: $error")
            onDone()
        }
        if (appOpen) {
            AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // The content callback is attached before show, so the showed, dismissed
                        // and failed-to-show events of this ad all reach it.
                        onLoaded(ad); ad.fullScreenContentCallback = contentCallback; ad.show(activity)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) = failed(error)
                })
        } else {
            InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    onLoaded(ad); ad.fullScreenContentCallback = contentCallback; ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = failed(error)
            })
        }
    }
}
