package com.briribex.english.keyboard.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.veldenia.mediation.library.sotadlib.utils.applyActivitySettings
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.NativeMaster
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentSettingsBinding
import com.briribex.english.keyboard.jetpack_version.screens.PreferenceScreen
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate

@Suppress("NAME_SHADOWING")
/**
 * Settings screen: a Compose preference list, a toolbar back arrow, and either a native ad or a
 * collapsible banner picked from RemoteConfig flags on each resume.
 */
class SettingsFragment : Fragment() {
    private lateinit var binding: FragmentSettingsBinding
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().let { it.applyActivitySettings() }
        // The native ad wins whenever the network is up and ADS_NATIVE_SETTINGS is ON. A missing
        // key counts as ON, and case is ignored.
        if (NetworkCheck.isNetworkAvailable(requireActivity()) && requireActivity().getSharedPreferences(
                "RemoteConfig", Context.MODE_PRIVATE
            ).getString("ADS_NATIVE_SETTINGS", "ON").equals("ON", ignoreCase = true)
        ) {
            binding.cardView.visibility = View.VISIBLE
            loadAdmobNativeAd()

        } else {
            // Reached when the network is down or the native flag is off. The banner still needs
            // the network, so it only loads when the native flag is off.
            if (NetworkCheck.isNetworkAvailable(requireActivity()) && requireActivity().getSharedPreferences(
                    "RemoteConfig", Context.MODE_PRIVATE
                ).getString("ADS_COLLAPSIBLE_SETTINGS", "ON").equals("ON", ignoreCase = true)
            ) {
                binding.secondShimmerLayout.startShimmer()
                binding.secondShimmerLayout.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.VISIBLE
                loadAdmobCollapsibleBannerAd()
            } else {
                binding.secondShimmerLayout.visibility = View.GONE
                binding.cardView.visibility = View.GONE
                binding.frameLayout.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNavControllerAdded()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // navController is resolved in onViewCreated; if it is still null, a press
                    // only looks it up, and navigation happens on a later press.
                    if (navController != null) {
                        val action: NavDirections =
                            SettingsFragmentDirections.actionSettingFragmentToNavHome()
                        navController?.let { it.safeNavigate(action) }
                    } else {
                        isNavControllerAdded()
                    }
                }
            })

        view.findViewById<ComposeView>(R.id.composeView).setContent {
            PreferenceScreen(requireContext(), requireActivity())
        }
        initUI()
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density

        // frameLayout reports 0 until it is laid out, so the screen width is used instead. For
        // example, 1080 px at density 2.75 gives 392 dp.
        var adWidthPixels = binding.frameLayout.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth)
    }


    private fun loadAdmobCollapsibleBannerAd() {
        // Throws if the map is null. An AdView cached under "SettingsFragment" is reused here
        // instead of making a new request.
        if (NativeMaster.collapsibleBannerAdMobHashMap!!.containsKey("SettingsFragment")) {
            val adView = NativeMaster.collapsibleBannerAdMobHashMap!!["SettingsFragment"]
            Handler().postDelayed({
                binding.secondShimmerLayout.stopShimmer()
                binding.secondShimmerLayout.visibility = View.GONE
                binding.frameLayout.removeView(binding.secondShimmerLayout)
                //If previous bannerAd already have parent then its should be removed other wise it will give error
                if (adView?.parent is ViewGroup) (adView.parent as ViewGroup).removeView(adView)

                binding.frameLayout.addView(adView)
            }, 500)
        } else {
            loadCollapsibleBanner()
        }
    }

    private fun loadAdmobNativeAd() {
        // "SettingsFragment" is the key for this screen's ad. Failure hides the card, and success
        // hides the first shimmer.
        NewNativeAdClass.checkAdRequestAdmob(
            requireActivity(),
            getString(R.string.admob_native),
            "SettingsFragment",
            loadPermanent = false,
            adContainer = binding.cardView,
            isForceReloadCase = false,
            failedToLoad = {
                binding.cardView.visibility = View.GONE
            },
            adLoaded = {
                binding.firstShimmerLayout.stopShimmer()
                binding.firstShimmerLayout.visibility = View.GONE
            },
        )
    }

    private fun loadCollapsibleBanner() {
        val adView = AdView(requireActivity())
        val bannerView = view
        adView.adSize = getAdSize()
        adView.adUnitId = getString(R.string.collapsible_banner)
        val bundleExtras = Bundle()
        // Asks AdMob for a banner that collapses toward the bottom edge.
        bundleExtras.putString("collapsible", "bottom")
        val adRequest =
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundleExtras)
                .build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                binding.secondShimmerLayout.stopShimmer()
                binding.secondShimmerLayout.visibility = View.GONE
            }

            override fun onAdLoaded() {
                // A load or refresh that ends after the view it was asked for is gone (the user
                // left, or the view was made anew) leaves the screen alone.
                if (view !== bannerView) return
                // Clears the shimmer and any earlier banner, so frameLayout holds just this
                // AdView.
                binding.frameLayout.removeAllViews()
                binding.frameLayout.addView(adView)
                // Caches the AdView only when OVERALL_BANNER_RELOADING is SAVE (the default), so
                // the next resume reuses it.
                if (requireActivity().getSharedPreferences(
                        "RemoteConfig", Context.MODE_PRIVATE
                    ).getString("OVERALL_BANNER_RELOADING", "SAVE")
                        .equals("SAVE", ignoreCase = true)
                ) {
                    NativeMaster.collapsibleBannerAdMobHashMap!!["SettingsFragment"] = adView
                }
                binding.secondShimmerLayout.stopShimmer()
                binding.secondShimmerLayout.visibility = View.GONE
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initUI() {
        CustomFirebaseEvents.activitiesFragmentEvent(requireActivity(), "SettingsFragment")
        // The toolbar text view belongs to the activity layout and may be absent, so it is
        // null-checked.
        val toolbarRight = requireActivity().findViewById<AppCompatTextView>(
            R.id.txtPashtoKeyboard
        )

        if (toolbarRight != null) {
            toolbarRight
                .setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.back),
                    null,
                    null,
                    null
                )
            toolbarRight.text = resources.getString(R.string.label_settings)
            toolbarRight.setTextColor(resources.getColor(R.color.white, null))

            // Extract the first drawable (index 0) from the txtPashtoKeyboard view
            val drawableStart = toolbarRight.compoundDrawables.getOrNull(0)

            // Set an OnTouchListener to handle touches on the txtPashtoKeyboard view
            toolbarRight.setOnTouchListener { view, event ->
                // Check if the touch event is on the BACK button
                if (event.action == MotionEvent.ACTION_DOWN && event.x <= (drawableStart?.bounds?.width()
                        ?: 0)
                ) {
                    // If yes, initiate the onBack pressed function
                    requireActivity().onBackPressed()
                    return@setOnTouchListener true
                }
                // If not, return false to allow other touch events to be processed
                return@setOnTouchListener false
            }
        }
    }

    fun isNavControllerAdded() {
        // findNavController needs the fragment attached. If it is not, navController stays null.
        if (isAdded) {
            navController = findNavController()
        }
    }
}
