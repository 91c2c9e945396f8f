/*
 * A stateless object with one entry point: showBannerAds creates a 320 by 50 Unity banner for the
 * placement and loads it at once. On load the banner replaces the container's children. On failure
 * the error is logged and the whole container is hidden, so the slot takes no space.
 */
package com.veldenia.mediation.library.sotadlib.unityAdClasses

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

/** Splash banner (Unity Ads): shown in the container once loaded; on failure the container hides. */
object UnityBannerAdSplash {
    fun showBannerAds(activity: Activity, container: ViewGroup, placementId: String) {
        val bannerView = BannerView(activity, placementId, UnityBannerSize(320, 50))
        bannerView.listener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView?) {
                container.removeAllViews(); container.addView(bannerAdView)
            }

            override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {
                Log.i("SOT_ADS_TAG", "Unity: BannerSplash : onBannerFailedToLoad: ${errorInfo?.errorMessage}")
                container.visibility = View.GONE
            }

            // Clicks and leaving the app need no action, but BannerView.IListener requires both
            // methods.
            override fun onBannerClick(bannerAdView: BannerView?) {}
            override fun onBannerLeftApplication(bannerAdView: BannerView?) {}
        }
        bannerView.load()
    }
}
