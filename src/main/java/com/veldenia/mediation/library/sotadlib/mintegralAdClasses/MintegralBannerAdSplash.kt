/*
 * The init block starts the shimmer and creates a Mintegral banner view. It initialises the view
 * with a 320 by 50 standard size and the placement and unit ids, sets the listener, and then
 * loads. Success and failure both stop and hide the shimmer. Success alone places the banner in
 * the container and calls onLoaded, while failure logs the message and calls onFailed.
 */
package com.veldenia.mediation.library.sotadlib.mintegralAdClasses

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

/** Splash banner (Mintegral): loads on creation; the shimmer shows until the ad loads or fails. */
class MintegralBannerAdSplash(activity: Activity, placementId: String, unitId: String, container: FrameLayout, shimmer: ShimmerFrameLayout,
                              onFailed: () -> Unit, onLoaded: () -> Unit, onClicked: () -> Unit) {
    init {
        shimmer.startShimmer()
        val bannerView = MBBannerView(activity)
        // init runs before the listener is set and before load, so the view has its size and both
        // ids before the request goes out.
        bannerView.init(BannerSize(BannerSize.STANDARD_TYPE, 320, 50), placementId, unitId)
        bannerView.setBannerAdListener(object : BannerAdListener {
            override fun onLoadSuccessed(ids: MBridgeIds?) {
                shimmer.stopShimmer(); shimmer.visibility = View.GONE
                container.removeAllViews(); container.addView(bannerView)
                onLoaded()
            }

            override fun onLoadFailed(ids: MBridgeIds?, msg: String?) {
                Log.i("SOT_ADS_TAG", "Mintegral: BannerSplash : onLoadFailed: $msg")
                shimmer.stopShimmer(); shimmer.visibility = View.GONE
                onFailed()
            }

            override fun onClick(ids: MBridgeIds?) = onClicked()
            // Only load, failure and click matter here; the other callbacks are required by
            // BannerAdListener and do nothing.
            override fun onLogImpression(ids: MBridgeIds?) {}
            override fun onLeaveApp(ids: MBridgeIds?) {}
            override fun showFullScreen(ids: MBridgeIds?) {}
            override fun closeFullScreen(ids: MBridgeIds?) {}
            override fun onCloseBanner(ids: MBridgeIds?) {}
        })
        bannerView.load()
    }
}
