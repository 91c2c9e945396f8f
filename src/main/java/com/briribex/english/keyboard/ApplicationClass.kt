/*
 * Sets up process-wide services when the app process starts. It initialises the MBridge ad SDK,
 * Google Mobile Ads and Firebase, then publishes this instance, a ResumeAd and a FirebaseAnalytics
 * handle through companion fields. On API 24 and later, Mobile Ads waits for the user to unlock
 * the device if the user is still locked. After calling init with the application context, a
 * background coroutine fills DictionaryObject.suggestionList unless it already has entries.
 */
package com.briribex.english.keyboard

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.UserManager
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.briribex.english.keyboard.ads.ResumeAd
import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems
import com.briribex.english.keyboard.jetpack_version.dbClasses.getAllItems
import com.briribex.english.keyboard.jetpack_version.dbClasses.init
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme
import com.briribex.english.keyboard.utils.DictionaryObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ApplicationClass : Application() {
    /**
     * SupervisorJob stops a failure in one launched coroutine from cancelling the other, and
     * Dispatchers.Default keeps this work off the main thread.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        // Reading this or the other lateinit fields before onCreate assigns them throws
        // UninitializedPropertyAccessException.
        lateinit var applicationClass: ApplicationClass
        lateinit var resumeAdInstance: ResumeAd
        // Nothing here assigns it, so it stays null until other code sets a theme.
        var customTheme: CustomTheme? = null
        lateinit var firebaseAnalyticsEventsLog: FirebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        sdk.init(sdk.getMBConfigurationMap(getString(R.string.MINTEGRAL_APP_ID), getString(R.string.MINTEGRAL_APP_KEY)), this, object : SDKInitStatusListener {
            override fun onInitSuccess() {
                Log.e("Mintegrale", "Success")
            }

            override fun onInitFail(errorMsg: String) {
                Log.e("Mintegrale", errorMsg)
            }

        })
        // UserManager.isUserUnlocked exists only from API 24, and a direct-boot process can start
        // before the user's storage is unlocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val um = getSystemService(UserManager::class.java)
            // A missing UserManager counts as locked, so initialisation then waits for the unlock
            // broadcast.
            val unlocked = um?.isUserUnlocked ?: false
            if (unlocked) {
                try { MobileAds.initialize(this) } catch (e: Exception) { android.util.Log.e("AdsInit", "MobileAds initialization failed", e) }
            } else {
                // Defer ads initialisation until the user has unlocked the device
                registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        if (intent?.action == Intent.ACTION_USER_UNLOCKED) {
                            // Unregistering first makes the receiver act once, on the first unlock
                            // only.
                            unregisterReceiver(this)
                            // Each initialize attempt in this method logs and swallows its
                            // exception so that app startup carries on.
                            try { MobileAds.initialize(this@ApplicationClass) } catch (e: Exception) { android.util.Log.e("AdsInit", "MobileAds initialization failed", e) }
                        }
                    }
                }, IntentFilter(Intent.ACTION_USER_UNLOCKED))
            }
        } else {
            try { MobileAds.initialize(this) } catch (e: Exception) { android.util.Log.e("AdsInit", "MobileAds initialization failed", e) }
        }
        FirebaseApp.initializeApp(applicationContext)

        // Must be assigned before ResumeAd is built, because the constructor receives this field.
        applicationClass = this
        resumeAdInstance = ResumeAd(applicationClass)
        firebaseAnalyticsEventsLog = FirebaseAnalytics.getInstance(applicationClass)
        appScope.launch {
            FirebaseApp.initializeApp(this@ApplicationClass)
        }
        // Called before the coroutine below is launched, so getAllItems runs only after init has
        // been invoked.
        init(applicationContext)
        appScope.launch {
            // If something has already filled the list, this leaves it alone instead of replacing
            // it.
            if (DictionaryObject.suggestionList.isNotEmpty()) return@launch
            val lists = getAllItems() as MutableList<SuggestionItems>
            DictionaryObject.suggestionList = lists
            Log.e("DataBaseCopyOperations","Was Empty: Now Size: " + DictionaryObject.suggestionList.size)

        }

    }
}
