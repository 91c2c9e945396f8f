/*
 * Shows a swipeable walkthrough of three or four pages, built from the configuration held by
 * SOTAdsManager. Before the activity is created it installs a fragment factory from the
 * walkthrough list. It then gives the pager an adapter whose page count depends on network state
 * and a config flag. A page-change callback compares each new position with the last one and logs
 * moves between neighbouring pages. System UI is hidden again on every window focus change.
 */
package com.veldenia.mediation.library.sotadlib.activities

import android.os.Bundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.adapters.WalkThroughAdapter
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsConfigurations
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsManager
import com.veldenia.mediation.library.sotadlib.databinding.ActivityWalkThroughConfigBinding
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.veldenia.mediation.library.sotadlib.utils.WalkThroughFragmentFactory
import com.veldenia.mediation.library.sotadlib.utils.hideSystemUI

class WalkThroughConfigActivity : AppCompatBaseActivity() {
    /**
     * Read once from SOTAdsManager in onCreate; null when the manager holds no configuration.
     */
    var configurations: SOTAdsConfigurations? = null

    lateinit var viewPager: ViewPager2
    /**
     * -1 means no page has been selected yet, so the first onPageSelected matches no branch and
     * only records its position.
     */
    var previousPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so that pages restored with a re-created activity are built by the factory too
        SOTAdsManager.adsConfigurations?.walkThroughScreensConfiguration?.walkThroughList?.let { supportFragmentManager.fragmentFactory = WalkThroughFragmentFactory(it, this) }
        super.onCreate(savedInstanceState)
        overridePendingTransition(0,0)
        supportActionBar?.hide()
        val binding = ActivityWalkThroughConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configurations = SOTAdsManager.adsConfigurations

        viewPager = findViewById(R.id.viewPager)

        val showFullScreenAdPage = configurations?.adsConfigMap?.get("NATIVE_WALKTHROUGH_FULLSCR")
        // An extra full-screen native page is added only when online and enabled
        val pageCount = if (NetworkCheck.isNetworkAvailable(this@WalkThroughConfigActivity).and(showFullScreenAdPage==true)){ 4 }else{ 3 }
        // The !! makes a null configuration or walkthrough list throw here, so both must be set
        // before this activity starts.
        viewPager.setAdapter(
            WalkThroughAdapter(
                this@WalkThroughConfigActivity,
                configurations?.walkThroughScreensConfiguration?.walkThroughList!!,
                pageCount
            )
        )

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Logs only single steps among pages 0 to 2. For example, 1 to 2 logs
                // "previousPosition: 1 :: 2", while moves to or from page 3 log nothing.
                when (previousPosition) {
                    0 -> {
                        if (position == 1){
                            Log.i(
                                "WalkThroughConfigActivity",
                                "previousPosition: ${previousPosition} :: ${position}"
                            )
                        }
                    }
                    1 -> {
                        if (position == 0){
                            Log.i(
                                "WalkThroughConfigActivity",
                                "previousPosition: ${previousPosition} :: ${position}"
                            )
                        }else if(position == 2){
                            Log.i(
                                "WalkThroughConfigActivity",
                                "previousPosition: ${previousPosition} :: ${position}"
                            )
                        }
                    }
                    2 -> {
                        if (position == 1){
                            Log.i(
                                "WalkThroughConfigActivity",
                                "previousPosition: ${previousPosition} :: ${position}"
                            )
                        }
                    }
                }
                // Updated after the when, so the next call compares against the page just left.
                previousPosition = position
            }
        })

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs whether focus was gained or lost, because hasFocus is never checked.
        hideSystemUI(this@WalkThroughConfigActivity)
    }


}
