/*
 * Runs the first-open splash flow. It clears the sticker and native-ad caches and fills a map of
 * ad unit ids from string resources. It then builds the consent, language, welcome and walkthrough
 * configurations, hands them to SOTAdsManager and starts consent gathering. Once consent is
 * gathered, fetchAdIDS refreshes Firebase Remote Config when online, copies its values into the
 * "RemoteConfig" SharedPreferences, and passes the stored values as a map to
 * ConsentConfigCallback. SOTAdsManager.loadCallback ends the flow through gotoMainActivity, which
 * posts openNextScreen to choose the next activity and finish this one. The activity field
 * isDuplicateScreenStarted, shared by every welcome-screen click handler, lets only the first
 * qualifying tap report to the library.
 */
package com.briribex.english.keyboard.ui.activities

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.veldenia.mediation.library.sotadlib.activities.AppCompatBaseActivity
import com.veldenia.mediation.library.sotadlib.adMobAdClasses.AdMobBannerAdSplash
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsConfigurations
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsManager
import com.veldenia.mediation.library.sotadlib.data.Language
import com.veldenia.mediation.library.sotadlib.data.WalkThroughItem
import com.veldenia.mediation.library.sotadlib.callingClasses.LanguageScreensConfiguration
import com.veldenia.mediation.library.sotadlib.callingClasses.WalkThroughScreensConfiguration
import com.veldenia.mediation.library.sotadlib.callingClasses.WelcomeScreensConfiguration
import com.veldenia.mediation.library.sotadlib.metaAdClasses.MetaBannerAdSplash
import com.veldenia.mediation.library.sotadlib.mintegralAdClasses.MintegralBannerAdSplash
import com.veldenia.mediation.library.sotadlib.unityAdClasses.UnityBannerAdSplash
import com.veldenia.mediation.library.sotadlib.utils.MyLocaleHelper
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.veldenia.mediation.library.sotadlib.utils.PrefHelper
import com.veldenia.mediation.library.sotadlib.utils.setUpWindow
import com.veldenia.mediation.library.sotadlib.utilsGoogleAdsConsent.ConsentConfigurations
import com.briribex.english.keyboard.ApplicationClass
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.NativeMaster
import com.briribex.english.keyboard.databinding.ActivitySotstartBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isKeyboardEnabled
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isKeyboardSelected
import com.briribex.english.keyboard.ui.stickersModule.StickerDataCache
import com.briribex.english.keyboard.ui.stickersModule.StickerViewModel
import com.briribex.english.keyboard.ui.stickersModule.StickersViewActivity

/**
 * Splash activity built on the ads library's base activity. Each instance rebuilds its own
 * configurations, but SOTAdsManager holds static callbacks that point back to the latest instance.
 */
class SOTStartActivity : AppCompatBaseActivity() {

    /**
     * Activity-scoped view model created lazily by viewModels(); its first use in onCreate starts
     * sticker pack loading while the splash flow runs.
     */
    private val stickerViewModel: StickerViewModel by viewModels()
    /**
     * Assigned first thing in onCreate. The banner loaders read binding.bannerAd and
     * binding.bannerShimmerLayout, so they may only run after onCreate has inflated the layout.
     */
    lateinit var binding: ActivitySotstartBinding
    /**
     * Assigned near the end of startFirstOpenFlow. The wallpaper click handler reads it inside a
     * try block, so a tap before assignment would be caught there rather than crash the activity.
     */
    lateinit var sotAdsConfigurations: SOTAdsConfigurations

