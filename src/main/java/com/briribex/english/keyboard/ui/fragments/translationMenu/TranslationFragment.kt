/*
 * Builds the translation menu screen: each resume fills its banner and native ad slots and
 * restyles the host activity's toolbar, and the view setup wires the feature tiles. The banner
 * slot reuses a banner kept in NativeMaster's shared map when one is there, and otherwise loads a
 * new collapsible AdMob banner. Both ad slots appear only with a network connection and an "ON"
 * flag in the "RemoteConfig" preferences. The text-to-audio tile needs storage permission and a
 * resolved navController, then may show an interstitial before navigating. onResume calls
 * isNavControllerAdded first, so navController is set before any tile tap tries to navigate.
 */
package com.briribex.english.keyboard.ui.fragments.translationMenu

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.InterstitialClassAdMob
import com.briribex.english.keyboard.ads.NativeMaster
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentTranslationBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.blockingClickListener
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate

class TranslationFragment : Fragment() {

    /**
     * Set in onCreateView and read afterwards by onResume, the click handlers and the banner's ad
     * callbacks.
     */
    private lateinit var binding: FragmentTranslationBinding
    /**
     * Stays null until isNavControllerAdded runs while the fragment is added, and every navigation
     * path here checks it before use.
     */
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        isNavControllerAdded()

        // A missing flag reads as "ON", so the banner shows until the config stores another value.
        // Any other value, such as "OFF", hides the container and its shimmer.
        if (NetworkCheck.isNetworkAvailable(requireActivity()) && requireActivity().getSharedPreferences(
                "RemoteConfig",
                Context.MODE_PRIVATE
            ).getString("ADS_COLLAPSIBLE_TRANSLATION", "ON").equals("ON")
        ) {
            // The key must match the one loadBanner writes, so that a banner cached on an earlier
            // visit is shown again without a new request.
            if (NativeMaster.collapsibleBannerAdMobHashMap!!.containsKey("TranslatorFragment")) {
                val adVieww: AdView? =
                    NativeMaster.collapsibleBannerAdMobHashMap!!.get("TranslatorFragment")
                binding.shimmerLayoutBanner.stopShimmer()
                binding.shimmerLayoutBanner.setVisibility(View.GONE)
                binding.adViewContainer.removeView(binding.shimmerLayoutBanner)
                // An AdView may have only one parent, so it is detached from any earlier container
                // first; otherwise addView would throw.
                val parent = adVieww?.parent
                if (parent != null) (parent as? ViewGroup)?.removeView(adVieww)
                binding.adViewContainer.addView(adVieww)
            } else {
                loadBanner()
            }
        } else {
            binding.adViewContainer.visibility = View.GONE
            binding.shimmerLayoutBanner.stopShimmer()
            binding.shimmerLayoutBanner.visibility = View.GONE
        }

        // The native slot uses the same network and flag check as the banner, with its own
        // "ADS_NATIVE_TRANSLATION" key.
        if (NetworkCheck.isNetworkAvailable(requireActivity()) &&
            requireActivity().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
                .getString("ADS_NATIVE_TRANSLATION", "ON").equals("ON")
        ) {
            NewNativeAdClass.checkAdRequestAdmob(
                activity = requireActivity(),
                AdUnitResourceId =  getString(R.string.admob_native),
                activityTAG = "TranslationFragment",
                loadPermanent = true,
                reloadWhenDestroy = true,
                adContainer = binding.nativeAdContainer,
                isForceReloadCase = true,
                failedToLoad = {
                    binding.nativeAdContainer.visibility = View.GONE
                },
                adLoaded = {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                },
            )
        }
        else {
            binding.nativeAdContainer.visibility = View.GONE
        }

