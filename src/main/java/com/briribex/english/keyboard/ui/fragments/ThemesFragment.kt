/*
 * Shows the themes list as a Compose screen along with a native ad card. onCreateView inflates the
 * layout and binds the ad card and shimmer by hand. onViewCreated reads the "fromFragment"
 * argument, gives ThemesScreen a callback that stores the picked theme in
 * ApplicationClass.customTheme and moves to the apply screen, and registers a back handler whose
 * target depends on that argument. onResume restyles the activity's title bar and then loads or
 * hides the ad. navController is shared state filled lazily by isNavControllerAdded; both the
 * theme callback and the back handler check it and retry the lookup instead of navigating when it
 * is null.
 */
package com.briribex.english.keyboard.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.ApplicationClass
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentThemesBinding
import com.briribex.english.keyboard.jetpack_version.screens.ThemesScreen
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate

class ThemesFragment : Fragment() {

    private lateinit var binding: FragmentThemesBinding
    /**
     * Stays null until isNavControllerAdded runs while the fragment is attached, and navigation is
     * skipped while it is null.
     */
    var navController: NavController? = null
    /**
     * Used when no argument is given; only the value "SeeMore" changes where back leads.
     */
    private var fromFragment: String = "FromHome"

    /**
     * Looks up the controller only when isAdded is true, because findNavController needs the
     * fragment attached to its host.
     */
    fun isNavControllerAdded() {
        if (isAdded) {
            navController = findNavController()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_themes, container, false)
        // id always holds the view currently being looked up, so a failed lookup reports that
        // view's resource name in the exception; for example, a missing shimmer layout reports
        // shimmerLayout.
        var id = R.id.composeView
        // The compose view is only checked for presence here; it is not stored in the binding and
        // is found again in onViewCreated.
        if (ViewBindings.findChildViewById<View>(view, id) != null) {
            id = R.id.native_ad_container
            val cardView = ViewBindings.findChildViewById<CardView>(view, id)
            if (cardView != null) {
                id = R.id.shimmerLayout
                val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                if (shimmerLayout != null) {
                    binding = FragmentThemesBinding(view as ConstraintLayout, cardView, shimmerLayout)

                    return view
                }
            }
        }

        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        isNavControllerAdded()

        // The safe calls let this run even in a host activity that lacks these views.
        requireActivity().findViewById<ImageView>(R.id.ivClose)?.visibility = View.INVISIBLE
        requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)?.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.back
                ), null, null, null
            )
            text = resources.getString(R.string.label_themes)
            setTextColor(resources.getColor(R.color.white, null))
            // Read after the back drawable is set, so its bounds width marks the tappable zone at
            // the start of the text.
            val drawable = compoundDrawables[0]
            // A touch on the leading back icon acts as a back press
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // event.x is measured from the view's left edge; with a 48 px icon, a press at
                    // x 30 counts as back, while x 60 returns false and gets normal handling. A
                    // null drawable gives width 0, so only x at or below 0 counts.
                    if (event.x <= (drawable?.bounds?.width() ?: 0)) {
                        // Routes through the activity's back handling, which reaches the callback
                        // registered in onViewCreated while this view exists.
                        requireActivity().onBackPressed()
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }
        }
        CustomFirebaseEvents.activitiesFragmentEvent(requireActivity(), ThemesFragment::class.java.simpleName)

        //ADS
        if (NetworkCheck.isNetworkAvailable(requireContext())) {
            // The ad is requested unless the "ADS_NATIVE_THEMES" value stored in "RemoteConfig" is
            // something other than "ON"; a missing key defaults to "ON".
            if (requireActivity().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
                    .getString("ADS_NATIVE_THEMES", "ON") == "ON") {
                // The shimmer stays visible while loading; a failure hides the whole card, while
                // success stops and hides only the shimmer and leaves the card in view.
                NewNativeAdClass.checkAdRequestAdmob(requireActivity(), getString(R.string.admob_native_themes),
                    ThemesFragment::class.java.simpleName, false, adContainer = binding.cardView, isForceReloadCase = false,
                    failedToLoad = {
                        binding.cardView.visibility = View.GONE
                    }, adLoaded = {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                    })
            } else{
                binding.cardView.visibility = View.GONE
            }
        } else {
            binding.cardView.visibility = View.GONE
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isNavControllerAdded()
        arguments?.apply {
            // When the key is absent, getString returns the default "FromHome".
            fromFragment = getString("fromFragment", "FromHome")
        }
        val composeView = view.findViewById<ComposeView>(R.id.composeView)
        // The lambda receives the theme picked in ThemesScreen.
        composeView.setContent {
            ThemesScreen(
                requireContext()
            ) { theme ->
                if (navController != null) {
                    // The theme is stored in the application-wide field before navigating, because
                    // the action itself passes only the string "ThemesFragment".
                    ApplicationClass.customTheme = theme
                    // Any exception during navigation is printed and swallowed, so the user stays
                    // on this screen.
                    try {
                        val action: NavDirections =
                            ThemesFragmentDirections.actionThemesFragmentToThemesApplyFragment("ThemesFragment")
                        navController?.safeNavigate(action)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A tap with no controller only retries the lookup, so the user has to tap
                    // again to navigate.
                    isNavControllerAdded()
                }
            }
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks do not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (navController != null) {
                        // "SeeMore" leads to the exit screen; every other value, including the
                        // default "FromHome", goes home.
                        when (fromFragment) {
                            "SeeMore" -> {
                                val action: NavDirections = ThemesFragmentDirections.actionThemesFragmentToExitScreenFragment()
                                navController?.safeNavigate(action)
                            }

                            else -> {
                                val action: NavDirections = ThemesFragmentDirections.actionThemesFragmentToNavHome()
                                navController?.safeNavigate(action)
                            }
                        }

                    } else {
                        isNavControllerAdded()
                    }
                }
            })
    }
}