    /**
     * Keys follow NETWORK_PLACEMENT, such as "META_NATIVE_SURVEY_1". The same HashMap instance is
     * handed to the SOTAdsConfigurations builder, so the library sees these entries without a copy
     * being made here.
     */
    private var firstOpenFlowAdIds: HashMap<String, String> = HashMap()
    /**
     * Starts true and is set to false by the first option tap or the first Next tap with nothing
     * selected. It outlives rebuilt welcome views because it is a field, not a local.
     */
    private var isDuplicateScreenStarted: Boolean = true
    /**
     * Stays null until fetchAdIDS runs with a network connection. saveAllValuesForInsideAppAds
     * dereferences it with !!, so that method must only be reached through saveAllValues after a
     * fetch.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null


    /**
     * Sets up the splash layout and resets process-wide caches, then starts the ads flow. The flow
     * itself continues asynchronously through consent and remote-config callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySotstartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sticker caches are reset before loadStickerPacks, so the new load does not mix with pack
        // data, progress or download state left by an earlier run in the same process.
        StickerDataCache.setStickerPackData(null)
        StickerDataCache.progressMap.clear()
        StickerDataCache.downloadInProgressMap.clear()
        stickerViewModel.loadStickerPacks(this)
        // Both maps are nullable statics, so the safe calls simply skip a map that has never been
        // created.
        NativeMaster.nativeAdMobHashMap?.clear()
        NativeMaster.collapsibleBannerAdMobHashMap?.clear()
        setUpWindow()
        supportActionBar?.hide()

        // The splash icon goes through Glide with automatic disk caching rather than being set
        // directly on the ImageView.
        Glide.with(this).load(R.drawable.ic_splash_icon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivIcon)
        // Called last so the binding and window are ready before the library starts showing
        // screens over this activity.
        startFirstOpenFlow()
    }

    /**
     * Registers every ad id and the library callbacks, then builds the four screen configurations
     * and starts consent. The rest of the flow continues from consent and ad callbacks, not from
     * this method's return.
     */
    private fun startFirstOpenFlow() {
        CustomFirebaseEvents.logEvent(this, eventName = "sot_adlib_start_scr")

        // The map gets 36 entries in total, 12 for each of the ADMOB_, META_ and MINTEGRAL_
        // prefixes. No Unity ids go into the map, because the Unity banner is requested by
        // placement name in loadUnityBannerAd.
        firstOpenFlowAdIds["ADMOB_SPLASH_INTERSTITIAL"] = resources.getString(R.string.ADMOB_SPLASH_INTERSTITIAL)
        firstOpenFlowAdIds["ADMOB_SPLASH_RESUME"] = resources.getString(R.string.ADMOB_SPLASH_RESUME)

        firstOpenFlowAdIds["ADMOB_BANNER_SPLASH"] = resources.getString(R.string.ADMOB_BANNER_SPLASH)

        firstOpenFlowAdIds["ADMOB_NATIVE_LANGUAGE_1"] = resources.getString(R.string.ADMOB_NATIVE_LANGUAGE_1)
        firstOpenFlowAdIds["ADMOB_NATIVE_LANGUAGE_2"] = resources.getString(R.string.ADMOB_NATIVE_LANGUAGE_2)

        firstOpenFlowAdIds["ADMOB_NATIVE_SURVEY_1"] = resources.getString(R.string.ADMOB_NATIVE_SURVEY_1)
        firstOpenFlowAdIds["ADMOB_NATIVE_SURVEY_2"] = resources.getString(R.string.ADMOB_NATIVE_SURVEY_2)

        firstOpenFlowAdIds["ADMOB_NATIVE_WALKTHROUGH_1"] = resources.getString(R.string.ADMOB_NATIVE_WALKTHROUGH_1)
        firstOpenFlowAdIds["ADMOB_NATIVE_WALKTHROUGH_2"] = resources.getString(R.string.ADMOB_NATIVE_WALKTHROUGH_2)
        firstOpenFlowAdIds["ADMOB_NATIVE_WALKTHROUGH_FULLSCR"] = resources.getString(R.string.ADMOB_NATIVE_WALKTHROUGH_FULLSCR)
        firstOpenFlowAdIds["ADMOB_NATIVE_WALKTHROUGH_3"] = resources.getString(R.string.ADMOB_NATIVE_WALKTHROUGH_3)

        firstOpenFlowAdIds["ADMOB_INTERSTITIAL_LETS_START"] = resources.getString(R.string.ADMOB_INTERSTITIAL_LETS_START)

        // META ....

        firstOpenFlowAdIds["META_SPLASH_INTERSTITIAL"] = resources.getString(R.string.META_SPLASH_INTERSTITIAL)
        firstOpenFlowAdIds["META_SPLASH_RESUME"] = resources.getString(R.string.META_SPLASH_RESUME)
        firstOpenFlowAdIds["META_BANNER_SPLASH"] = resources.getString(R.string.META_BANNER_SPLASH)
        firstOpenFlowAdIds["META_NATIVE_LANGUAGE_1"] = resources.getString(R.string.META_NATIVE_LANGUAGE_1)
        firstOpenFlowAdIds["META_NATIVE_LANGUAGE_2"] = resources.getString(R.string.META_NATIVE_LANGUAGE_2)
        firstOpenFlowAdIds["META_NATIVE_SURVEY_1"] = resources.getString(R.string.META_NATIVE_SURVEY_1)
        firstOpenFlowAdIds["META_NATIVE_SURVEY_2"] = resources.getString(R.string.META_NATIVE_SURVEY_2)
        firstOpenFlowAdIds["META_NATIVE_WALKTHROUGH_1"] = resources.getString(R.string.META_NATIVE_WALKTHROUGH_1)
        firstOpenFlowAdIds["META_NATIVE_WALKTHROUGH_2"] = resources.getString(R.string.META_NATIVE_WALKTHROUGH_2)
        firstOpenFlowAdIds["META_NATIVE_WALKTHROUGH_FULLSCR"] = resources.getString(R.string.META_NATIVE_WALKTHROUGH_FULLSCR)
        firstOpenFlowAdIds["META_NATIVE_WALKTHROUGH_3"] = resources.getString(R.string.META_NATIVE_WALKTHROUGH_3)
        firstOpenFlowAdIds["META_INTERSTITIAL_LETS_START"] = resources.getString(R.string.META_INTERSTITIAL_LETS_START)

        // Mintegral ....

        firstOpenFlowAdIds["MINTEGRAL_SPLASH_INTERSTITIAL"] = resources.getString(R.string.MINTEGRAL_SPLASH_INTERSTITIAL)
        // For the language, survey and walkthrough slots, Mintegral keys use BANNER_ where AdMob
        // and Meta use NATIVE_. The library looks slots up by these exact key strings.
        firstOpenFlowAdIds["MINTEGRAL_SPLASH_RESUME"] = resources.getString(R.string.MINTEGRAL_SPLASH_RESUME)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_SPLASH"] = resources.getString(R.string.MINTEGRAL_BANNER_SPLASH)

        // The Mintegral splash banner id is split on "-" into placement and unit in
        // loadMintegralBannerAd; these ids are passed through as plain strings.
        firstOpenFlowAdIds["MINTEGRAL_BANNER_LANGUAGE_1"] = resources.getString(R.string.MINTEGRAL_BANNER_LANGUAGE_1)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_LANGUAGE_2"] = resources.getString(R.string.MINTEGRAL_BANNER_LANGUAGE_2)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_SURVEY_1"] = resources.getString(R.string.MINTEGRAL_BANNER_SURVEY_1)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_SURVEY_2"] = resources.getString(R.string.MINTEGRAL_BANNER_SURVEY_2)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_WALKTHROUGH_1"] = resources.getString(R.string.MINTEGRAL_BANNER_WALKTHROUGH_1)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_WALKTHROUGH_2"] = resources.getString(R.string.MINTEGRAL_BANNER_WALKTHROUGH_2)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_WALKTHROUGH_FULLSCR"] = resources.getString(R.string.MINTEGRAL_BANNER_WALKTHROUGH_FULLSCR)
        firstOpenFlowAdIds["MINTEGRAL_BANNER_WALKTHROUGH_3"] = resources.getString(R.string.MINTEGRAL_BANNER_WALKTHROUGH_3)

        // Mintegral Interstitial
        firstOpenFlowAdIds["MINTEGRAL_INTERSTITIAL_LETS_START"] = resources.getString(R.string.MINTEGRAL_INTERSTITIAL_LETS_START)

        // Runs when the library reports a dismiss. The welcome view and walkthrough items are
        // rebuilt under the current locale and written into the manager's configuration. clear()
        // empties the old list object for anything still holding it, and then the property is
        // pointed at the new list. If the manager has no configuration, the safe calls make every
        // step a no-op.
        SOTAdsManager.dismissCallback = {
            // Rebuild the welcome view and walkthrough items for the current locale
            val view = setUpWelcomeScreen(this@SOTStartActivity)
            val walkThroughItems = getWalkThroughList(this@SOTStartActivity)

            SOTAdsManager.adsConfigurations?.welcomeScreensConfiguration?.view = view
            SOTAdsManager.adsConfigurations?.walkThroughScreensConfiguration?.walkThroughList?.clear()
            SOTAdsManager.adsConfigurations?.walkThroughScreensConfiguration?.walkThroughList = walkThroughItems

        }
        // The library calls this when its first-open screens are done; it is the only route shown
        // here into gotoMainActivity.
        SOTAdsManager.loadCallback = {
            movNextScreenOfSOTAdlib()
        }

        // Consent setup gets this activity, the application context, and the network app ids and
        // keys from resources. Its onConsentGathered hook is what starts the remote-config fetch.
        val consentConfiguration: ConsentConfigurations = ConsentConfigurations.Builder().apply {
            this.activity = this@SOTStartActivity
            this.applicationContext = ApplicationClass.applicationClass

            // The Mintegral id and key and the Unity game id are read from string resources here,
            // separately from the per-placement ids in firstOpenFlowAdIds.
            val mintegralAppId = resources.getString(R.string.MINTEGRAL_APP_ID)
            val mintegralAppKey = resources.getString(R.string.MINTEGRAL_APP_KEY)
            this.mintegralAppKey = mintegralAppKey
            this.mintegralAppId = mintegralAppId
            val unityGameId = resources.getString(R.string.UNITY_APP_ID)
            this.unityGameId = unityGameId

            // isForProduction and testDeviceIds are passed to the consent builder as they stand.
            this.isForProduction = false
            this.testDeviceIds = arrayListOf(
                "09DD12A6DB3BBF9B55D65FAA9FD7D8E0",
                "3F8FB4EE64D851EDBA704E705EC63A62",
                "84C3994693FB491110A5A4AEF8C5561B",
                "CB2F3812ACAA2A3D8C0B31682E1473EB",
                "F02B044F22C917805C3DF6E99D3B8800"
            )

            // Runs after consent is gathered. fetchAdIDS receives ConsentConfigCallback(this) as
            // its callback, and that callback gets the map of stored remote-config values whether
            // or not the fetch succeeds.
            this.onConsentGathered = {
                Log.i("ConsentMessage", "SOTStartActivity: setOnConsentGatheredCallback")

                fetchAdIDS(ConsentConfigCallback(this@SOTStartActivity))

            }

        }.build()

        // The view inflated here is the first welcome view. dismissCallback may later replace it
        // with one inflated under a newer locale.
        val welcomeScreensConfiguration = WelcomeScreensConfiguration.Builder()
            .apply {
                this.activity = this@SOTStartActivity
                val v = setUpWelcomeScreen(this@SOTStartActivity)
                this.view = v
            }.build()

        // The !! makes onCreate throw at once if any of these four drawables cannot be resolved,
        // rather than passing null into the language screen.
        val mSelected = AppCompatResources.getDrawable(this, R.drawable.ic_lang_selected)!!
        val mUnSelected = AppCompatResources.getDrawable(this, R.drawable.ic_lang_unselected)!!
        val mSelectedRadio = AppCompatResources.getDrawable(this, R.drawable.ic_selected_radio)!!
        val mUnSelectedRadio = AppCompatResources.getDrawable(this, R.drawable.ic_unselected_radio)!!

        val languageScreensConfiguration = LanguageScreensConfiguration.Builder()
            .apply {
                this.activity = this@SOTStartActivity
                this.selectedDrawable = mSelected
                this.unSelectedDrawable = mUnSelected
                this.selectedRadio = mSelectedRadio
                this.unSelectedRadio = mUnSelectedRadio

                // Seven languages are passed to the library in this order; adding one means adding
                // a Language entry here.
                val languages = arrayListOf(
                    Language.Urdu,
                    Language.English,
                    Language.Hindi,
                    Language.French,
                    Language.Dutch,
                    Language.Arabic,
                    Language.German
                )

                this.languages = languages
            }.build()

        // getWalkThroughList gives three localized items; dismissCallback later swaps this list
        // for a freshly built one.
        val walkThroughScreensConfiguration = WalkThroughScreensConfiguration.Builder()
            .apply {
                this.activity = this@SOTStartActivity
                this.walkThroughItems = getWalkThroughList(this@SOTStartActivity)
            }.build()


        // All four configurations plus the shared ad id map go into one SOTAdsConfigurations
        // object.
        sotAdsConfigurations = SOTAdsConfigurations.Builder().apply {
            this.firstOpenFlowAdIds = this@SOTStartActivity.firstOpenFlowAdIds

            // Logs every id under the SOT_ADS_TAG tag. The iteration order follows the HashMap,
            // not the order in which the ids were inserted.
            firstOpenFlowAdIds.forEach { (key, value) -> Log.i("SOT_ADS_TAG", "setFirstOpenFlowAdIds : $key : $value") }

            this.consentConfig = consentConfiguration
            this.languageScreensConfiguration = languageScreensConfiguration
            this.welcomeScreensConfiguration = welcomeScreensConfiguration
            this.walkThroughScreensConfiguration = walkThroughScreensConfiguration
        }.build()

        // Only the first configuration in the process is installed. When SOTAdsManager already
        // holds one, it keeps it, and the configuration built here is reached only through this
        // activity's sotAdsConfigurations field.
        if (SOTAdsManager.adsConfigurations == null) {
            SOTAdsManager.adsConfigurations = sotAdsConfigurations
        }
        // Consent, then remote config, then applyConfiguration runs the flow
        consentConfiguration.gatherConsent()
    }

    /**
     * Builds the survey-style welcome view. The locale is applied first, and the layout is then
     * inflated from a configuration context so that its text resolves under that configuration.
     * Eight option views each toggle a local flag and swap their background. Because the flags are
     * locals captured by the click lambdas, each rebuilt view starts with every option unselected.
     */
    private fun setUpWelcomeScreen(context: Context): View {
        val resources = resources
        val configuration = resources.configuration
        MyLocaleHelper.applyLocale(context)
        // Wrapping the activity and calling createConfigurationContext gives a new Context whose
        // resources follow the configuration read above, without changing the activity's own
        // context.
        val mWrapper = ContextWrapper(this@SOTStartActivity)
        //apply locales to a context wrapper
        val localizedContext = mWrapper.createConfigurationContext(configuration)


        val inflater = LayoutInflater.from(localizedContext)
        // A null root with attachToRoot false returns the bare inflated view; the library decides
        // where to attach it.
        val view = inflater.inflate(R.layout.layout_welcome_scr_1, null, false)


        // The progress animation is hidden by the first tap on any option and stays hidden after
        // later taps.
        val progress = view.findViewById<LottieAnimationView>(R.id.progress)
        val txtWallpapers = view.findViewById<AppCompatTextView>(R.id.txtWallpapers)
        val txtEditor = view.findViewById<AppCompatTextView>(R.id.txtEditor)
        val txtLiveThemes = view.findViewById<AppCompatTextView>(R.id.txtLiveThemes)
        val txtPhotoOnKeyboard = view.findViewById<AppCompatTextView>(R.id.txtPhotoOnKeyboard)
        val txtPhotoTranslator = view.findViewById<AppCompatTextView>(R.id.txtPhotoTranslator)
        val txtInstantSticker = view.findViewById<AppCompatTextView>(R.id.txtInstantSticker)
        val txtLiveTranslator = view.findViewById<AppCompatTextView>(R.id.txtLiveTranslator)
        val txtTextToAudio = view.findViewById<AppCompatTextView>(R.id.txtTextToAudio)


        // Selection state for the eight options; txtNext reads all eight to decide whether the
        // user picked anything.
        var isSelectedWallpaper = false
        var isSelectedEditor = false
        var isSelectedLiveThemes = false
        var isSelectedPhotoOnKeyboard = false
        var isSelectedPhotoTranslator = false
        var isInstantSticker = false
        var isSelectedLiveTranslate = false
        var isSelectedTextToAudio = false
        val txtNext = view.findViewById<AppCompatTextView>(R.id.txtNext)

        // On the first option tap this handler calls welcomeListener.onOptionSelected on this
        // instance's sotAdsConfigurations, where the other option handlers call
        // SOTAdsManager.onWelcomeComplete. The try catches any Exception, including an
        // uninitialized lateinit field, and only prints its stack trace.
        txtWallpapers.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_wallpaper")

            if (isDuplicateScreenStarted) {
                try {

                    sotAdsConfigurations.welcomeScreensConfiguration?.welcomeListener?.onOptionSelected()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // The flag is cleared on every tap, so the library call above runs at most once per
            // activity instance, whichever option is tapped first.
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            // Toggle: one tap selects the option with ic_selected_state, and a second tap
            // deselects it with ic_unselected_state.
            if (isSelectedWallpaper) {
                isSelectedWallpaper = false
                txtWallpapers.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedWallpaper = true
                txtWallpapers.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        // Same pattern as the wallpaper option, but the first tap calls
        // SOTAdsManager.onWelcomeComplete. Every handler below logs its own event name as it
        // stands.
        txtEditor.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_pashto_editor")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isSelectedEditor) {
                isSelectedEditor = false
                txtEditor.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedEditor = true
                txtEditor.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        // Live themes option: it logs, may report the first tap, hides the progress animation and
        // toggles its own flag and background.
        txtLiveThemes.setOnClickListener {
            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_live_themes")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isSelectedLiveThemes) {
                isSelectedLiveThemes = false
                txtLiveThemes.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedLiveThemes = true
                txtLiveThemes.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        txtPhotoOnKeyboard.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_photo_on_keyboard")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isSelectedPhotoOnKeyboard) {
                isSelectedPhotoOnKeyboard = false
                txtPhotoOnKeyboard.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedPhotoOnKeyboard = true
                txtPhotoOnKeyboard.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        // Photo translator option; its flag isSelectedPhotoTranslator feeds the all-unselected
        // check in txtNext.
        txtPhotoTranslator.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_photo_translator")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isSelectedPhotoTranslator) {
                isSelectedPhotoTranslator = false
                txtPhotoTranslator.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedPhotoTranslator = true
                txtPhotoTranslator.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        // The flag for this option is named isInstantSticker, not isSelected…, and txtNext checks
        // it under that name.
        txtInstantSticker.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_instant_stickers")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isInstantSticker) {
                isInstantSticker = false
                txtInstantSticker.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isInstantSticker = true
                txtInstantSticker.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        txtLiveTranslator.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_live_translator")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isSelectedLiveTranslate) {
                isSelectedLiveTranslate = false
                txtLiveTranslator.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedLiveTranslate = true
                txtLiveTranslator.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }
        // The text-to-audio option logs the event name shown here and toggles
        // isSelectedTextToAudio.
        txtTextToAudio.setOnClickListener {

            CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey_scr_check_pashto_stickers")
            if (isDuplicateScreenStarted) {
                SOTAdsManager.onWelcomeComplete()
            }
            isDuplicateScreenStarted = false
            progress.visibility = View.GONE

            if (isSelectedTextToAudio) {
                isSelectedTextToAudio = false
                txtTextToAudio.setBackgroundResource(R.drawable.ic_unselected_state)
            } else {
                isSelectedTextToAudio = true
                txtTextToAudio.setBackgroundResource(R.drawable.ic_selected_state)
            }
        }


        // Next checks whether any option is selected. With none selected it logs the survey1
        // events, may fire onWelcomeComplete if this is the first qualifying tap, and shows a
        // centered toast. Otherwise it logs the survey2 events and moves the library on to the
        // walkthrough. For example, tapping Wallpaper once and then Next goes to the walkthrough,
        // while tapping Wallpaper twice and then Next shows the toast.
        txtNext.setOnClickListener {

            // True only when all eight local flags are false, meaning nothing was tapped or every
            // tapped option was tapped again to deselect it.
            if (!isSelectedWallpaper && !isSelectedEditor && !isSelectedLiveThemes && !isSelectedPhotoOnKeyboard && !isSelectedPhotoTranslator && !isInstantSticker && !isSelectedLiveTranslate && !isSelectedTextToAudio) {
                CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey1_scr")
                CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey1_scr_tap_continue")
                if (isDuplicateScreenStarted) {
                    SOTAdsManager.onWelcomeComplete()
                }
                isDuplicateScreenStarted = false

                // Gravity.CENTER with zero offsets puts the toast in the middle of the screen
                // instead of its default position.
                val toast = Toast.makeText(this@SOTStartActivity, "Please check the checkbox", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey2_scr")
                CustomFirebaseEvents.logEvent(this@SOTStartActivity, eventName = "survey2_scr_tap_continue")
                // Both calls go through the manager's installed configuration, not this instance's
                // sotAdsConfigurations, so they act on whichever configuration SOTAdsManager
                // holds.
                SOTAdsManager.adsConfigurations?.welcomeScreensConfiguration?.welcomeDupListener?.onContinue()
                SOTAdsManager.adsConfigurations?.startWalkThroughConfiguration()
            }
        }
        return view
    }

    /**
     * Reached from SOTAdsManager.loadCallback. It logs the end-of-flow event and hands off to
     * gotoMainActivity.
     */
    private fun movNextScreenOfSOTAdlib() {
        CustomFirebaseEvents.logEvent(this, eventName = "sot_adlib_end_scr")
        gotoMainActivity()
    }

    /**
     * Invokes the callback exactly once on each path. When offline, it is called straight away
     * with whatever the "RemoteConfig" preferences already hold, or their defaults. When online,
     * it is called from the fetch completion listener after a successful fetch has been saved; a
     * failed fetch still calls it, with the previously stored values.
     */
    private fun fetchAdIDS(callback: (HashMap<String, Any>) -> Unit) {
        val isConnected = NetworkCheck.isNetworkAvailable(this)
        if (isConnected) {
            // Get Remote Config instance and fetch
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // An interval of zero lets every call fetch from the server instead of reusing values
            // cached by Firebase within the default minimum interval.
            val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig!!.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    mFirebaseRemoteConfig!!.activate()
                    // Save values
                    saveAllValues()
                }
                // Return SharedPreferences values
                callback(getSharedPreferencesValues())
            }
        } else {
            // Return SharedPreferences values
            callback(getSharedPreferencesValues())
        }
    }

    // Save all values
    private fun saveAllValues() {
        // String values are trimmed and written only when non-empty, so a missing or blank remote
        // key keeps the last stored value. Boolean values are always written, and Remote Config
        // returns false for a missing key. The edits are applied once at the end; apply() updates
        // the in-memory preferences at once, so getSharedPreferencesValues in the fetch callback
        // sees the new values.
        val spSplash = getSharedPreferences("RemoteConfig", MODE_PRIVATE)
        val edit = spSplash.edit()
        val firebaseRemoteConfig = mFirebaseRemoteConfig
        // When no Remote Config instance exists, nothing is written here, but the empty edit is
        // still applied and the inside-app values are still saved.
        if (firebaseRemoteConfig != null) {
            // Interstitial
            val RESUME_INTER_SPLASH = firebaseRemoteConfig.getString("RESUME_INTER_SPLASH").trim()
            if (RESUME_INTER_SPLASH.isNotEmpty()) {
                edit.putString("RESUME_INTER_SPLASH", RESUME_INTER_SPLASH)
            }
            // For example, if BANNER_SPLASH is absent remotely, a stored true is overwritten with
            // false, whereas a blank RESUME_INTER_SPLASH leaves the old string in place.
            edit.putBoolean("BANNER_SPLASH", firebaseRemoteConfig.getBoolean("BANNER_SPLASH"))
            edit.putBoolean("RESUME_OVERALL", firebaseRemoteConfig.getBoolean("RESUME_OVERALL"))
            edit.putBoolean("NATIVE_LANGUAGE_1", firebaseRemoteConfig.getBoolean("NATIVE_LANGUAGE_1"))
            edit.putBoolean("NATIVE_LANGUAGE_2", firebaseRemoteConfig.getBoolean("NATIVE_LANGUAGE_2"))
            edit.putBoolean("NATIVE_SURVEY_1", firebaseRemoteConfig.getBoolean("NATIVE_SURVEY_1"))
            edit.putBoolean("NATIVE_SURVEY_2", firebaseRemoteConfig.getBoolean("NATIVE_SURVEY_2"))
            edit.putBoolean("NATIVE_WALKTHROUGH_1", firebaseRemoteConfig.getBoolean("NATIVE_WALKTHROUGH_1"))
            edit.putBoolean("NATIVE_WALKTHROUGH_2", firebaseRemoteConfig.getBoolean("NATIVE_WALKTHROUGH_2"))
            // The remote key ends in _NEW, but the value is stored under
            // NATIVE_WALKTHROUGH_FULLSCR, the key getSharedPreferencesValues reads back.
            edit.putBoolean("NATIVE_WALKTHROUGH_FULLSCR", firebaseRemoteConfig.getBoolean("NATIVE_WALKTHROUGH_FULLSCR_NEW"))
            edit.putBoolean("NATIVE_WALKTHROUGH_3", firebaseRemoteConfig.getBoolean("NATIVE_WALKTHROUGH_3"))
            edit.putBoolean("INTERSTITIAL_LETS_START", firebaseRemoteConfig.getBoolean("INTERSTITIAL_LETS_START"))



            // Mediation Identifiers
            var RESUME_INTER_SPLASH_MED = firebaseRemoteConfig.getString("RESUME_INTER_SPLASH_MED").trim()
            // Each *_MED string is kept only when non-empty after trimming.
            // getSharedPreferencesValues then reports "Empty" for any key that has never been
            // stored.
            if (RESUME_INTER_SPLASH_MED.isNotEmpty()) {
                edit.putString("RESUME_INTER_SPLASH_MED", RESUME_INTER_SPLASH_MED)
            }


            var RESUME_OVERALL_MED = firebaseRemoteConfig.getString("RESUME_OVERALL_MED").trim()
            if (RESUME_OVERALL_MED.isNotEmpty()) {
                edit.putString("RESUME_OVERALL_MED", RESUME_OVERALL_MED)
            }


            var BANNER_SPLASH_MED = firebaseRemoteConfig.getString("BANNER_SPLASH_MED").trim()
            if (BANNER_SPLASH_MED.isNotEmpty()) {
                edit.putString("BANNER_SPLASH_MED", BANNER_SPLASH_MED)
            }

            var NATIVE_LANGUAGE_1_MED = firebaseRemoteConfig.getString("NATIVE_LANGUAGE_1_MED").trim()
            if (NATIVE_LANGUAGE_1_MED.isNotEmpty()) {
                edit.putString("NATIVE_LANGUAGE_1_MED", NATIVE_LANGUAGE_1_MED)
            }

            var NATIVE_LANGUAGE_2_MED = firebaseRemoteConfig.getString("NATIVE_LANGUAGE_2_MED").trim()
            if (NATIVE_LANGUAGE_2_MED.isNotEmpty()) {
                edit.putString("NATIVE_LANGUAGE_2_MED", NATIVE_LANGUAGE_2_MED)
            }
            var NATIVE_SURVEY_1_MED = firebaseRemoteConfig.getString("NATIVE_SURVEY_1_MED").trim()
            if (NATIVE_SURVEY_1_MED.isNotEmpty()) {
                edit.putString("NATIVE_SURVEY_1_MED", NATIVE_SURVEY_1_MED)
            }


            var NATIVE_SURVEY_2_MED = firebaseRemoteConfig.getString("NATIVE_SURVEY_2_MED").trim()
            if (NATIVE_SURVEY_2_MED.isNotEmpty()) {
                edit.putString("NATIVE_SURVEY_2_MED", NATIVE_SURVEY_2_MED)
            }


            var NATIVE_WALKTHROUGH_1_MED = firebaseRemoteConfig.getString("NATIVE_WALKTHROUGH_1_MED").trim()
            if (NATIVE_WALKTHROUGH_1_MED.isNotEmpty()) {
                edit.putString("NATIVE_WALKTHROUGH_1_MED", NATIVE_WALKTHROUGH_1_MED)
            }

            var NATIVE_WALKTHROUGH_2_MED = firebaseRemoteConfig.getString("NATIVE_WALKTHROUGH_2_MED").trim()
            if (NATIVE_WALKTHROUGH_2_MED.isNotEmpty()) {
                edit.putString("NATIVE_WALKTHROUGH_2_MED", NATIVE_WALKTHROUGH_2_MED)
            }

            // Same renaming as the boolean above: the remote key
            // NATIVE_WALKTHROUGH_FULLSCR_MED_NEW is stored as NATIVE_WALKTHROUGH_FULLSCR_MED.
            var NATIVE_WALKTHROUGH_FULLSCR_MED = firebaseRemoteConfig.getString("NATIVE_WALKTHROUGH_FULLSCR_MED_NEW").trim()
            if (NATIVE_WALKTHROUGH_FULLSCR_MED.isNotEmpty()) {
                edit.putString("NATIVE_WALKTHROUGH_FULLSCR_MED", NATIVE_WALKTHROUGH_FULLSCR_MED)
            }

            var NATIVE_WALKTHROUGH_3_MED = firebaseRemoteConfig.getString("NATIVE_WALKTHROUGH_3_MED").trim()
            if (NATIVE_WALKTHROUGH_3_MED.isNotEmpty()) {
                edit.putString("NATIVE_WALKTHROUGH_3_MED", NATIVE_WALKTHROUGH_3_MED)
            }


            var INTERSTITIAL_LETS_START_MED = firebaseRemoteConfig.getString("INTERSTITIAL_LETS_START_MED").trim()
            if (INTERSTITIAL_LETS_START_MED.isNotEmpty()) {
                edit.putString("INTERSTITIAL_LETS_START_MED", INTERSTITIAL_LETS_START_MED)
            }

            // These two reloading values are saved to the preferences but are not part of the map
            // that getSharedPreferencesValues builds.
            var OVERALL_BANNER_RELOADING = firebaseRemoteConfig.getString("OVERALL_BANNER_RELOADING").trim()
            if (OVERALL_BANNER_RELOADING.isNotEmpty()) {
                edit.putString("OVERALL_BANNER_RELOADING", OVERALL_BANNER_RELOADING)
            }

            var OVERALL_NATIVE_RELOADING = firebaseRemoteConfig.getString("OVERALL_NATIVE_RELOADING").trim()
            if (OVERALL_NATIVE_RELOADING.isNotEmpty()) {
                edit.putString("OVERALL_NATIVE_RELOADING", OVERALL_NATIVE_RELOADING)
            }

            // TIMER_NATIVE_F_SRC is kept as a string; getSharedPreferencesValues returns it as a
            // string too, with the default "Empty".
            var TIMER_NATIVE_F_SRC = firebaseRemoteConfig.getString("TIMER_NATIVE_F_SRC").trim()
            if (TIMER_NATIVE_F_SRC.isNotEmpty()) {
                edit.putString("TIMER_NATIVE_F_SRC", TIMER_NATIVE_F_SRC)
            }
        }
        // Called after the splash values are applied. The inside-app keys go to the same
        // "RemoteConfig" preferences file.
        edit.apply()
        saveAllValuesForInsideAppAds()
    }

    // Remote config values for the ads shown inside the app
    private fun saveAllValuesForInsideAppAds() {
        // 33 keys are copied as raw strings under their own names. Spellings such as COLLAPSABLE
        // and COLLAPSIBLE stand as they are, and a key added here must match the Remote Config
        // parameter name exactly.
        val mList = listOf(

            "BANNER_STICKER",
            "BANNER_STICKER_DETAILS",
            "ADS_NATIVE_HOME",
            "ADS_NATIVE_THEMES",
            "ADS_NATIVE_THEMES_APPLY",
            "ADS_NATIVE_THEMES_APPLIED_TEST",
            "ADS_NATIVE_SELECT_KEYBOARD",
            "ADS_NATIVE_EXIT",
            "ADS_NATIVE_TEXT_REVERSE",
            "ADS_NATIVE_TEXT_TO_AUDIO",
            "ADS_NATIVE_TRANSLATION",
            "ADS_NATIVE_POETRY",
            "ADS_NATIVE_POETRY_DETAILS",
            "NATIVE_STICKERS",
            "ADS_NATIVE_SETTINGS",
            "NATIVE_STICKERS_DETAILS",
            "ADS_COLLAPSABLE_HOME",
            "ADS_COLLAPSIBLE_SETTINGS",
            "ADS_COLLAPSABLE_SELECT_KEYBOARD",
            "ADS_COLLAPSIBLE_TRANSLATION",
            "INTERSTITIAL_THEME_ENTER",
            "INTERSTITIAL_PASHTO_STATUS_ENTER",
            "INTERSTITIAL_PASHTO_STICKERS_ENTER",

            "INTERSTITIAL_THEME_APPLIED",
            "INTERSTITIAL_SETTINGS_ENTER",
            "INTERSTITIAL_KEY_PRESS_SOUNDS_ENTER",
            "INTERSTITIAL_TEXT_TO_AUDIO_ENTER",
            "INTERSTITIAL_TEXT_TO_AUDIO_3_CLICKS",
            "INTERSTITIAL_TEXT_REVERSE_ENTER",
            "INTERSTITIAL_TRANSLATION_ENTER",
            "INTERSTITIAL_PASHTO_STATUS_POETRY_CLICK",
            "OPEN_AD_ENABLE_KEYBOARD",
            "OPEN_AD_INSIDE_APP",

            )

        mList.forEach {
            // Unlike saveAllValues, values here are not trimmed, and each non-empty value is
            // applied through its own editor. An empty value leaves any earlier stored value
            // untouched.
            val remoteValue = mFirebaseRemoteConfig!!.getString(it)
            if (remoteValue.isNotEmpty()) {
                val editor = getSharedPreferences("RemoteConfig", MODE_PRIVATE).edit()
                editor.putString(it, remoteValue)
                editor.apply()
            }

        }

    }

    /**
     * Picks the delay before leaving the splash. It is 3000 ms only when the StartScreens
     * preference is false or absent and there is no network; otherwise it is 0. For example, a
     * first run offline waits 3 s. Even a 0 ms post runs only after the current main-thread
     * message has finished.
     */
    private fun gotoMainActivity() {
        val prefHelper = PrefHelper(this)
        val spSplash = prefHelper.preferences
        var delayMillis = 0
        if (spSplash.getBoolean("StartScreens", false) == false) {
            val isConnected = NetworkCheck.isNetworkAvailable(this@SOTStartActivity)
            delayMillis = if (!isConnected) {
                3000
            } else {
                0
            }
        }
        // The posted lambda holds a reference to this activity until it runs, and openNextScreen
        // then finishes the activity.
        Handler(Looper.getMainLooper()).postDelayed({ openNextScreen(this) }, delayMillis.toLong())
    }


    /**
     * Loads the splash AdMob banner into binding.bannerAd with the shimmer layout. The first
     * lambda hides the banner view, and the other two do nothing.
     */
    fun loadAdmobBannerAd() {
        AdMobBannerAdSplash(this, resources.getString(R.string.ADMOB_BANNER_SPLASH),
            binding.bannerAd, binding.bannerShimmerLayout, {
                binding.bannerAd.visibility = View.GONE
            }, {}, {}
        )
    }

    // Load Meta Banner Ad
    fun loadMetaBannerAd() {
        // Same layout targets and callbacks as the AdMob loader, with the Meta splash banner id.
        MetaBannerAdSplash(this, resources.getString(R.string.META_BANNER_SPLASH),
            binding.bannerAd, binding.bannerShimmerLayout, {
                binding.bannerAd.visibility = View.GONE
            }, {}, {}
        )
    }

    // Load Mintegral Banner Ad
    fun loadMintegralBannerAd() {
        // The Mintegral id must split on "-" into exactly two parts, placement then unit. For
        // example, "123-456" gives placement "123" and unit "456", while "123" or "1-2-3" only
        // logs an error and loads no banner.
        if (resources.getString(R.string.MINTEGRAL_BANNER_SPLASH).split("-").size == 2) {
            MintegralBannerAdSplash(this, resources.getString(R.string.MINTEGRAL_BANNER_SPLASH).split("-")[0],
                resources.getString(R.string.MINTEGRAL_BANNER_SPLASH).split("-")[1],
                binding.bannerAd, binding.bannerShimmerLayout, {
                    binding.bannerAd.visibility = View.GONE
                }, {}, {}
            )
        } else {
            Log.e("SOT_ADS_TAG", "BANNER : Mintegral : SPLASH MAY have Incorrect ID Format (placementID-unitID)")
        }
    }

    // Load Unity Banner Ad
    fun loadUnityBannerAd() {
        // Unity is asked for the banner by the placement name "BANNER_SPLASH" rather than by an id
        // from resources.
        UnityBannerAdSplash.showBannerAds(this, binding.bannerAd, "BANNER_SPLASH")
        Log.i("SOT_ADS_TAG", "Unity :: Banner :: Splash is loading...")
    }


    /**
     * Reads back 25 entries: 11 booleans that default to false, and 14 strings that default to
     * "Empty". Values are typed Any, so a consumer has to cast each one by its key. On a first run
     * with no fetch, every boolean is false and every string is "Empty".
     */
    private fun getSharedPreferencesValues(): HashMap<String, Any> {
        val mMap: HashMap<String, Any> = HashMap()
        val spSplash = getSharedPreferences("RemoteConfig", MODE_PRIVATE)

        // "Empty" marks a string that has never been stored, because saveAllValues skips blank
        // remote strings.
        val mResumeInterSplash = spSplash.getString("RESUME_INTER_SPLASH", "Empty")
        mMap["RESUME_INTER_SPLASH"] = mResumeInterSplash.toString()

        val mBannerSplash = spSplash.getBoolean("BANNER_SPLASH", false)
        mMap["BANNER_SPLASH"] = mBannerSplash

        val mResumeOverall = spSplash.getBoolean("RESUME_OVERALL", false)
        mMap["RESUME_OVERALL"] = mResumeOverall

        val mNativeLanguage1 = spSplash.getBoolean("NATIVE_LANGUAGE_1", false)
        mMap["NATIVE_LANGUAGE_1"] = mNativeLanguage1

        val mNativeLanguage2 = spSplash.getBoolean("NATIVE_LANGUAGE_2", false)
        mMap["NATIVE_LANGUAGE_2"] = mNativeLanguage2

        val mNativeSurvey1 = spSplash.getBoolean("NATIVE_SURVEY_1", false)
        mMap["NATIVE_SURVEY_1"] = mNativeSurvey1

        val mNativeSurvey2 = spSplash.getBoolean("NATIVE_SURVEY_2", false)
        mMap["NATIVE_SURVEY_2"] = mNativeSurvey2


        val mNativeWalkThrough1 = spSplash.getBoolean("NATIVE_WALKTHROUGH_1", false)
        mMap["NATIVE_WALKTHROUGH_1"] = mNativeWalkThrough1

        val mNativeWalkThrough2 = spSplash.getBoolean("NATIVE_WALKTHROUGH_2", false)
        mMap["NATIVE_WALKTHROUGH_2"] = mNativeWalkThrough2

        // This key is the one saveAllValues writes from the remote parameter with the _NEW suffix.
        val mNativeWalkThroughFullScr = spSplash.getBoolean("NATIVE_WALKTHROUGH_FULLSCR", false)
        mMap["NATIVE_WALKTHROUGH_FULLSCR"] = mNativeWalkThroughFullScr

        val mNativeWalkThrough3 = spSplash.getBoolean("NATIVE_WALKTHROUGH_3", false)
        mMap["NATIVE_WALKTHROUGH_3"] = mNativeWalkThrough3


        val mInterstitialLetStart = spSplash.getBoolean("INTERSTITIAL_LETS_START", false)
        mMap["INTERSTITIAL_LETS_START"] = mInterstitialLetStart



        // Mediation Identifiers
        val mResumeInterSplashMed = spSplash.getString("RESUME_INTER_SPLASH_MED", "Empty")
        mMap["RESUME_INTER_SPLASH_MED"] = mResumeInterSplashMed.toString()

        val mResumeOverallMed = spSplash.getString("RESUME_OVERALL_MED", "Empty")
        mMap["RESUME_OVERALL_MED"] = mResumeOverallMed.toString()

        val mBannerSplashMed = spSplash.getString("BANNER_SPLASH_MED", "Empty")
        mMap["BANNER_SPLASH_MED"] = mBannerSplashMed.toString()

        val mNativeLanguage1Med = spSplash.getString("NATIVE_LANGUAGE_1_MED", "Empty")
        mMap["NATIVE_LANGUAGE_1_MED"] = mNativeLanguage1Med.toString()

        val mNativeLanguage2Med = spSplash.getString("NATIVE_LANGUAGE_2_MED", "Empty")
        mMap["NATIVE_LANGUAGE_2_MED"] = mNativeLanguage2Med.toString()

        val mNativeSurvey1Med = spSplash.getString("NATIVE_SURVEY_1_MED", "Empty")
        mMap["NATIVE_SURVEY_1_MED"] = mNativeSurvey1Med.toString()


        val mNativeSurvey2Med = spSplash.getString("NATIVE_SURVEY_2_MED", "Empty")
        mMap["NATIVE_SURVEY_2_MED"] = mNativeSurvey2Med.toString()

        val mNativeWalkThrough1Med = spSplash.getString("NATIVE_WALKTHROUGH_1_MED", "Empty")
        mMap["NATIVE_WALKTHROUGH_1_MED"] = mNativeWalkThrough1Med.toString()

        val mNativeWalkThrough2Med = spSplash.getString("NATIVE_WALKTHROUGH_2_MED", "Empty")
        mMap["NATIVE_WALKTHROUGH_2_MED"] = mNativeWalkThrough2Med.toString()

        val mNativeWalkThroughFullScrMed = spSplash.getString("NATIVE_WALKTHROUGH_FULLSCR_MED", "Empty")
        mMap["NATIVE_WALKTHROUGH_FULLSCR_MED"] = mNativeWalkThroughFullScrMed.toString()

        val mNativeWalkThrough3Med = spSplash.getString("NATIVE_WALKTHROUGH_3_MED", "Empty")
        mMap["NATIVE_WALKTHROUGH_3_MED"] = mNativeWalkThrough3Med.toString()



        val mInterstitialLetStartMed = spSplash.getString("INTERSTITIAL_LETS_START_MED", "Empty")
        mMap["INTERSTITIAL_LETS_START_MED"] = mInterstitialLetStartMed.toString()

        // Last entry in the map; the two OVERALL_*_RELOADING values saved earlier are not
        // included.
        val mTimerNativeFSrc = spSplash.getString("TIMER_NATIVE_F_SRC", "Empty")
        mMap["TIMER_NATIVE_F_SRC"] = mTimerNativeFSrc.toString()

        return mMap
    }

    /**
     * Builds three walkthrough items. Descriptions come from a context created under the current
     * configuration after MyLocaleHelper.applyLocale, as in setUpWelcomeScreen. Images are loaded
     * from the passed context. Colors are passed as resource ids, not resolved color values.
     */
    private fun getWalkThroughList(context: Context): ArrayList<WalkThroughItem> {

        // Wrap the activity context
        val mWrapper = ContextWrapper(this)
        val configuration = resources.configuration
        MyLocaleHelper.applyLocale(context)
        // Apply locales to the context wrapper
        val localizedContext = mWrapper.createConfigurationContext(configuration)

        // Retrieve strings using the localized resources
        val itemsOfWelcomeScreen = arrayListOf(

            WalkThroughItem(
                description = localizedContext.getString(R.string.label_w_1_descrption),
                boldWordColor = R.color.black,
                descriptionColor = R.color.black,
                hilightedWordColor = R.color.red,
                mainImage = AppCompatResources.getDrawable(context, R.drawable.ic_w_1),
                textImage = AppCompatResources.getDrawable(context, R.drawable.ic_bubble_one)
            ),
            WalkThroughItem(

                description = localizedContext.getString(R.string.label_w_2_descrption),
                boldWordColor = R.color.black,
                descriptionColor = R.color.black,
                hilightedWordColor = R.color.red,
                mainImage = AppCompatResources.getDrawable(context, R.drawable.ic_w_2),
                textImage = AppCompatResources.getDrawable(context, R.drawable.ic_bubble_two)

            ),

            WalkThroughItem(
                description = localizedContext.getString(R.string.label_w_3_descrption),
                boldWordColor = R.color.black,
                descriptionColor = R.color.black,
                hilightedWordColor = R.color.red,
                mainImage = AppCompatResources.getDrawable(context, R.drawable.ic_w_3),
                textImage = AppCompatResources.getDrawable(context, R.drawable.ic_bubble_three)
            )
        )

        // A new list is returned on every call, so dismissCallback can clear the old list without
        // affecting the new one.
        return itemsOfWelcomeScreen
    }


    /**
     * Holds openNextScreen, which takes the activity as a parameter so it can be called as a
     * static-style function.
     */
    companion object {

        /**
         * Routes on keyboard state. If the keyboard is both enabled and selected, a "MoveTo" extra
         * equal to "Stickers", in any case, opens StickersViewActivity, and anything else opens
         * NavigationActivity. If the keyboard is not ready, KeyboardSelectionActivity opens. The
         * MoveTo extra is forwarded on every path, and a missing extra compares as not equal.
         */
        fun openNextScreen(activity: SOTStartActivity) {
            val mIntent: Intent = if (isKeyboardEnabled(activity) && isKeyboardSelected(activity)) {

                if (activity.intent.getStringExtra("MoveTo").equals("Stickers", ignoreCase = true)) {
                    Intent(activity, StickersViewActivity::class.java).putExtra("MoveTo", activity.intent.getStringExtra("MoveTo"))
                } else

                    Intent(activity, NavigationActivity::class.java).putExtra("MoveTo", activity.intent.getStringExtra("MoveTo"))
            } else {
                Intent(activity, KeyboardSelectionActivity::class.java).putExtra("MoveTo", activity.intent.getStringExtra("MoveTo"))
            }
            activity.startActivity(mIntent)
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            activity.finish()
        }
    }


}
