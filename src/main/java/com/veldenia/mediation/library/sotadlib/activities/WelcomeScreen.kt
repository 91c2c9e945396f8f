/*
 * Opens twice in sequence. The first instance registers as welcomeListener and loads
 * NATIVE_SURVEY_1; the dup instance registers as welcomeDupListener and loads NATIVE_SURVEY_2.
 * Both show the same configured view object.
 */
package com.veldenia.mediation.library.sotadlib.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsManager
import com.veldenia.mediation.library.sotadlib.interfaces.WelcomeDupInterface
import com.veldenia.mediation.library.sotadlib.interfaces.WelcomeInterface

/**
 * Hosts the app's welcome view. The first option tap moves the view to the duplicate screen (extra "dup"),
 * whose Next with a choice leaves it for the walkthrough.
 */
class WelcomeScreen : AppCompatBaseActivity(), WelcomeInterface, WelcomeDupInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        supportActionBar?.hide()
        val config = SOTAdsManager.adsConfigurations?.welcomeScreensConfiguration
        // With no configured view, the screen closes at once.
        val view = config?.view ?: return finish()
        (view.parent as? ViewGroup)?.removeView(view)
        // Both instances share this view, so it has just been removed from any earlier parent;
        // Android throws when a view that already has a parent is added.
        setContentView(view)
        val dup = intent.getBooleanExtra("dup", false)
        if (dup) config.welcomeDupListener = this else config.welcomeListener = this
        SOTAdsManager.showNativeAd(this, if (dup) "NATIVE_SURVEY_2" else "NATIVE_SURVEY_1", view.findViewById(R.id.nativeAdContainer))
    }

    override fun welcomeComplete() {
        startActivity(Intent(this, WelcomeScreen::class.java).putExtra("dup", true))
        finish()
    }

    override fun onOptionSelected() = welcomeComplete()

    /**
     * Continuing only closes this screen.
     */
    override fun onContinue() = finish()
}
