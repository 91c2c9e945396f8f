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

/** A walkthrough page: image, bubble, description and Next (to the next page). */
open class WTOneFragment(private val item: WalkThroughItem?) : Fragment(R.layout.fragment_walk_through) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txtNext = view.findViewById<TextView>(R.id.txtNext)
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
    }

    open fun onNext() {
        (activity as? WalkThroughConfigActivity)?.viewPager?.let { it.currentItem = it.currentItem + 1 }
    }
}

class WTTwoFragment(item: WalkThroughItem) : WTOneFragment(item)

/** Full-screen native ad page (NATIVE_WALKTHROUGH_FULLSCR); with no ad shown it is an empty page with Next. */
class WTFullScreenAdFragment : WTOneFragment(null)

/** Last page: "Let's start" ends the first-open flow. */
class WTThreeFragment(item: WalkThroughItem) : WTOneFragment(item) {
    override fun onNext() {
        PrefHelper(requireContext()).editor.putBoolean("StartScreens", true).apply()
        SOTAdsManager.loadCallback?.invoke()
        activity?.finish()
    }
}
