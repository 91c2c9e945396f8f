/*
 * Shows a list of poetry texts read from a JSON asset chosen by the navigation argument, and lets
 * the user copy or send each entry. onCreateView inflates the binding. onViewCreated then gives
 * the RecyclerView an adapter that holds the same list object the loader fills, loads the asset,
 * requests a native ad and rewrites the activity's title view. The adapter calls back into the
 * item handlers, which copy to the clipboard or start a send intent. handleBackTouch turns a touch
 * on the title's start drawable into a back press.
 */
package com.briribex.english.keyboard.ui.fragments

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

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.adapters.PashtoPoetryItemClickListener
import com.briribex.english.keyboard.adapters.PoetryAdapter
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentPashtoPoetryDetailsBinding

import org.json.JSONArray
import org.json.JSONObject

class PashtoPoetryDetailsFragment : Fragment(), PashtoPoetryItemClickListener {
    /**
     * Assigned only by isNavControllerAdded, and only while the fragment is attached; otherwise it
     * stays null.
     */
    var navController: NavController? = null
    private val args: PashtoPoetryDetailsFragmentArgs by navArgs()
    private lateinit var poetryAdapter: PoetryAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter keeps this same list instance, so loadPoetryFromAssets refills it in place and
     * then only has to notify the adapter.
     */
    private val poetryList = ArrayList<String>()

    private fun isNavControllerAdded() {
        if (isAdded) {
            navController = findNavController()
        }
    }

    /**
     * Reads pashto_status/<poetryName>.txt, so poetryName "x" opens pashto_status/x.txt. The file
     * must hold an object whose "quotes" array contains objects with a "poetry" string. A missing
     * file, bad JSON or a missing key is caught and shown as a toast. poetryAdapter must already
     * be initialised, so this runs only after onViewCreated has set the adapter.
     */
    private fun loadPoetryFromAssets() {
        try {
            // Get the filename and read the JSON from assets
            val inputStream =
                requireContext().assets.open("pashto_status/${args.poetryName}.txt")
            // use closes the reader and the underlying asset stream once the whole text is read,
            // even if reading throws.
            val jsonString = inputStream.bufferedReader().use { it.readText() }

            // Parse JSON and extract poetry entries
            val jsonObject = JSONObject(jsonString)
            val quotesArray: JSONArray = jsonObject.getJSONArray("quotes")

            // Clear existing list to avoid duplicates on refresh
            poetryList.clear()

            // Loop through the JSON array and add poetry to the list
            for (i in 0 until quotesArray.length()) {
                val quote: JSONObject = quotesArray.getJSONObject(i)
                val poetry: String = quote.getString("poetry")
                poetryList.add(poetry)
            }
            // The whole list was replaced, so a full refresh is signalled rather than item ranges.
            poetryAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "Error loading poetry", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Set in onCreateView; onViewCreated reads it for the ad container and shimmer, so it cannot
     * be used before the view exists.
     */
    lateinit var binding: FragmentPashtoPoetryDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentPashtoPoetryDetailsBinding.bind(
            inflater.inflate(R.layout.fragment_pashto_poetry_details, container, false)
        )
        return binding.root
    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label and confirms with a
     * toast.
     */
    override fun onPoetryItemCopyClicked(poetry: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", poetry)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Text Copied to ClipBoard", Toast.LENGTH_SHORT).show()
    }

    override fun onPoetryItemMessengerClicked(poetry: String) {
        // Starts as ACTION_VIEW, but the action is replaced with ACTION_SEND below, so a send
        // action is what gets delivered.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "text/plain"
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, poetry)
        // Limits the intent to one package; when that app is absent startActivity throws
        // ActivityNotFoundException, which is handled below with a toast.
        intent.setPackage("com.facebook.orca")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            requireContext().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Wraps the send intent in a chooser so the user can pick any app that accepts plain text.
     */
    override fun onPoetryItemShareClicked(poetry: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, poetry)
        requireContext().startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Same targeted send as the other handlers, but it catches every Exception, so any failure to
     * start the activity ends in the same toast.
     */
    override fun onPoetryItemTwitterClicked(poetry: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, poetry)
            intent.type = "text/plain"
            intent.setPackage("com.twitter.android") // Package name of Twitter
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "You don't seem to have twitter installed on this device",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Targeted plain-text send; only ActivityNotFoundException is caught, which is what an absent
     * package raises.
     */
    override fun onPoetryItemWhatsappClicked(poetry: String) {
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "text/plain"
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, poetry)
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            requireContext().startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNavControllerAdded()
        // The adapter and layout manager are set before the load below, so the load's notify
        // reaches a list that is already wired.
        recyclerView = view.findViewById(R.id.rvPoetryShow)
        poetryAdapter = PoetryAdapter(poetryList, this)
        recyclerView.adapter = poetryAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        loadPoetryFromAssets()
        // The ad loads only with a network and the "ADS_NATIVE_POETRY_DETAILS" flag set to "ON"; a missing
        // key defaults to "ON", and any other value hides the container.
        if (NetworkCheck.isNetworkAvailable(requireContext()) && requireActivity().getSharedPreferences(
                "RemoteConfig",
                Context.MODE_PRIVATE
            ).getString("ADS_NATIVE_POETRY_DETAILS", "ON").equals("ON")
        ) {
            // On failure the whole ad container is hidden; on success only the shimmer placeholder
            // is stopped and hidden, leaving the ad shown in the container.
            NewNativeAdClass.checkAdRequestAdmob(
                requireActivity(),
                getString(R.string.admob_native),
                "PashtoPoetryDetailsFragment",
                loadPermanent = false,
                adContainer = binding.nativeAdContainer,
                isForceReloadCase = false,
                failedToLoad = { binding.nativeAdContainer.visibility = View.GONE },
                adLoaded = {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }
            )
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }

        // The title view belongs to the activity layout, not this fragment; if it is absent, the
        // safe call skips the whole block. Each time this view is created, its drawable, text,
        // colour and touch listener are overwritten.
        requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)
            ?.apply {
                // Only the start slot gets the back icon; intrinsic bounds give it the width that
                // handleBackTouch later measures.
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.back),
                    null,
                    null,
                    null
                )
                text = "Pashto Poetry Details"
                setTextColor(resources.getColor(R.color.white, null))
                // Index 0 is the left drawable just set; it is captured once so the listener
                // always measures that drawable.
                val startDrawable = compoundDrawables[0]
                setOnTouchListener { _, event: MotionEvent ->
                    handleBackTouch(
                        startDrawable,
                        this@PashtoPoetryDetailsFragment,
                        this,
                        event
                    )
                }
            }
    }


}

// A press within the start drawable's width acts as a back press
private fun handleBackTouch(
    startDrawable: Drawable?,
    fragment: PashtoPoetryDetailsFragment,
    view: AppCompatTextView,
    event: MotionEvent,
): Boolean {
    // Only ACTION_DOWN is considered; every other action returns false, so those events reach the
    // text view's default handling. With a 48 px wide icon, a press at x = 30 goes back and
    // returns true, while x = 60 returns false. A null drawable gives width 0, so only a press at
    // x ≤ 0 counts.
    return if (event.action == MotionEvent.ACTION_DOWN) {
        val drawableWidth = startDrawable?.bounds?.width() ?: 0
        if (event.x <= drawableWidth) {

            // Back handling is left to the activity, so whatever the activity does on back applies
            // here.
            fragment.requireActivity().onBackPressed()
            return true
        }
        false
    } else {
        false
    }
}
