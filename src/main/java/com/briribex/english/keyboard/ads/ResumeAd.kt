/*
 * Shows an app-open ad when the process returns to the foreground, and loads the next one in the
 * background. It registers itself for activity callbacks, which keep currentActivity pointing at
 * the last started or resumed activity. It also registers for process ON_START, where it checks
 * which activity is current and a remote-config flag before calling showAdIfAvailable. Only one
 * loaded ad is held in appOpenAd: fetchAd fills it, and a dismissal or failed show clears it.
 * Around each show, a loading dialog is put on the current activity and closed when the ad
 * appears, is dismissed or fails, or when the activity pauses, stops or is destroyed.
 */
package com.briribex.english.keyboard.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.activities.WalkThroughConfigActivity
import com.veldenia.mediation.library.sotadlib.utils.AdLoadingDialog
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.ApplicationClass

/**
 * With a null globalClass, no activity callbacks are registered and no ad ever loads, since every
 * load in fetchAd needs the application.
 */
class ResumeAd(globalClass: ApplicationClass?=null) :
    Application.ActivityLifecycleCallbacks,
     LifecycleObserver {
    private var myApplicationClass: ApplicationClass? =null
    /**
     * The single ad held ready; a non-null value is all isAdAvailable checks, so fetchAd does
     * nothing while it is set.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * True from when the ad reports it is on screen until it is dismissed; while true,
     * showAdIfAvailable runs its callback at once instead of showing.
     */
    var isShowingAd = false
    /**
     * Once a dialog has been created, each later showWaitDialog dismisses the earlier one first.
     */
    private  var isShowingDialog = false
    /**
     * Gate read by showWaitDialog, which shows a dialog only when this is true.
     */
    var isShowDialog= true
    /**
     * Set in onActivityStarted and onActivityResumed and not cleared on stop or destroy, so it can
     * name an activity no longer on screen.
     */
    private var currentActivity: Activity ?= null

    private var fullScreenContentCallback: FullScreenContentCallback ?= null

    init {
        myApplicationClass = globalClass
        globalClass?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        if (currentActivity?.localClassName != null || currentActivity?.localClassName == ""){
            myApplicationClass?.let {
                if (NetworkCheck.isNetworkConnected(it)){
                    fetchAd()
                }
            }
        }

    }

    private var adVisible = false

    /**
     * Starts an asynchronous load only when no ad is held, an application is set and the network
     * is up; because appOpenAd is set only when the load returns, a second call before then starts
     * another load.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Storing the ad is all that marks it ready; nothing is shown here.
                appOpenAd = ad
                if (myApplicationClass!=null){
                }
            }

            // appOpenAd stays null, so the next showAdIfAvailable that finds no ad calls fetchAd
            // again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
              if (myApplicationClass!=null){

              }

            }
        }
        val request = getAdRequest()
        myApplicationClass?.let {
            if (!NetworkCheck.isNetworkConnected(it)) {
                return
            }
            // Only the log text differs; both branches load the same ad unit read from the
            // admob_app_open string.
            if (currentActivity?.localClassName=="ui.activities.SOTStartActivity"){
                Log.e("ResumeAd", "Splash Ad ID" )
            }else{
                Log.e("ResumeAd", "Overall Ad ID" )
            }

            it.applicationContext?.let { it1 ->
                AppOpenAd.load(
                    it1, it1.getString(com.briribex.english.keyboard.R.string.admob_app_open), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
            }
        }


    }

    /**
     * The callback runs at once when nothing can be shown, or later on dismissal or show failure;
     * if the delayed show finds no ad, it never runs.
     */
    fun showAdIfAvailable(onAdNotAvailableOrShown: (() -> Unit)? = null) {
        if (isShowingAd || !isAdAvailable()) {
            isShowDialog = false
            dismissWaitDialog()
            onAdNotAvailableOrShown?.invoke()
            if (currentActivity?.localClassName != null || currentActivity?.localClassName == ""){
                if (myApplicationClass!=null){
                    fetchAd()
                }
            }
            return
        }

        // Built per call so that it captures this call's onAdNotAvailableOrShown.
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowDialog = false
                dismissWaitDialog()
                onAdNotAvailableOrShown?.invoke()
                // Cleared before fetchAd below, since fetchAd returns early while an ad is held.
                appOpenAd = null
                isShowingAd = false
                adVisible = false
                if (myApplicationClass!=null){
                }
                if (NetworkCheck.isNetworkConnected(myApplicationClass)) {
                    fetchAd()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowDialog = false
                dismissWaitDialog()
                onAdNotAvailableOrShown?.invoke()
                // The ad is spent: cleared so that the next fetchAd loads a new one.
                appOpenAd = null
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                isShowDialog = false
                dismissWaitDialog()
            }
        }
        adVisible = true
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

        // Set right before showWaitDialog because that method shows nothing while the flag is
        // false.
        isShowDialog = true
        showWaitDialog()
        // Give the loading dialog a moment before the ad is shown
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Runs 1500 ms later on the main thread and reads appOpenAd and currentActivity as
                // they are then, not as they were when scheduled: an ad already shown and dismissed
                // by an earlier request is gone, and nothing is shown.
                appOpenAd?.show(currentActivity!!)
                // Closes the dialog even when no ad was shown, so it does not stay up past the
                // 1500 ms.
                dismissWaitDialog()
            }, 1500
        )
    }



    /** Check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

  private fun showWaitDialog()
    {
        Log.i("SOT_ADS_TAG","Admob: Resume : showWaitDialog()")

        if (isShowingDialog)
        {
            currentActivity?.let {
                // return@let only skips this dismissal, while the plain return below leaves the
                // whole method, since let is inline.
                if (it.isFinishing) return@let
                AdLoadingDialog.dismissLoadingDialog(it)
            }
        }
        if (isShowDialog)
        {
            currentActivity?.let { context ->
                if (context.isFinishing) return
                val rootView: View = context.layoutInflater.inflate(R.layout.dialog_adloading, null, false)
                // Marked before creation so that the next call dismisses this dialog first.
                isShowingDialog = true
                AdLoadingDialog.createLoadingDialog(context, rootView)
                AdLoadingDialog.showLoadingDialog()
            }

        }
    }

    private fun dismissWaitDialog()
    {
        Log.i("SOT_ADS_TAG","Admob: Resume : dismissWaitDialog()")
        currentActivity?.let { context ->
            if (context.isFinishing) return
            AdLoadingDialog.dismissLoadingDialog(context)
        }
    }

    /** Creates and returns ad request.  */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Pause, stop and destroy each close the dialog so it does not remain on an activity that
        // is leaving the screen.
        dismissWaitDialog()
    }

    override fun onActivityStopped(activity: Activity) {
        dismissWaitDialog()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        dismissWaitDialog()
    }

    /**
     * Worked case: returning to NavigationActivity with no OPEN_AD_INSIDE_APP saved reads the
     * default ON and shows an ad if one is held.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Log.e("ResumeAd", "" + currentActivity?.localClassName)
        if (currentActivity?.localClassName==null) {
            return
        }
        // Skipped while an interstitial reports itself visible, so the app-open ad does not open
        // over it.
        if (InterstitialClassAdMob.isInterstitialAdVisible()){
            return
        }
        // Activities not matched by these branches get no ad on foreground.
        if (currentActivity?.localClassName=="ui.activities.KeyboardSelectionActivity"){

            // Any stored value other than exactly ON, such as OFF or on, disables the ad for this
            // screen.
            val sharedPreferences = currentActivity?.getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
            val adEnableFromRemote = sharedPreferences?.getString("OPEN_AD_ENABLE_KEYBOARD", "ON")

            if (adEnableFromRemote=="ON"){
                showAdIfAvailable()
            }


        }else if (currentActivity?.localClassName=="ui.activities.NavigationActivity"){

            val sharedPreferences = currentActivity?.getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
            val adEnableFromRemote = sharedPreferences?.getString("OPEN_AD_INSIDE_APP", "ON")

            if (adEnableFromRemote=="ON"){
                showAdIfAvailable()
            }

        }
        else if (currentActivity?.localClassName==WalkThroughConfigActivity::class.java.name){
            // The walk-through and start screens show without a remote-config check.
            showAdIfAvailable()


        }
        else if (currentActivity?.localClassName=="ui.activities.SOTStartActivity"){
            showAdIfAvailable()
        }
    }



}
