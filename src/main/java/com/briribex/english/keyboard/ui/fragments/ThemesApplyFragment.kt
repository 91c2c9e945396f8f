/*
 * Shows a preview of the theme held in ApplicationClass.customTheme, lets the user save it, and
 * then moves on to the theme test screen, with a native ad and an optional interstitial along the
 * way. onCreateView inflates the binding that later steps use. onViewCreated wires the Compose
 * preview, the host activity's title bar, and the apply and back handlers. onResume logs the
 * screen and requests the native ad each time the fragment resumes. Navigation goes through the
 * navController field, which is filled only while the fragment is attached, and ads are gated by
 * network state and by RemoteConfig shared-preference flags that default to ON.
 */
package com.briribex.english.keyboard.ui.fragments

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.ApplicationClass
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.InterstitialClassAdMob
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentThemesApplyBinding
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.ApplyThemePreview
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.blockingClickListener
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate
import kotlinx.coroutines.launch

class ThemesApplyFragment : Fragment() {

    /**
     * Null until isNavControllerAdded runs while attached; when it is still null, a press of apply
     * or back only retries the lookup instead of navigating.
     */
    var navController: NavController? = null

    private lateinit var binding: FragmentThemesApplyBinding
    /**
     * Read lazily; only directFromFragment is used, in the back handler, to choose where back
     * leads.
     */
    val argsThemes: ThemesApplyFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemesApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The isAdded check skips findNavController while the fragment is detached; this runs from
     * onViewCreated, onResume and both retry branches.
     */
    fun isNavControllerAdded() {
        if (isAdded)
            navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        isNavControllerAdded()

        CustomFirebaseEvents.activitiesFragmentEvent(requireActivity(), "ThemesApplyFragment")

        // With no network the native ad container is hidden outright and no request is made.
        if (NetworkCheck.isNetworkAvailable(requireContext())) {
            nativeAdMob()
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
    }

    private fun nativeAdMob() {
        // A missing ADS_NATIVE_THEMES_APPLY key counts as ON and case is ignored, so "on" also
        // enables the ad, while any other value hides the container.
        if (requireActivity().getSharedPreferences(
                "RemoteConfig",
                MODE_PRIVATE
            ).getString("ADS_NATIVE_THEMES_APPLY", "ON").equals("ON", ignoreCase = true)
        ) {
            // On failure only the container is hidden; on success the shimmer placeholder is
            // stopped and hidden so the loaded ad takes its place.
            NewNativeAdClass.checkAdRequestAdmob(
                requireActivity(), getString(R.string.admob_native_themes),
                "ThemesApplyFragment",
                true,
                true,
                binding.nativeAdContainer,
                true,
                failedToLoad = {
                    binding.nativeAdContainer.visibility = View.GONE
                },
                adLoaded = {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                })
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isNavControllerAdded()

        // The preview is drawn only if customTheme is set when this composes; otherwise the
        // ComposeView stays empty.
        view.findViewById<ComposeView>(R.id.composeView).setContent {
            if (ApplicationClass.customTheme != null) {
                ApplyThemePreview(
                    ApplicationClass.customTheme!!.name,
                    ApplicationClass.customTheme!!.backgroundColor,
                    ApplicationClass.customTheme!!.backgroundColor2,
                    requireContext()
                )
            }
        }

        // These views belong to the host activity rather than this layout, so the safe calls leave
        // the screen unchanged if the activity lacks them.
        requireActivity().findViewById<ImageView>(R.id.ivClose)?.visibility = View.INVISIBLE

        requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)
            ?.apply {
                this.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.back
                    ), null, null, null
                )
                text = resources.getString(R.string.label_apply_theme)
                setTextColor(resources.getColor(R.color.white, null))

                // Read after setCompoundDrawablesWithIntrinsicBounds, so its bounds carry the back
                // drawable's intrinsic width, which onBackArrowTouch uses as the tap zone.
                val leftDrawable = compoundDrawables[0] // Left is index 0

                setOnTouchListener { v, event ->
                    onBackArrowTouch(
                        leftDrawable,
                        this@ThemesApplyFragment,
                        v, event
                    )
                }
            }

