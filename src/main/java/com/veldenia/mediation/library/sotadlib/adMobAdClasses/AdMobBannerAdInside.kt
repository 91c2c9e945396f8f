/*
 * Logs AdMob banner ad load failures, successful loads and clicks at info level under the
 * SOT_ADS_TAG tag, and does nothing else with these events.
 */
package com.veldenia.mediation.library.sotadlib.adMobAdClasses

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdMobBannerAdInside {


    /**
     * As an inner class, this listener can only be created through an AdMobBannerAdInside
     * instance, though it reads no state from it.
     */
    inner class BannerAdListener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            Log.i("SOT_ADS_TAG", "AdMob: BannerAd : onAdFailedToLoad: $error")
        }

        override fun onAdLoaded() {
            Log.i("SOT_ADS_TAG", "AdMob: BannerAd : onAdLoaded()")
        }

        override fun onAdClicked() {
            Log.i("SOT_ADS_TAG", "AdMob: BannerAd : onAdClicked()")
        }

    }
}