        // These views belong to the host activity and may be absent, so the safe calls skip them.
        // The close icon and TTS switch are hidden while this screen shows.
        requireActivity().findViewById<ImageView>(R.id.ivClose)?.visibility = View.INVISIBLE
        requireActivity().findViewById<SwitchCompat>(R.id.switchButtonTTS)?.visibility =
            View.INVISIBLE
        // Retitles the shared toolbar text and puts a back arrow at its start.
        val txtPashtoKeyboard = requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)
        txtPashtoKeyboard?.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.back), null, null, null
            )
            text = this@TranslationFragment.resources.getString(R.string.label_translation)
            // Index 0 is the start drawable set just above, and its bounds give the width of the
            // tappable back area.
            val drawableLeft = this.compoundDrawables[0]

            // A touch on the leading back drawable acts as back navigation
            this.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // x is measured from the view's left edge, padding included. With a 48 px
                    // arrow, a press at x = 30 goes back, while x = 60 falls through.
                    if (event.x <= (drawableLeft?.bounds?.width() ?: 0).toFloat()) {
                        requireActivity().onBackPressed()
                        return@setOnTouchListener true
                    }
                }
                // Returning false leaves every other touch to the view's normal handling.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Five tiles only show a "coming soon" toast.
        binding.clTextTranslation.blockingClickListener {
            Toast.makeText(requireActivity(), getString(R.string.label_coming_soon), Toast.LENGTH_SHORT).show()
        }
        binding.clVoiceTranslation.blockingClickListener {
            Toast.makeText(requireActivity(), getString(R.string.label_coming_soon), Toast.LENGTH_SHORT).show()
        }
        binding.clConversation.blockingClickListener {
            Toast.makeText(requireActivity(), getString(R.string.label_coming_soon), Toast.LENGTH_SHORT).show()
        }
        binding.clHistory.blockingClickListener {
            Toast.makeText(requireActivity(), getString(R.string.label_coming_soon), Toast.LENGTH_SHORT).show()
        }
        binding.clFavourite.blockingClickListener {
            Toast.makeText(requireActivity(), getString(R.string.label_coming_soon), Toast.LENGTH_SHORT).show()
        }

        // If navController is still null, this tap only resolves it and does nothing more, so the
        // user has to tap again.
        binding.clTextToAudioFile.blockingClickListener {
            navController?.let {
                // Without permission the tap only sends the request; navigation happens on a later
                // tap once the permission is granted.
                if(checkStoragePermissions()){
                    // With network and the flag "ON", navigation waits for the interstitial's
                    // callback; otherwise it happens at once.
                    if (NetworkCheck.isNetworkAvailable(context) && requireActivity().getSharedPreferences(
                            "RemoteConfig",
                            Context.MODE_PRIVATE
                        ).getString("INTERSTITIAL_TEXT_TO_AUDIO_ENTER", "ON").equals("ON")){
                        showInterstitialAll("TextToAudio")
                    }else{
                        onBtnTextToAudioClick()

                    }
                }else{
                    askForStoragePermission()
                }

            } ?: run {
                isNavControllerAdded()
            }
        }

    }


    /**
     * Creates a new anchored adaptive banner. The "collapsible" = "bottom" network extra asks
     * AdMob for a banner that collapses toward the bottom.
     */
    private fun loadBanner() {
        val adView = AdView(requireActivity())
        // Records the view that is current when the request is made, so onAdLoaded can tell
        // whether that view still stands.
        val bannerView = view
        adView.setAdSize(getAdSize())
        adView.adUnitId = getString(R.string.collapsible_banner)

        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        adView.loadAd(adRequest)
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load only removes the shimmer; the container itself stays in the
                // layout.
                binding.shimmerLayoutBanner.stopShimmer()
                binding.shimmerLayoutBanner.visibility = View.GONE

            }

            override fun onAdLoaded() {
                // A load or refresh that ends after the view it was asked for is gone (the user
                // left, or the view was made anew) leaves the screen alone.
                if (view !== bannerView) return
                // Clears the container, whether it holds the shimmer placeholder or an earlier
                // banner, before adding this one.
                binding.adViewContainer.removeAllViews()
                binding.adViewContainer.addView(adView)
                // When "OVERALL_BANNER_RELOADING" equals "SAVE", ignoring case, or is missing, the
                // banner is cached. The next onResume then reuses it instead of requesting a new
                // one.
                if (requireActivity().getSharedPreferences(
                        "RemoteConfig",
                        Context.MODE_PRIVATE
                    ).getString("OVERALL_BANNER_RELOADING", "SAVE")
                        .equals("SAVE", true)
                ) {
                    NativeMaster.collapsibleBannerAdMobHashMap!!["TranslatorFragment"] = adView
                }
                binding.shimmerLayoutBanner.stopShimmer()
                binding.shimmerLayoutBanner.visibility = View.GONE
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        })
    }

    /**
     * Turns the container's width in pixels into density-independent pixels for the adaptive size.
     * Example: 1080 px at density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adViewContainer.width.toFloat()
        // Before layout the container's width is 0, so the full screen width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth)
    }


    /**
     * Reached straight from the tile tap or later from the interstitial callback. Nothing happens
     * while navController is null.
     */
    internal fun onBtnTextToAudioClick() {
        val action =
           TranslationFragmentDirections.actionTranslationFragmentToNavTextToAudio()
        navController?.safeNavigate(action)
    }

    /**
     * Direction names the destination, and only "TextToAudio" leads anywhere. The first lambda
     * passed here posts the navigation 300 ms later on the main looper, and the second lambda is
     * empty.
     */
    private fun showInterstitialAll(Direction:String) {
        InterstitialClassAdMob.showIfAvailableOrLoadAdMobInterstitial(
            context,
            "TranslationFragment",
            {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    when(Direction){
                        "TextToAudio"->{
                            onBtnTextToAudioClick()
                        }
                    }
                },300)

            },
            {

            }
        )
    }
    var bundle: Bundle = Bundle()


    /**
     * navController is set only while the fragment is added; otherwise its earlier value stays.
     */
    fun isNavControllerAdded(){
        if (isAdded){
            navController = findNavController()
        }
    }

    //All Permissions
    private fun askForStoragePermission() {
        // On API 33 and above, READ_MEDIA_AUDIO and WRITE_EXTERNAL_STORAGE are requested. Below
        // that, both the read and write storage permissions are requested. Request code 0 is used
        // in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                0
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                0
            )
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_AUDIO has to be granted; below that, both the read and
     * write permissions must be granted for this to return true.
     */
    private fun checkStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            ((ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
                    == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                            == PackageManager.PERMISSION_GRANTED))
        }
    }

}
