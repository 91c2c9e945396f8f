/*
 * Shows a screen that turns text typed in an input field into a result view in one of three ways:
 * plain character reversal, a flipped form or an encircled form, the last two built from
 * string-array lookups. onViewCreated wires the buttons and the back handler. onResume sets up the
 * activity's title view with a back icon and decides whether to show and load a native ad. The
 * result view's text is the shared state: the copy action and both share actions read it. A system
 * back press or a touch on the title icon leads to the callback that navigates along the home
 * action.
 */
package com.briribex.english.keyboard.ui.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentTextReverseBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.blockingClickListener
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate

import java.util.Locale

class TextReverseFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentTextReverseBinding
    /**
     * Stays null until isNavControllerAdded runs while the fragment is added; the back handler
     * retries when it is still null.
     */
    var navController: NavController? = null


    /**
     * The isAdded guard keeps findNavController from being called on a detached fragment. It is
     * called from onViewCreated, onResume and the back handler.
     */
    private fun isNavControllerAdded() {
        if (isAdded)
            navController = findNavController()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        isNavControllerAdded()
        // The ad appears only with a network and a preference value of "ON". A missing key
        // defaults to "ON", so only a stored value other than "ON" hides the ad.
        if (NetworkCheck.isNetworkAvailable(requireActivity()) && requireActivity().getSharedPreferences(
                "RemoteConfig",
                Context.MODE_PRIVATE
            ).getString("ADS_NATIVE_TEXT_REVERSE", "ON") == "ON"
        ) {
            binding.nativeAdContainer.visibility = View.VISIBLE
            loadAdmobNativeAd()
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
        // The title view lives in the activity's layout, not this fragment's, so the lookup can
        // return null and is checked.
        val txtPashtoKeyboard: AppCompatTextView? =
            requireActivity().findViewById(R.id.txtPashtoKeyboard)
        if (txtPashtoKeyboard != null) {
            txtPashtoKeyboard.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.back), null, null, null
            )
            txtPashtoKeyboard.text = resources.getString(R.string.label_text_reverse)
            txtPashtoKeyboard.setTextColor(resources.getColor(R.color.white, null))
            // Read back after being set so the touch test uses the bounds of the drawable actually
            // shown in the start slot.
            val drawable = txtPashtoKeyboard.compoundDrawables[0]
            // Set again on every resume, replacing the listener from the previous resume.
            txtPashtoKeyboard.setOnTouchListener { v, event ->
                onBackIconTouch(drawable, this, v, event)
            }
        }
    }

    private fun loadAdmobNativeAd() {
        // On failure the whole container is hidden. On success the shimmer placeholder is stopped
        // and removed, leaving the ad visible.
        NewNativeAdClass.checkAdRequestAdmob(
            requireActivity(), getString(R.string.admob_native),
            "TextReverseFragment", false,
            adContainer = binding.nativeAdContainer, isForceReloadCase = false,
            failedToLoad = {
                binding.nativeAdContainer.visibility = View.GONE
            }, adLoaded = {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentTextReverseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Example: "ab c" becomes "c ba". StringBuilder.reverse keeps surrogate pairs together, so
     * characters outside the basic plane stay intact.
     */
    private fun reverseText() {
        var stringBuilder: StringBuilder? = StringBuilder("")
        val edtString: String = binding.etTestKeyboard.text.toString()

        stringBuilder!!.append(edtString)
        stringBuilder = stringBuilder.reverse()
        binding.tvResult.text = stringBuilder.toString()
    }

    // Encircled text keeps its order; flipped text is returned reversed.
    private fun getFlippedOrEncircled(toEncode: String, encircled: Boolean,ctx:Context): String {
        // Lookup runs on the lowercased copy, so "A" and "a" map to the same entry. The loop runs
        // over this copy, whose length may differ from the input's.
        val array: CharArray = toEncode.lowercase(Locale.ROOT).toCharArray()
        val result = StringBuilder(toEncode.length)
        // Indices 0 to 25 follow the letters a to z in both arrays. The encircled array is also
        // read at indices 26 to 34 for the digits 1 to 9.
        val enchiled:Array<String> = if (encircled){
            ctx.resources.getStringArray(R.array.encircled)
        }else{
            ctx.resources.getStringArray(R.array.simple_flip)
        }
        for (i in array.indices) {
            // A continue drops the character from the output. Encircled mode drops the five listed
            // punctuation marks, and flip mode drops the digits. Any other character passes
            // through in its lowercased form.
            val out = when (array[i]) {
                'a' -> enchiled[0]
                'b' -> enchiled[1]
                'c' -> enchiled[2]
                'd' -> enchiled[3]
                'e' -> enchiled[4]
                'f' -> enchiled[5]
                'g' -> enchiled[6]
                'h' -> enchiled[7]
                'i' -> enchiled[8]
                'j' -> enchiled[9]
                'k' -> enchiled[10]
                'l' -> enchiled[11]
                'm' -> enchiled[12]
                'n' -> enchiled[13]
                'o' -> enchiled[14]
                'p' -> enchiled[15]
                'q' -> enchiled[16]
                'r' -> enchiled[17]
                's' -> enchiled[18]
                't' -> enchiled[19]
                'u' -> enchiled[20]
                'v' -> enchiled[21]
                'w' -> enchiled[22]
                'x' -> enchiled[23]
                'y' -> enchiled[24]
                'z' -> enchiled[25]
                ',' -> if (encircled) continue else "\u02bb"
                '"' -> if (encircled) continue else "\u275d"
                '_' -> if (encircled) continue else "\u203e"
                '?' -> if (encircled) continue else "\u00BF"
                '!' -> if (encircled) continue else "\u00A1"
                '1' -> if (encircled) enchiled[26] else continue
                '2' -> if (encircled) enchiled[27] else continue
                '3' -> if (encircled) enchiled[28] else continue
                '4' -> if (encircled) enchiled[29] else continue
                '5' -> if (encircled) enchiled[30] else continue
                '6' -> if (encircled) enchiled[31] else continue
                '7' -> if (encircled) enchiled[32] else continue
                '8' -> if (encircled) enchiled[33] else continue
                '9' -> if (encircled) enchiled[34] else continue
                '0' -> if (encircled) enchiled[14] else continue
                else -> array[i]
            }
            // An entry may be longer than one character, so the result can be longer than the
            // input.
            result.append(out)
        }
        return if (encircled) result.toString() else result.reverse().toString()
    }

    private fun copyText() {
        val clipboard: ClipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", binding.tvResult.text.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireActivity(), "Text copied to clipboard", Toast.LENGTH_SHORT)
            .show()
    }

    private fun shareAnywhere() {
        // The chooser lets the user pick any app that accepts plain text; the result is passed as
        // the body and "Flipped Text" as the subject.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Flipped Text");
        intent.putExtra(Intent.EXTRA_TEXT, binding.tvResult.text);
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Tries the first package. If no activity handles it, the second package is tried, and if that
     * also fails a toast is shown.
     */
    private fun shareOnWhatsApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, binding.tvResult.text)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            requireContext().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // The same intent is reused, so its type and text are kept; putExtra and addFlags just
            // set them again.
            intent.setPackage("com.whatsapp.w4b");
            intent.putExtra(Intent.EXTRA_TEXT, binding.tvResult.text)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                requireContext().startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    requireActivity(),
                    "No Whats app found !",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNavControllerAdded()
        CustomFirebaseEvents.activitiesFragmentEvent(
            requireActivity(), "TextReverseFragment"
        )
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. If
        // the controller is still null, a press only tries to cache it, and navigation waits for a
        // later press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (navController != null) {
                        val action = TextReverseFragmentDirections.actionNavTextReverseToNavHome()
                        navController?.safeNavigate(action)
                    } else isNavControllerAdded()
                }
            })
        binding.tvReverse.blockingClickListener {
            reverseText()
        }

        binding.tvFlip.blockingClickListener {
            // Flip mode: input "Hi" is looked up as "hi" and shown reversed.
            this.binding.tvResult.text = getFlippedOrEncircled(binding.etTestKeyboard.text.toString(), false,requireActivity())

        }
        // Clears both the input and the result, so the share buttons then show "No Text".
        binding.ivDelete.blockingClickListener {
            binding.tvResult.text = ""
            binding.etTestKeyboard.setText("")
        }

        binding.tvEncircle.blockingClickListener {
            this.binding.tvResult.text =
                getFlippedOrEncircled(binding.etTestKeyboard.text.toString(), true, requireActivity())

        }

        binding.ivWhatsApp.blockingClickListener {
            // Sharing is blocked while the result is empty; a toast is shown instead.
            if (binding.tvResult.text.isNotEmpty()) {
                shareOnWhatsApp()
            } else {
                Toast.makeText(requireActivity(), "No Text", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.ivShare.blockingClickListener {
            if (binding.tvResult.text.isNotEmpty()) {
                shareAnywhere()
            } else {
                Toast.makeText(requireActivity(), "No Text", Toast.LENGTH_SHORT)
                    .show()
            }

        }
        // Copies the result view's current text as is, with no emptiness check.
        binding.ivCopy.blockingClickListener {
            copyText()

        }
    }

    companion object {
        /**
         * Signature matches View.OnTouchListener, so it can be called from the lambda in onResume;
         * the view argument is not used in the check.
         */
        fun onBackIconTouch(
            drawable: Drawable?, fragment: TextReverseFragment, v: View, event: MotionEvent
        ): Boolean {
            return checkBackIconTouch(drawable,fragment, event)
        }

        // A touch-down on the leading drawable acts as the back button.
        private fun checkBackIconTouch(drawable: Drawable?,fragment: TextReverseFragment, event: MotionEvent) :Boolean{
            // Only touch-down is handled. Other events return false, so the title view keeps its
            // normal touch handling.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val x = event.x
                // event.x is in the view's own coordinates and is compared with the drawable
                // width. With a 48 px drawable, x = 30 triggers back and x = 60 does not. A null
                // drawable gives width 0, so only x ≤ 0 triggers.
                if (x <= (drawable?.bounds?.width() ?: 0)) {
                    // onBackPressed goes through the activity's back dispatcher, which reaches the
                    // callback registered in onViewCreated.
                    fragment.requireActivity().onBackPressed()
                    return true
                }
            }
            return false
        }
    }
}
