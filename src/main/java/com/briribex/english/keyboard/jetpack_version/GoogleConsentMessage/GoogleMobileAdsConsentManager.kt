/*
 * Reports whether the privacy options entry point is required and shows that form, both through
 * the User Messaging Platform. getInstance creates the single instance on its first call and
 * returns it afterwards.
 */
package com.briribex.english.keyboard.jetpack_version.GoogleConsentMessage

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** One instance per process over Google's User Messaging Platform (consent and privacy options). */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** True when the privacy options entry point must be shown. */
    fun isUserInConsentRequiredRegion(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads from both constructing one. The
         * context from the first call is the one used, and contexts passed later are ignored.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
        }
    }
}
