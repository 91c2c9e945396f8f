/*
 * Setup screen that sends the user to enable this keyboard and then select it, and leaves as soon
 * as both are true. The state is re-read from the system on every resume and on every gain of
 * window focus, and each read refreshes the two status labels and the select button. Changes made
 * in system settings or in the picker therefore show up without polling. When both checks pass, it
 * starts the next screen once and finishes. A native ad loads at creation unless the device is
 * offline or a stored remote-config flag turns it off.
 */
package com.briribex.english.keyboard.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.jetpack_version.utilityClasses.CustomFirebaseEvents
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isKeyboardEnabled
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isKeyboardSelected
import com.briribex.english.keyboard.ui.stickersModule.StickersViewActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.veldenia.mediation.library.sotadlib.activities.AppCompatBaseActivity
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck

/**
 * Step 1 opens the system input-method settings, step 2 the input-method picker. Once our keyboard
 * is enabled and selected it goes on to NavigationActivity (StickersViewActivity for MoveTo
 * "Stickers"), forwarding MoveTo.
 */
class KeyboardSelectionActivity : AppCompatBaseActivity() {

    private lateinit var tvEnableStatus: TextView
    private lateinit var tvSelectStatus: TextView
    /**
     * Kept as a field because its enabled state follows the enable check.
     */
    private lateinit var btnSelectKeyboard: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard_selection)
        tvEnableStatus = findViewById(R.id.tvEnableStatus)
        tvSelectStatus = findViewById(R.id.tvSelectStatus)
        btnSelectKeyboard = findViewById(R.id.btnSelectKeyboard)
        findViewById<Button>(R.id.btnEnableKeyboard).setOnClickListener {
            // Opens the system list where input methods are switched on; the result is noticed in
            // onResume.
            startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }
        btnSelectKeyboard.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }
        CustomFirebaseEvents.activitiesFragmentEvent(this, "KeyboardSelectionActivity")
        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Covers coming back from the system settings screen, which pauses this activity.
        checkKeyboardState()
    }

    // The picker is a dialog: returning from it changes only the window focus.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) checkKeyboardState()
    }

    private fun checkKeyboardState() {
        val enabled = isKeyboardEnabled(this)
        val selected = isKeyboardSelected(this)
        tvEnableStatus.setText(if (enabled) R.string.label_keyboard_enabled else R.string.label_keyboard_not_enabled)
        tvSelectStatus.setText(if (selected) R.string.label_keyboard_selected else R.string.label_keyboard_not_selected)
        // Selecting is offered only after enabling, since the system picker lists enabled input
        // methods only.
        btnSelectKeyboard.isEnabled = enabled
        // onResume and a focus gain can both run this back to back. Once the first call has
        // finished the activity, isFinishing blocks a second launch.
        if (enabled && selected && !isFinishing) openNextScreen()
    }

    private fun openNextScreen() {
        // MoveTo is whatever the caller passed, possibly null, and is forwarded unchanged.
        val moveTo = intent.getStringExtra("MoveTo")
        val next = if (moveTo == "Stickers") StickersViewActivity::class.java else NavigationActivity::class.java
        startActivity(Intent(this, next).putExtra("MoveTo", moveTo))
        finish()
    }

    private fun loadNativeAd() {
        val container = findViewById<CardView>(R.id.nativeAdContainer)
        // The remote-config flag defaults to ON, so a missing value still shows the ad.
        if (NetworkCheck.isNetworkAvailable(this) && getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
                .getString("ADS_NATIVE_SELECT_KEYBOARD", "ON") == "ON") {
            NewNativeAdClass.checkAdRequestAdmob(this, getString(R.string.admob_native), "KeyboardSelectionActivity",
                false, false, container, false,
                { container.visibility = View.GONE },
                { findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer() })
        } else {
            container.visibility = View.GONE
        }
    }
}
