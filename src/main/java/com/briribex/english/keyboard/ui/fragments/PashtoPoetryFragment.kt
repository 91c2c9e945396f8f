/*
 * Shows a two-column grid of poetry categories and opens a details screen for the tapped one,
 * sometimes after an interstitial ad. onViewCreated builds everything in order: it looks up the
 * NavController, fills a fresh category list, wires the adapter's click handler, registers a back
 * handler that goes to home, loads a native ad and turns the activity's shared title view into a
 * back button. Every navigation path reads the shared nullable navController field. If it is null,
 * the path only retries the lookup and does not navigate. Two flags in the "RemoteConfig" shared
 * preferences gate the ads.
 */
package com.briribex.english.keyboard.ui.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.adapters.LabelsAdapter
import com.briribex.english.keyboard.ads.InterstitialClassAdMob
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.databinding.FragmentPashtoPoetryBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate
import com.briribex.english.keyboard.utils.LabelNamesIcons

/**
 * Its view and state are rebuilt on every onViewCreated, including when the user comes back to it
 * from the back stack.
 */
class PashtoPoetryFragment : Fragment() {

    /**
     * Set only by isNavControllerAdded() and only while the fragment is attached. A null value
     * makes a tap or back press do nothing except retry the lookup, so that first action is lost.
     */
    var navController: NavController? = null
    /**
     * These lateinit fields are assigned in onCreateView/onViewCreated. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LabelsAdapter
    lateinit var labelNamesArrayList: ArrayList<LabelNamesIcons>
    lateinit var binding: FragmentPashtoPoetryBinding

    /**
     * Appends one entry per category, so list order is the grid order. A tile sends its 1-based
     * position (LabelsAdapter), which names the details screen's asset file. It uses
     * requireContext(), so it must run while the fragment is attached. It never clears the list first.
     */
    private fun fillUpPoetList() {
        // There are 38 add calls in all, so the 2-column grid has 19 rows.
        // ContextCompat.getDrawable returns a nullable Drawable, so an entry's icon may be null.
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ansu), "\u0627\u0648\u069a\u06a9\u06d0"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_badnam), "\u0628\u062f\u0646\u0627\u0645"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bewafa), "\u0628\u06d0 \u0648\u0641\u0627"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_islamic), "\u0627\u0633\u0644\u0627\u0645\u064a"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pakpala), "\u067e\u062e\u067e\u0644\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_yawazy_toob), "\u06cc\u0648\u0627\u0632\u06cc\u062a\u0648\u0628"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_dil), "\u0632\u0693\u0647"))
        labelNamesArrayList.add(
            LabelNamesIcons(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_alam
                ), "\u0627\u0644\u0645"
            )
        )
        labelNamesArrayList.add(
            LabelNamesIcons(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_dua
                ), "\u062f\u0639\u0627"
            )
        )
        labelNamesArrayList.add(
            LabelNamesIcons(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_ghamena
                ), "\u063a\u0645\u06cc\u0646"
            )
        )
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_khkula), "\u069a\u06a9\u0644\u0627"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_khafa_yam), "\u062e\u0641\u0647 \u06cc\u0645"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_doka_kool), "\u062f\u0648\u06a9\u0647 \u06a9\u0648\u0644"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_malgartiya), "\u0645\u0644\u06ab\u0631\u062a\u06cc\u0627"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_badbakhta), "\u0628\u062f\u0628\u062e\u062a\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_shpa), "\u0634\u067e\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_zaral), "\u0698\u0693\u0644"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_zakham), "\u0632\u062e\u0645"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_waqt), "\u0648\u062e\u062a"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_zwand), "\u0698\u0648\u0646\u062f"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_akhtar), "\u0627\u062e\u062a\u0631"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gham), "\u063a\u0645"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ishaq), "\u0639\u0634\u0642"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mor_plar), "\u0645\u0648\u0631 \u0627\u0648 \u067e\u0644\u0627\u0631"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tanz), "\u0637\u0646\u0632"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_marg), "\u0645\u0631\u06ab"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mena), "\u0645\u06cc\u0646\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_hawa), "\u0647\u0648\u0627"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_kraka), "\u06a9\u0631\u06a9\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_the_zayredo), "\u062f \u0632\u06cc\u0696\u06cc\u062f\u0648 \u0646\u06cc\u067c\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_jedae), "\u062c\u062f\u064a"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sahar), "\u0633\u0647\u0627\u0631"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_watan), "\u0648\u0637\u0646"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_punjabi), "\u067e\u0646\u062c\u0627\u0628\u064a"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_zmana), "\u0698\u0645\u0646\u0647"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wakht), "\u0648\u0642\u062a"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_malgaro), "\u0645\u0644\u06ab\u0631\u06cc"))
        labelNamesArrayList.add(LabelNamesIcons(ContextCompat.getDrawable(requireContext(), R.drawable.ic_paisa), "\u067e\u06cc\u0633\u06d0"))
    }

    /**
     * The isAdded guard only skips detached fragments. findNavController() still throws
     * IllegalStateException if the fragment is not hosted in a navigation graph.
     */
    fun isNavControllerAdded() {
        if (isAdded) {
            navController = findNavController()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPashtoPoetryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup runs first so that the click handler and back callback set up below normally
        // find the controller already set.
        isNavControllerAdded()
        // A new list is needed each time, because fillUpPoetList only appends. Reusing the old
        // list after the view is recreated would double the grid to 76 tiles.
        labelNamesArrayList = ArrayList<LabelNamesIcons>()
        fillUpPoetList()
        binding.rvLabels.layoutManager = GridLayoutManager(requireActivity(), 2)
        // The lambda receives the value the adapter passes for the tapped tile and forwards it
        // unchanged as the navigation argument.
        adapter = LabelsAdapter(labelNamesArrayList) { label ->
            Log.e("PashtoStatusFragment", "labelNamesArrayList: $label")
            if (navController != null) {
                // An ad is tried only when there is a network and the flag equals exactly "ON". A
                // missing key defaults to "ON", while "on" or any other value skips the ad and
                // navigates at once.
                if (NetworkCheck.isNetConnected(context) && requireActivity().getSharedPreferences(
                        "RemoteConfig", Context.MODE_PRIVATE
                    ).getString("INTERSTITIAL_PASHTO_STATUS_POETRY_CLICK", "ON").equals("ON")
                ) {
                    // Navigation happens only through the first callback. The second callback is
                    // empty, so nothing navigates if it is the one invoked.
                    InterstitialClassAdMob.showIfAvailableOrLoadAdMobInterstitial(
                        context, "PashtoStatusFragment",
                        {
                            // Short delay before opening the details screen
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The checks run again here because 300 ms later the fragment may
                                // have been detached or its controller may still be unset.
                                if (navController != null) {
                                    if (isAdded) {
                                        navController?.let {
                                            it.safeNavigate(
                                                PashtoPoetryFragmentDirections.actionNavPashtoStatusToNavPashtoStatusDetails(
                                                    label
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    isNavControllerAdded()
                                }
                            }, 300L)
                        },
                        {}
                    )
                } else {
                    // Without the ad, navigation is immediate, with the same isAdded guard.
                    if (isAdded) {
                        navController?.let {
                            it.safeNavigate(
                                PashtoPoetryFragmentDirections.actionNavPashtoStatusToNavPashtoStatusDetails(
                                    label
                                )
                            )
                        }
                    }
                }
            } else {
                // Reached when the initial lookup failed; this tap is spent retrieving the
                // controller.
                isNavControllerAdded()
            }
        }
        binding.rvLabels.adapter = adapter

        // Handle back press using the lifecycle owner
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back button clicked, override back press
                    if (navController != null) {
                        navController?.let {
                            it.safeNavigate(
                                PashtoPoetryFragmentDirections.actionNavPashtoStatusToNavHome()
                            )
                        }
                    } else {
                        // Like a tap, a back press with no controller only retries the lookup, so
                        // the user must press back again.
                        isNavControllerAdded()
                    }

                }
            })

        // Same gating as the interstitial, using the ADS_NATIVE_POETRY flag. A missing key again
        // means the ad is requested.
        if (NetworkCheck.isNetConnected(requireContext()) && requireActivity().getSharedPreferences(
                "RemoteConfig", Context.MODE_PRIVATE
            ).getString("ADS_NATIVE_POETRY", "ON").equals("ON")
        ) {
            // The first callback hides the ad container and the second stops and hides the shimmer
            // placeholder.
            NewNativeAdClass.checkAdRequestAdmob(
                requireActivity(), getString(R.string.admob_native),
                "PashtoPoetryFragment", false, false,
                binding.nativeAdContainer, false, {
                    binding.nativeAdContainer.visibility = View.GONE
                }, {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                })
        } else {
            // Hides the container when the ad is not requested.
            binding.nativeAdContainer.visibility = View.GONE
        }

        // Access the back arrow TextView from the activity's root layout
        val backArrow = requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)

        // These changes persist on the shared view after this fragment leaves, since nothing here
        // restores them.
        backArrow?.let {
            // Set the drawable
            it.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.back
                ), null, null, null
            )
            it.text = "Pashto Poetry"
            // This getColor overload, which takes a theme, needs API 23 or higher.
            it.setTextColor(resources.getColor(R.color.white, null))

            // Get the drawable from the TextView
            val drawable: Drawable? = it.compoundDrawables[0]

            // Set an OnTouchListener to detect taps on the drawable
            it.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Check if the touched x is within the bounds of the drawable
                    if (event.x <= (drawable?.bounds?.width() ?: 0)) {
                        // Drawable clicked
                        requireActivity().onBackPressed()
                        // Returning true consumes the gesture so it does not also reach the view's
                        // own click handling.
                        return@setOnTouchListener true
                    }
                }
                // Touches outside the drawable, and every action other than ACTION_DOWN, pass
                // through unhandled.
                false
            }
        }
    }
}
