/*
 * Keeps at most one preloaded AdMob interstitial in process-wide state and shows it between
 * screens. loadAdMobInterstitial fills interstitialAd, and showIfAvailableOrLoadAdMobInterstitial
 * uses it up. If there is an ad and the activity is live, it shows a loading dialog and then the
 * ad one second later. Otherwise it calls onAdDone at once and starts a load. After the ad is
 * dismissed the next ad is loaded, so one early load call followed by a show on each navigation
 * keeps an ad ready.
 */
package com.briribex.english.keyboard.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.briribex.english.keyboard.R
import com.veldenia.mediation.library.sotadlib.utils.AdLoadingDialog
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck

/**
 * One AdMob interstitial shared by all screens. A show request with no loaded ad runs [onAdDone]
 * at once and starts loading one for the next request, so the caller's navigation always happens.
 */
object InterstitialClassAdMob {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var adVisible = false

    fun isInterstitialAdVisible(): Boolean = adVisible

    /** [onAdDone]: dismissed, failed or no ad; [onAdShown]: the ad is on screen. */
    fun showIfAvailableOrLoadAdMobInterstitial(context: Context?, screenTag: String, onAdDone: () -> Unit, onAdShown: () -> Unit) {
        val activity = context as? Activity
        val ad = interstitialAd
        // A finishing activity is treated like a missing ad. The cached ad stays in place for the
        // next request, and the caller's callback still runs.
        if (ad == null || activity == null || activity.isFinishing) {
            onAdDone()
            context?.let { loadAdMobInterstitial(it, screenTag) }
            return
        }
        // The field is cleared before showing, so the same ad is never shown twice. This also
        // stops the interstitialAd check in loadAdMobInterstitial from blocking the reload that
        // follows dismissal.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adVisible = true
                AdLoadingDialog.dismissLoadingDialog(activity)
                onAdShown()
            }

            override fun onAdDismissedFullScreenContent() {
                adVisible = false
                onAdDone()
                loadAdMobInterstitial(activity, screenTag)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                adVisible = false
                AdLoadingDialog.dismissLoadingDialog(activity)
                onAdDone()
            }
        }
        AdLoadingDialog.createLoadingDialog(activity, activity.layoutInflater.inflate(R.layout.dialog_adloading, null, false))
        AdLoadingDialog.showLoadingDialog()
        // The show is delayed one second on the main looper behind the loading dialog. The dialog
        // is dismissed once the ad appears or fails to show.
        Handler(Looper.getMainLooper()).postDelayed({ ad.show(activity) }, 1000)
    }

    fun loadAdMobInterstitial(context: Context, screenTag: String) {
        // Returns early when a load is in flight, an ad is already cached, or there is no network.
        // So at most one request runs and at most one ad is kept.
        if (isLoading || interstitialAd != null || !NetworkCheck.isNetworkAvailable(context)) return
        isLoading = true
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    Log.i("SOT_ADS_TAG", "Admob: Interstitial $screenTag : onAdFailedToLoad: $error")
                }
            })
    }
}
