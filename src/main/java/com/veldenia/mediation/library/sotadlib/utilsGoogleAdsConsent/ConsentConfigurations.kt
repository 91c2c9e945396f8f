/*
 * gatherConsent drives the whole flow from the Builder's values. It builds UMP request parameters,
 * requests a consent info update, and on success shows the consent form when UMP requires one.
 * After the form step it initialises the ad SDKs only if canRequestAds is true, then calls
 * onConsentGathered. On a request error it logs the error and calls onConsentGathered without
 * touching the SDKs.
 */
package com.veldenia.mediation.library.sotadlib.utilsGoogleAdsConsent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.ads.UnityAds

/**
 * UMP consent (debug geography EEA and the test devices unless isForProduction), then the ad SDKs
 * get the test devices / Unity game id, then onConsentGathered. A failed request still goes on.
 */
class ConsentConfigurations(private val builder: Builder) {

    fun gatherConsent() {
        // Without an activity nothing happens, and onConsentGathered is never called.
        val activity = builder.activity ?: return
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .apply { builder.testDeviceIds?.forEach { addTestDeviceHashedId(it) } }.build()
        // The debug settings are always built, but they are attached only when isForProduction is
        // false, so production requests use the real geography.
        val params = ConsentRequestParameters.Builder()
            .apply { if (!builder.isForProduction) setConsentDebugSettings(debugSettings) }.build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Log.w("ConsentMessage", it.message) }
                if (consentInformation.canRequestAds()) initAdSdks()
                builder.onConsentGathered?.invoke()
            }
        }, { requestConsentError ->
            Log.w("ConsentMessage", requestConsentError.message)
            builder.onConsentGathered?.invoke()
        })
    }

    private fun initAdSdks() {
        if (!builder.isForProduction) {
            // A null testDeviceIds is passed as an empty list.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(builder.testDeviceIds ?: arrayListOf()).build())
        }
        // Unity's test-mode flag is the inverse of isForProduction.
        UnityAds.initialize(builder.applicationContext, builder.unityGameId, !builder.isForProduction, null)
    }

    class Builder {
        var activity: Activity? = null
        var applicationContext: Context? = null
        var mintegralAppId: String? = null
        var mintegralAppKey: String? = null
        var unityGameId: String? = null
        /**
         * The default of true keeps debug geography, test devices and Unity test mode off unless
         * the host sets false.
         */
        var isForProduction: Boolean = true
        var testDeviceIds: ArrayList<String>? = null
        var onConsentGathered: (() -> Unit)? = null

        fun build() = ConsentConfigurations(this)
    }
}
