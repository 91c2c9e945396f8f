/*
 * Shows a text field that gets focus and opens the soft keyboard, with a native ad slot
 * underneath. onCreateView inflates the binding that the later callbacks rely on. onViewCreated
 * sets up the field, relabels a text view in the host activity and sends back presses to home.
 * onResume logs a screen event and requests the ad only when the network is up and a remote-config
 * flag allows it.
 */
package com.briribex.english.keyboard.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentKeyboardTestBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate

class KeyboardTestFragment : Fragment() {
    private lateinit var binding: FragmentKeyboardTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyboardTestBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        CustomFirebaseEvents.activitiesFragmentEvent(requireActivity(), "KeyboardTestFragment")

        if (NetworkCheck.isNetworkAvailable(requireContext())) {
            val sharedPrefs = requireActivity().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
            // A missing key falls back to "ON", so the ad is requested unless the stored flag
            // holds some other value.
            if (sharedPrefs.getString("ADS_NATIVE_THEMES_APPLIED_TEST", "ON") == "ON") {
                // This runs on every resume. The shimmer placeholder stays until adLoaded fires,
                // and a failure hides the whole container.
                NewNativeAdClass.checkAdRequestAdmob(
                    requireActivity(), getString(R.string.admob_native_themes), "ThemesFragment",
                    false, adContainer = binding.nativeAdContainer, isForceReloadCase = false,
                    failedToLoad =
                        { binding.nativeAdContainer.visibility = View.GONE },
                    adLoaded = {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                    }
                )
            } else {
                binding.nativeAdContainer.visibility = View.GONE
            }
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etTestKeyboard.apply {
            isFocusableInTouchMode = true
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The call is posted so that showSoftInput runs after the field is attached and
            // focused.
            post { imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
        }

        // This view is in the activity's layout, not the binding. The safe call skips the setup if
        // the view is absent.
        requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)?.apply {
            text = resources.getString(R.string.label_test_theme)
            setTextColor(resources.getColor(R.color.white, null))

            // A tap on the leading drawable acts as a back press
            val drawable = compoundDrawables[0]
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val x = event.x
                    val width = drawable?.bounds?.width() ?: 0
                    // event.x is measured from the view's left edge. With a 48-pixel drawable, a
                    // touch at x = 30 counts as back, while x = 60 falls through to normal
                    // handling. With no drawable the width is 0, so only x <= 0 matches.
                    if (x <= width) {
                        // This passes through the dispatcher, so it reaches the callback
                        // registered below and also leads home.
                        requireActivity().onBackPressed()
                        return@setOnTouchListener true
                    }
                }
                false
            }
        }

        // The callback is tied to viewLifecycleOwner and removed with the view. While it is
        // active, back goes to home instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val directions =
                    KeyboardTestFragmentDirections.actionThemesTestFragmentToNavHome()
                findNavController().safeNavigate(directions)
            }
        })
    }
}
