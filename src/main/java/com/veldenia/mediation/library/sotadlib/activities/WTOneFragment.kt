/*
 * All walkthrough pages use this one fragment; subclasses change only the ad placement and what
 * Next does, and WTThreeFragment also relabels Next. An ordinary Next moves the hosting
 * WalkThroughConfigActivity's pager forward one page. The full-screen ad page can also move on by
 * a timer, and the last page saves StartScreens and ends the flow through loadCallback.
 */
package com.veldenia.mediation.library.sotadlib.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsManager
import com.veldenia.mediation.library.sotadlib.data.WalkThroughItem
import com.veldenia.mediation.library.sotadlib.utils.PrefHelper

/** A walkthrough page: image, bubble, description, its native ad slot and Next (to the next page). */
open class WTOneFragment(private val item: WalkThroughItem?) : Fragment(R.layout.fragment_walk_through) {
    open val nativePlacement = "NATIVE_WALKTHROUGH_1"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txtNext = view.findViewById<TextView>(R.id.txtNext)
        // A null item, as on the full-screen ad page, leaves the layout's own images, text and
        // colours in place.
        item?.let {
            view.findViewById<ImageView>(R.id.ivMain).setImageDrawable(it.drawable)
            view.findViewById<ImageView>(R.id.ivBubble).setImageDrawable(it.drawableBubble)
            view.findViewById<TextView>(R.id.tvDescription).apply {
                text = it.description
                setTextColor(ContextCompat.getColor(context, it.descriptionColor))
            }
            txtNext.setTextColor(ContextCompat.getColor(view.context, it.nextColor))
        }
        if (this is WTThreeFragment) txtNext.setText(R.string.label_lets_start)
        txtNext.setOnClickListener { onNext() }
        SOTAdsManager.showNativeAd(requireActivity(), nativePlacement, view.findViewById(R.id.nativeAdContainer))
    }

    /**
     * Does nothing when the host is not a WalkThroughConfigActivity or when its viewPager is null.
     */
    open fun onNext() {
        (activity as? WalkThroughConfigActivity)?.viewPager?.let { it.currentItem = it.currentItem + 1 }
    }
}

class WTTwoFragment(item: WalkThroughItem) : WTOneFragment(item) {
    override val nativePlacement = "NATIVE_WALKTHROUGH_2"
}

/**
 * Full-screen native ad page (NATIVE_WALKTHROUGH_FULLSCR); with no ad shown it is an empty page with Next.
 * When TIMER_NATIVE_F_SRC is a number of seconds, the page moves on by itself after that time.
 */
class WTFullScreenAdFragment : WTOneFragment(null) {
    override val nativePlacement = "NATIVE_WALKTHROUGH_FULLSCR"
    /**
     * Checking isResumed keeps a late run from advancing a page that the user has already left.
     */
    private val moveOn = Runnable { if (isResumed) onNext() }

    override fun onResume() {
        super.onResume()
        // A config value of 5 gives a delay of 5000 ms. Zero, negative or non-numeric values start
        // no timer.
        val seconds = SOTAdsManager.adsConfigurations?.adsConfigMap?.get("TIMER_NATIVE_F_SRC")?.toString()?.toLongOrNull()
        if (seconds != null && seconds > 0) view?.postDelayed(moveOn, seconds * 1000)
    }

    override fun onPause() {
        // Because the callback is removed here, returning to the page starts the full countdown
        // again.
        view?.removeCallbacks(moveOn)
        super.onPause()
    }
}

/** Last page: "Let's start" ends the first-open flow, after the INTERSTITIAL_LETS_START ad when it is on. */
class WTThreeFragment(item: WalkThroughItem) : WTOneFragment(item) {
    override val nativePlacement = "NATIVE_WALKTHROUGH_3"

    override fun onNext() {
        // The flag is saved before the ad decision, so it is stored on both branches.
        PrefHelper(requireContext()).editor.putBoolean("StartScreens", true).apply()
        val host = requireActivity()
        val end = { SOTAdsManager.loadCallback?.invoke(); host.finish() }
        val config = SOTAdsManager.adsConfigurations?.adsConfigMap
        // Only a Boolean true shows the interstitial, with end as its completion callback; any
        // other value runs end at once.
        if (config?.get("INTERSTITIAL_LETS_START") == true) {
            SOTAdsManager.showFullScreenAd(host, "INTERSTITIAL_LETS_START", config["INTERSTITIAL_LETS_START_MED"], end)
        } else {
            end()
        }
    }
}
