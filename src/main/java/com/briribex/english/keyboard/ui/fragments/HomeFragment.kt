/*
 * Runs the app's home screen: it inflates the home layout, wires each tile to a navigation action,
 * the stickers activity, a toast or the system keyboard picker, and fills a banner slot and a
 * native ad slot. Flags in the "RemoteConfig" shared preferences, read each time they are needed,
 * decide whether a tile tap goes through an interstitial first and whether each ad slot is shown.
 * Taps that pass through an interstitial reach the same onBtn…Click methods by way of
 * showInterstitialAll and dispatchDirection, keyed by a string. Navigation needs navController,
 * which isNavControllerAdded fills lazily. A loaded banner can be kept in NativeMaster's shared
 * map under "HomeFragment" and attached again on the next view instead of being requested anew.
 */
package com.briribex.english.keyboard.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.veldenia.mediation.library.sotadlib.utils.configureWindow
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.InterstitialClassAdMob
import com.briribex.english.keyboard.ads.NativeMaster
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentHomeBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.blockingClickListener
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate
import com.briribex.english.keyboard.ui.stickersModule.StickerViewModel
import com.briribex.english.keyboard.ui.stickersModule.StickersViewActivity

/**
 * Each tile's navigation goes through the nullable navController field, and the ad code reads and
 * writes views through binding, so both must be ready before the click and ad paths run.
 */
class HomeFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so onResume's repeated loadStickerPacks calls all
     * go to the same instance while the fragment lives.
     */
    private val stickerViewModel:StickerViewModel by viewModels()
    /**
     * Assigned in onCreateView, and every later use depends on that. getAdSize, loadBanner and the
     * ad callbacks all touch it, so none of them may run before the view is created.
     */
    lateinit var binding: FragmentHomeBinding


    /**
     * Stays null until isNavControllerAdded runs while the fragment is added. Every navigation
     * method checks it first.
     */
    var navController: NavController? = null


    /**
     * Converts the banner container's width from pixels to dp for an adaptive anchored banner. For
     * example, a container that has not been laid out yet (width 0) on a 1080 px wide screen at
     * density 2.75 gives 1080 / 2.75 = 392.7, which truncates to a 392 dp request.
     */
    private fun getAdSize(): AdSize {
        val display: Display = requireActivity().getWindowManager().getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        var adWidthPixels: Float = binding.adViewContainer.getWidth().toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth)
    }

    /**
     * Builds a fresh AdView for the collapsible banner unit and loads it. The listener swaps the
     * ad into the container only if the fragment still shows the same view it had when this method
     * was called.
     */
    private fun loadBanner() {
        val adView = AdView(requireActivity())
        val bannerView = view
        adView.setAdSize(getAdSize())
        adView.setAdUnitId(getString(R.string.collapsible_banner))
        val extras = Bundle()
        // AdMob's "collapsible" network extra, with the value "bottom", asks for a banner that is
        // anchored and collapses at the bottom edge.
        extras.putString("collapsible",  "bottom")
        val adRequest =
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {}
            override fun onAdClosed() {}
            // On failure the banner slot is left empty, and only the shimmer placeholder is
            // stopped and hidden.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                binding.shimmerLayoutBanner.stopShimmer()
                binding.shimmerLayoutBanner.visibility = View.GONE
            }

            override fun onAdLoaded() {
                // A load or refresh that ends after the view it was asked for is gone (the user
                // left, or the view was made anew) leaves the screen alone.
                if (view !== bannerView) return
                // Clearing the container first also removes the shimmer placeholder if it sits
                // inside the container, so the ad never stacks beside it.
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(adView)
                // With the default value "SAVE", the loaded AdView is cached. onViewCreated then
                // reattaches it the next time rather than requesting a new banner.
                if (requireActivity().getSharedPreferences(
                        "RemoteConfig",
                        Context.MODE_PRIVATE
                    ).getString(
                        "OVERALL_BANNER_RELOADING",
                        "SAVE"
                    ) == "SAVE"
                ) {
                        // The !! means the shared map must already exist at this point; otherwise
                        // this callback throws.
                        val collapsibleBannerAdMobHashMap: HashMap<String, AdView> = NativeMaster.collapsibleBannerAdMobHashMap!!

                        collapsibleBannerAdMobHashMap["HomeFragment"] = adView
                    }

                binding.shimmerLayoutBanner.stopShimmer()
                binding.shimmerLayoutBanner.visibility = View.GONE

            }

            override fun onAdOpened() {}
        }
    }

    /**
     * Like the other onBtn…Click navigation methods, a tap made while navController is null only
     * tries to resolve the controller. That tap opens nothing, and a later tap is needed.
     */
    fun onBtnDailyStatusClick() {
        if (navController != null) {
            val directions:NavDirections= HomeFragmentDirections.actionNavHomeToNavPashtoStatus()
            navController?.safeNavigate(directions)
        } else {
            isNavControllerAdded()
        }
    }

    fun onBtnSettingsClick() {
        if (navController != null) {

            val directions:NavDirections= HomeFragmentDirections.actionNavHomeToSettingFragment()
            navController?.safeNavigate(directions)
        } else {
            isNavControllerAdded()
        }
    }

    /**
     * Opens the stickers screen as a separate activity and tags it "FromHome". No navController is
     * needed here.
     */
    fun onBtnStickersClick() {
        startActivity(Intent(requireActivity(), StickersViewActivity::class.java).putExtra("From", "FromHome"))
    }

    fun onBtnTextReverseClick() {
        if (navController != null) {
            val directions:NavDirections= HomeFragmentDirections.actionNavHomeToNavTextReverse()
            navController?.safeNavigate(directions)
        } else {
            isNavControllerAdded()
        }
    }

    fun onBtnThemesClick() {
        if (navController != null) {
            // The "FromHome" argument is passed through the navigation action so the themes screen
            // knows where it was opened from.
            val directions:NavDirections= HomeFragmentDirections.actionNavHomeToThemesFragment("FromHome")
            navController?.safeNavigate(directions)
        } else {
            isNavControllerAdded()
        }
    }

    fun onBtnTranslationClick() {
        if (navController != null) {
            // The let only repeats the null check already made above; the call is the same as in
            // the other navigation methods.
            navController?.let { it.safeNavigate(HomeFragmentDirections.actionNavHomeToTranslationFragment() )}
        } else {
            isNavControllerAdded()
        }
    }


    /**
     * Shows or loads an interstitial through InterstitialClassAdMob under the "HomeFragment" key.
     * The first callback posts the real navigation to the main looper 300 ms later, and the second
     * callback is empty, so taking that path leads nowhere.
     */
    private fun showInterstitialAll(direction: String) {
        InterstitialClassAdMob.showIfAvailableOrLoadAdMobInterstitial(
            context,
            "HomeFragment",
            {
                val handler = Handler(Looper.getMainLooper())
                // Inside this lambda, this is the HomeFragment, so the delayed dispatch runs on
                // the same fragment that handled the tap.
                handler.postDelayed({ dispatchDirection(direction, this) }, 300)
            },
            { }
        )
    }

    // Opens the screen that was chosen before the interstitial was shown.
    private fun dispatchDirection(
        direction: String,
        fragment: HomeFragment
    ) {
        // A key with no matching branch does nothing. The keys used here must match the strings
        // passed to showInterstitialAll exactly.
        when (direction) {
            "Themes" -> {
                fragment.onBtnThemesClick()
            }
            "Translation" -> {
                fragment.onBtnTranslationClick()
            }
            "Settings" -> {
                fragment.onBtnSettingsClick()
            }
            "Stickers" -> {
                fragment.onBtnStickersClick()
            }
            "PashtoStatus" -> {
                fragment.onBtnDailyStatusClick()
            }
            "TextReverse" -> {
                fragment.onBtnTextReverseClick()
            }
        }
    }
    /**
     * findNavController is only called while isAdded is true. If the fragment is detached,
     * navController keeps its old value, which may be null.
     */
    fun isNavControllerAdded() {
        if ((isAdded)) {
            navController = findNavController()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_home, container, false)
        // Binding an already inflated view gives the same result as FragmentHomeBinding.inflate.
        // This must happen before anything reads binding.
        binding = FragmentHomeBinding.bind(v)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sticker packs are loaded again on every resume, but only when a network is available.
        if (NetworkCheck.isNetworkAvailable(requireActivity()))
            stickerViewModel.loadStickerPacks(requireActivity())
        // Retries the controller lookup on every return to this screen, in case earlier attempts
        // found it null.
        isNavControllerAdded()

        // The hosting activity's shared toolbar views are changed here, not in onViewCreated. That
        // way, every time home becomes visible again, it undoes what other screens may have set.
        configureWindow(requireActivity())
        requireActivity().findViewById<SwitchCompat>(R.id.switchButtonTTS).visibility=View.INVISIBLE
        // Removes all four compound drawables, puts the app name back, and drops any touch handler
        // another screen may have attached to this title.
        requireActivity().findViewById<AppCompatTextView?>(R.id.txtPashtoKeyboard)?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            it.text = resources.getString(R.string.app_name)
            it.setTextColor(resources.getColor(R.color.white, null))
            it.setOnTouchListener(null)
        }
        requireActivity().findViewById<ImageView>(R.id.ivClose)?.visibility =
            View.INVISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isNavControllerAdded()
        CustomFirebaseEvents.activitiesFragmentEvent(
            requireActivity(),
            "HomeFragment"
        )
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed. Back
        // on home opens the exit screen instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navController != null) {
                    val directions:NavDirections= HomeFragmentDirections.actionNavHomeToExitScreenFragment()
                    navController?.safeNavigate(directions)
                } else {
                    isNavControllerAdded()
                }
            }
        })

        // This check and the ones below compare the flag to "ON", and a missing key defaults to
        // "ON". Offline taps skip the interstitial and navigate at once.
        binding.clThemes.blockingClickListener {
            if (NetworkCheck.isNetworkAvailable(
                        context
                    ) && requireActivity().getSharedPreferences(
                        "RemoteConfig",
                        Context.MODE_PRIVATE
                    ).getString(
                            "INTERSTITIAL_THEME_ENTER",
                            "ON"
                        ) == ("ON")
            ) {
                showInterstitialAll("Themes")
            } else {
                onBtnThemesClick()
            }

        }

        binding.clDailyStatus.blockingClickListener {
            if (NetworkCheck.isNetworkAvailable(
                        context
                    ) && requireActivity().getSharedPreferences(
                        "RemoteConfig",
                        Context.MODE_PRIVATE
                    ).getString(
                            "INTERSTITIAL_PASHTO_STATUS_ENTER",
                            "ON"
                        ) == ("ON")
            ) {
                showInterstitialAll("PashtoStatus")
            } else {
                onBtnDailyStatusClick()
            }
        }

        // The editor, text-resize and dictionary tiles only show a "coming soon" toast.
        binding.clEditor.blockingClickListener {
            Toast.makeText(
                requireActivity(),
                getString(R.string.label_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.clStickers.blockingClickListener{
            // Returns early if the fragment is already detached when the tap arrives.
            val ctx = context ?: return@blockingClickListener
            val pref = ctx.getSharedPreferences(
                "RemoteConfig",
                Context.MODE_PRIVATE
            )
            if (NetworkCheck.isNetworkAvailable(ctx)
                && pref.getString("INTERSTITIAL_PASHTO_STICKERS_ENTER", "ON") == "ON"
            ) {
                showInterstitialAll("Stickers")
            } else {
                // Launches the same activity and extra as onBtnStickersClick, but through the
                // nullable activity, so nothing happens if the fragment has no host.
                activity?.startActivity(
                    Intent(activity, StickersViewActivity::class.java)
                        .putExtra("From", "FromHome")
                )
            }
        }

        binding.clTextResize.blockingClickListener {
            Toast.makeText(
                requireActivity(),
                getString(R.string.label_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.clDictionary.blockingClickListener{
            Toast.makeText(
                requireActivity(),
                getString(R.string.label_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.clTranslation.blockingClickListener {
            // Unlike themes and daily status, the translation, settings and text-reverse tiles
            // require navController before they consider an interstitial. A null controller only
            // triggers a lookup.
            if (navController != null) {
                if (NetworkCheck.isNetworkAvailable(
                            requireContext()
                        ) && requireActivity().getSharedPreferences(
                            "RemoteConfig",
                            Context.MODE_PRIVATE
                        ).getString(
                                "INTERSTITIAL_TRANSLATION_ENTER",
                                "ON"
                            ) == ("ON")
                ) {
                    showInterstitialAll("Translation")
                } else {
                    onBtnTranslationClick()
                }
            } else {
                isNavControllerAdded()
            }
        }

        binding.clSettings.blockingClickListener {
            if (navController != null) {
                if (NetworkCheck.isNetworkAvailable(
                            context
                        ) && requireActivity().getSharedPreferences(
                            "RemoteConfig",
                            Context.MODE_PRIVATE
                        ).getString(
                                "INTERSTITIAL_SETTINGS_ENTER",
                                "ON"
                            ) == ("ON")
                ) {
                    showInterstitialAll("Settings")
                } else {
                    onBtnSettingsClick()
                }
            } else {
                isNavControllerAdded()
            }
        }

        binding.clTextReverse.blockingClickListener {
            if (navController != null) {
                if (NetworkCheck.isNetworkAvailable(
                            context
                        ) && requireActivity().getSharedPreferences(
                            "RemoteConfig",
                            Context.MODE_PRIVATE
                        ).getString(
                                "INTERSTITIAL_TEXT_REVERSE_ENTER",
                                "ON"
                            ) == ("ON")
                ) {
                    showInterstitialAll("TextReverse")
                } else {
                    onBtnTextReverseClick()
                }

            } else {
                isNavControllerAdded()
            }
        }

        // Opens the system picker for switching the active keyboard. An ActivityNotFoundException
        // from this call is swallowed, and the tap then does nothing.
        binding.clDisable.blockingClickListener {
            try {
                val imeManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()
            } catch (e: ActivityNotFoundException) {

            }
        }



        // The banner slot shows only when the device is online and ADS_COLLAPSABLE_HOME is "ON";
        // otherwise both the container and its shimmer are hidden.
        if (NetworkCheck.isNetworkAvailable(requireActivity()) && requireActivity().getSharedPreferences(
                "RemoteConfig",
                Context.MODE_PRIVATE
            ).getString("ADS_COLLAPSABLE_HOME", "ON") == ("ON")) {
            val collapsibleBannerAdMobHashMap: HashMap<String, AdView> =
                NativeMaster.collapsibleBannerAdMobHashMap!!
            // A cached banner from an earlier view is reused, so no new ad request is made.
            if (collapsibleBannerAdMobHashMap.containsKey("HomeFragment")) {
                val adView: AdView? =
                    NativeMaster.collapsibleBannerAdMobHashMap!!["HomeFragment"]
                binding.shimmerLayoutBanner.stopShimmer()
                binding.shimmerLayoutBanner.visibility = View.GONE
                // Removing the shimmer frees the container. The cached AdView is then detached
                // from its previous parent, because a view that still has a parent cannot be added
                // to another ViewGroup.
                binding.adViewContainer.removeView(binding.shimmerLayoutBanner)
                (adView?.parent as? ViewGroup)?.removeView(adView)

                binding.adViewContainer.addView(adView)

            } else {
                // With no cached banner, a new one is requested. It will be cached on load if
                // OVERALL_BANNER_RELOADING allows it.
                loadBanner()
            }
        } else {
            binding.adViewContainer.visibility = View.GONE
            binding.shimmerLayoutBanner.stopShimmer()
            binding.shimmerLayoutBanner.visibility = View.GONE
        }

        if (NetworkCheck.isNetworkAvailable(requireActivity()) && requireActivity().getSharedPreferences(
                "RemoteConfig",
                Context.MODE_PRIVATE
            ).getString("ADS_NATIVE_HOME", "ON") == ("ON")) {
            // Requests the home native ad into nativeAdContainer under the "HomeFragment" key. The
            // first callback hides the whole container, and the second stops and hides the native
            // shimmer.
            NewNativeAdClass.checkAdRequestAdmob(
                requireActivity(),
                getString(R.string.admob_native_SL_home),
                "HomeFragment",
                true, true,
                binding.nativeAdContainer, true,
                {
                    binding.nativeAdContainer.visibility = View.GONE
                },
                {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }
            )
        } else {
            // When offline or when the flag is off, the native slot is hidden, but its shimmer is
            // left as it is.
            binding.nativeAdContainer.visibility = View.GONE
        }
    }


}
