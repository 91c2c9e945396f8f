/*
 * The init block creates a Mintegral interstitial handler, attaches a listener and loads; the ad
 * shows from inside the load-success callback. onLoaded receives the handler before show is
 * called. Load failure, show failure and close all end in onDone, and onAdShow maps to onShown.
 */
package com.veldenia.mediation.library.sotadlib.mintegralAdClasses

import android.app.Activity
import android.util.Log
import com.mbridge.msdk.out.MBNewInterstitialHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NewInterstitialListener
import com.mbridge.msdk.out.RewardInfo

/** Full-screen ad (Mintegral interstitial) of the first-open flow: loads on creation and shows once loaded. [onDone] runs once, after it is closed or fails. */
class MintegralInterstitialAdInside(activity: Activity, placementId: String, unitId: String,
                                    onLoaded: (Any) -> Unit, onShown: () -> Unit, onDone: () -> Unit) {
    init {
        val handler = MBNewInterstitialHandler(activity, placementId, unitId)
        // The listener is attached before load, so the load result always reaches it.
        handler.setInterstitialVideoListener(object : NewInterstitialListener {
            override fun onResourceLoadSuccess(ids: MBridgeIds?) {
                onLoaded(handler); handler.show()
            }

            override fun onResourceLoadFail(ids: MBridgeIds?, msg: String?) {
                Log.i("SOT_ADS_TAG", "Mintegral: InterstitialAd : onResourceLoadFail: $msg")
                onDone()
            }

            override fun onAdShow(ids: MBridgeIds?) = onShown()
            // The RewardInfo that comes with a close goes unused; closing simply ends the step.
            override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) = onDone()
            override fun onShowFail(ids: MBridgeIds?, msg: String?) = onDone()
        })
        handler.load()
    }
}