        // The toast shows on every press, but saving and navigating need both navController and
        // customTheme; a null theme stops here.
        binding.tvApplyTheme.blockingClickListener {
            Toast.makeText(requireActivity(), "Applying Theme...!", Toast.LENGTH_SHORT).show()

            if (navController != null) {

                val theme = ApplicationClass.customTheme
                if (theme != null) {
                    // The save runs in the view lifecycle scope and is cancelled if the view is
                    // destroyed first; the navigation below does not wait for it.
                    viewLifecycleOwner.lifecycleScope.launch {
                        MyPreferences(requireContext())
                            .setTheme(theme)
                    }

                    // The interstitial path needs a network and INTERSTITIAL_THEME_APPLIED read as
                    // ON (default ON, case ignored); otherwise the else branch navigates at once.
                    if (NetworkCheck.isNetworkAvailable(context) && requireActivity().getSharedPreferences(
                            "RemoteConfig",
                            MODE_PRIVATE
                        ).getString("INTERSTITIAL_THEME_APPLIED", "ON")
                            .equals("ON", ignoreCase = true)
                    ) {

                        // Blocks further taps from starting another ad while this one is pending;
                        // nothing in this class makes it clickable again.
                        binding.tvApplyTheme.isClickable = false

                        // Navigation is attached to the first callback; the second callback is
                        // empty.
                        InterstitialClassAdMob.showIfAvailableOrLoadAdMobInterstitial(
                            context,
                            "Themes",
                            {
                                val handler = Handler(Looper.getMainLooper())
                                // Navigation runs 300 ms after the ad callback, on the main
                                // looper, unless the user has left this screen by then (the theme
                                // is saved already).
                                handler.postDelayed({
                                    if (!isAdded) return@postDelayed
                                    Toast.makeText(
                                        requireActivity(),
                                        "Theme Applied...!",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    val action =
                                        ThemesApplyFragmentDirections.actionThemesApplyFragmentToThemesTestFragment()
                                    navController?.let { it.safeNavigate(action) }
                                }, 300)
                            },
                            {}
                        )
                    } else {
                        Toast.makeText(requireActivity(), "Theme Applied...!", Toast.LENGTH_SHORT)
                            .show()
                        val action =
                            ThemesApplyFragmentDirections.actionThemesApplyFragmentToThemesTestFragment()
                        navController?.let { it.safeNavigate(action) }
                    }
                }


            } else {
                isNavControllerAdded()
            }
        }


        // Registered with viewLifecycleOwner, so the callback is dropped along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Resolve the navigation arguments up front
                    argsThemes
                    if (navController != null) {

                        val directFromFragment = argsThemes.directFromFragment
                        // ExitScreenFragment leads home and ThemesFragment leads back to the theme
                        // list with an empty argument; for any other value this enabled callback
                        // still consumes back and does nothing.
                        if (directFromFragment == "ExitScreenFragment") {
                            val action =
                                ThemesApplyFragmentDirections.actionThemesApplyFragmentToNavHome()
                            navController?.let { it.safeNavigate(action) }

                        } else if (directFromFragment == "ThemesFragment") {
                            val action =
                                ThemesApplyFragmentDirections.actionThemesApplyFragmentToThemesFragment(
                                    ""
                                )
                            navController?.let { it.safeNavigate(action) }
                        }

                    } else {
                        isNavControllerAdded()
                    }
                }
            })

    }

    companion object {
        /**
         * Treats ACTION_DOWN as a back-arrow tap when its x position lies within the left
         * drawable's width. For example, with a 48-pixel drawable, x=30 triggers onBackPressed and
         * returns true, while x=60 returns false so the view handles the event. A null drawable
         * gives width 0, so only x<=0 counts.
         */
        fun ThemesApplyFragment.onBackArrowTouch(
            leftDrawable: Drawable?,
            fragment: ThemesApplyFragment,
            v: View,
            event: MotionEvent
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val drawableX = event.x
                val drawableLeft = leftDrawable?.bounds?.width() ?: 0
                if (drawableX <= drawableLeft) {
                    // Handle drawable left click
                    fragment.requireActivity().onBackPressed()
                    // Return true to indicate the event was consumed
                    return true
                }
            }
            // Return false to allow other listeners to handle the event if needed
            return false
        }
    }
}
