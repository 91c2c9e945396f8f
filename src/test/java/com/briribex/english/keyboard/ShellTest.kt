/*
 * Checks the app shell around the keyboard: the Application's dictionary load,
 * NavigationActivity's start screen and its keyboard check, KeyboardSelectionActivity's two steps,
 * and the ad and analytics paths when no ad loads. setKeyboard writes the system's keyboard state
 * before an activity reads it. Each activity is then driven through its Robolectric controller, so
 * focus, pause and resume reach the callbacks the system would call. Started activities are read
 * back from Robolectric's record of them.
 */
package com.briribex.english.keyboard

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.navigation.findNavController
import com.briribex.english.keyboard.ads.InterstitialClassAdMob
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.briribex.english.keyboard.ui.activities.KeyboardSelectionActivity
import com.briribex.english.keyboard.ui.activities.NavigationActivity
import com.briribex.english.keyboard.ui.stickersModule.StickersViewActivity
import com.briribex.english.keyboard.utils.DictionaryObject
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The process start, the main host, keyboard selection, and ads/analytics through the
 * stand-ins (nothing fills). The system's keyboard state is set as the system keeps it: the
 * enabled input-method list and Settings.Secure.DEFAULT_INPUT_METHOD.
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Short form of a flattened component name; unflattenFromString expands the leading dot
     * against the package name.
     */
    private val ours = "${app.packageName}/.jetpack_version.service.CustomImeService"
    /**
     * Another keyboard's component, used where ours must not be the chosen one.
     */
    private val other = "com.android.inputmethod.latin/.LatinIME"

    /**
     * Runs only the tasks already due, without moving the fake clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only `enabled` is listed as enabled, while `selected` is stored as the default input method;
     * passing the same name for both means enabled and chosen.
     */
    private fun setKeyboard(enabled: String, selected: String) {
        val imm = app.getSystemService(InputMethodManager::class.java)
        val ime = ComponentName.unflattenFromString(enabled)!!
        // The InputMethodInfo is built from package, class and label, with no settings activity.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(ime.packageName, ime.className, "IME", null)))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, selected)
    }

    private fun Activity.nextStarted() = shadowOf(this).nextStartedActivity

    @Test
    fun processStartLoadsTheDictionaryInTheBackground() {
        assertTrue(app is ApplicationClass)
        // Loaded on Dispatchers.Default, not the main looper: wait for it (at most 5 s).
        repeat(100) { if (DictionaryObject.suggestionList.isEmpty()) Thread.sleep(50) }
        // One entry must pair the roman "hello" with the Urdu word that the keyboard test expects.
        assertTrue(DictionaryObject.suggestionList.any { it.engRomanWordsSuggestion == "hello" && it.urduWordsSuggestion == "ہیلو" })
    }

    @Test
    fun hostStartsAtTheScreenMoveToNames() {
        // A null MoveTo must lead to Home; each other value names a screen.
        for ((moveTo, screen) in listOf(null to R.id.nav_home, "Settings" to R.id.setting_fragment, "Themes" to R.id.themes_fragment)) {
            val intent = Intent(app, NavigationActivity::class.java).putExtra("MoveTo", moveTo)
            val host = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
            idle()
            // The message names the MoveTo case that failed.
            assertEquals("MoveTo=$moveTo", screen, host.findNavController(R.id.nav_host_fragment_content_navigation).currentDestination?.id)
        }
    }

    @Test
    fun hostOpensKeyboardSelectionOnFocusOnlyWhenEnabledButNotSelected() {
        val controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        idle()
        fun opensSelection(enabled: String, selected: String): Boolean {
            setKeyboard(enabled, selected)
            // Drains any earlier starts, so only a start caused by this focus change is checked.
            while (controller.get().nextStarted() != null) Unit
            controller.windowFocusChanged(true)
            return controller.get().nextStarted()?.component?.className == KeyboardSelectionActivity::class.java.name
        }
        // Ours not enabled: nothing opens.
        assertFalse(opensSelection(other, other))
        // Ours enabled but another selected: the selection screen opens.
        assertTrue(opensSelection(ours, other))
        // Ours enabled and selected: nothing opens.
        assertFalse(opensSelection(ours, ours))
    }

    @Test
    fun keyboardSelectionGoesOnOnceEnabledAndSelectedForwardingMoveTo() {
        setKeyboard(other, other)
        val intent = Intent(app, KeyboardSelectionActivity::class.java).putExtra("MoveTo", "Themes")
        val controller = Robolectric.buildActivity(KeyboardSelectionActivity::class.java, intent).setup()
        val activity = controller.get()
        fun status() = listOf(R.id.tvEnableStatus, R.id.tvSelectStatus).map { activity.findViewById<TextView>(it).text.toString() }
        val select = activity.findViewById<View>(R.id.btnSelectKeyboard)

        // Only the stock keyboard is set up. Step 1 opens the input-method settings; step 2 waits for it.
        activity.findViewById<View>(R.id.btnEnableKeyboard).performClick()
        // The Enable button starts the system input-method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, activity.nextStarted().action)
        assertEquals(listOf(app.getString(R.string.label_keyboard_not_enabled), app.getString(R.string.label_keyboard_not_selected)), status())
        // The Select button stays disabled until ours is enabled.
        assertFalse(select.isEnabled)

        // Back from the settings with ours enabled but another keyboard selected: it stays.
        setKeyboard(ours, other)
        // Pausing and resuming mimics the return from the settings, so the activity reads the
        // keyboard state again.
        controller.pause().resume()
        assertEquals(listOf(app.getString(R.string.label_keyboard_enabled), app.getString(R.string.label_keyboard_not_selected)), status())
        assertTrue(select.isEnabled)
        assertFalse(activity.isFinishing)

        // The picker is a dialog: picking ours only gives the focus back.
        setKeyboard(ours, ours)
        // Focus comes back once the picker closes; the activity then finishes and starts the host
        // with MoveTo passed on.
        controller.windowFocusChanged(true)
        assertTrue(activity.isFinishing)
        val next = activity.nextStarted()
        assertEquals(NavigationActivity::class.java.name, next.component?.className)
        assertEquals("Themes", next.getStringExtra("MoveTo"))

        // Already set up, MoveTo "Stickers" goes straight on to the stickers screen.
        val stickers = Robolectric.buildActivity(KeyboardSelectionActivity::class.java,
            Intent(app, KeyboardSelectionActivity::class.java).putExtra("MoveTo", "Stickers")).setup().get()
        assertEquals(StickersViewActivity::class.java.name, stickers.nextStarted().component?.className)
    }

    @Test
    fun interstitialWithNoAdStillRunsItsDoneCallback() {
        val host = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        var done = 0
        // The second callback must not run, since no ad exists to show.
        InterstitialClassAdMob.showIfAvailableOrLoadAdMobInterstitial(host, "HomeFragment", { done++ }, { fail("no ad to show") })
        idle()
        // The done callback runs exactly once.
        assertEquals(1, done)
        assertFalse(InterstitialClassAdMob.isInterstitialAdVisible())
    }

    @Test
    fun screensHideTheirAdSlotsWhenNothingFillsAndLogTheirEvents() {
        // Cleared first, so only events logged during this run count.
        val events = FirebaseAnalytics.getInstance(app).loggedEvents.apply { clear() }
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val selection = Robolectric.buildActivity(KeyboardSelectionActivity::class.java).setup().get()
        idle()
        // Each screen's failure callback hides its slot (which also stops the shimmer inside it).
        for (screen in listOf(home, selection)) assertEquals(View.GONE, screen.findViewById<View>(R.id.nativeAdContainer).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.shimmerLayoutBanner).visibility)
        // Each screen logs an event named after itself.
        assertTrue(events.containsAll(listOf("HomeFragment", "KeyboardSelectionActivity")))
    }

    @Test
    fun returningToTheAppOnTheHostAsksForAnAppOpenAd() {
        // Robolectric starts no manifest providers: start the one that attaches ProcessLifecycleOwner.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        idle()
        // ResumeAd, named after the foreground screen, shows no ad (none loaded) and requests one.
        assertTrue(ShadowLog.getLogsForTag("ResumeAd").any { it.msg == "Overall Ad ID" })
    }

    @Test
    fun aSpentAppOpenAdIsDroppedAndALateSecondShowFindsNone() {
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        idle()
        // The app-open ad handler that ApplicationClass holds.
        val resumeAd = ApplicationClass.resumeAdInstance
        // Local AppOpenAd that stores its callback and calls it synchronously from show: it either
        // fails at once, or shows and is dismissed at once, while counting its shows.
        class Ad(val failsToShow: Boolean) : AppOpenAd() {
            private var callback: FullScreenContentCallback? = null
            var shown = 0
            /**
             * The getter and setter are overridden so the code under test can set the callback and
             * read it back.
             */
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity) {
                shown++
                if (failsToShow) callback!!.onAdFailedToShowFullScreenContent(AdError(0, "no window", "test"))
                else callback!!.run { onAdShowedFullScreenContent(); onAdDismissedFullScreenContent() }
            }
        }
        // An ad that fails to show is spent: dropped, so the next fetch loads a new one.
        resumeAd.appOpenAd = Ad(failsToShow = true)
        resumeAd.showAdIfAvailable()
        // Fake time long enough for the delayed show to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // A null slot means the failed ad was dropped.
        assertNull(resumeAd.appOpenAd)
        // Two requests within the show delay: the ad shows once, the second finds it gone.
        val ad = Ad(failsToShow = false)
        resumeAd.appOpenAd = ad
        // Both requests come back to back, before the show delay has passed.
        resumeAd.showAdIfAvailable(); resumeAd.showAdIfAvailable()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // The ad is shown exactly once.
        assertEquals(1, ad.shown)
    }
}
