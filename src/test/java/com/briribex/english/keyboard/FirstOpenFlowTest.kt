/*
 * Robolectric tests that walk the first-open flow screen by screen. next follows the intent that
 * the previous activity started, asserts its target class, builds that activity through setup and
 * drains the main looper. toWelcome reuses this path from the launcher through both language
 * screens to the welcome screen, collecting native-ad slots on the way. The tests then click
 * through the welcome and walkthrough screens. They check the next activity, finishing flags, the
 * StartScreens flag, slot visibility, ad-failure logs, and pager size and position.
 */
package com.briribex.english.keyboard

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briribex.english.keyboard.ui.activities.KeyboardSelectionActivity
import com.briribex.english.keyboard.ui.activities.SOTStartActivity
import com.veldenia.mediation.library.sotadlib.activities.LanguageScreenOne
import com.veldenia.mediation.library.sotadlib.activities.LanguageScreenTwo
import com.veldenia.mediation.library.sotadlib.activities.WalkThroughConfigActivity
import com.veldenia.mediation.library.sotadlib.activities.WelcomeScreen
import com.veldenia.mediation.library.sotadlib.utils.AdLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstOpenFlowTest {
    /**
     * Drains queued main-looper work so that posted callbacks run before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reading nextStartedActivity consumes the intent most recently started from from; a null
     * intent fails the class assertion.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun toWelcome(slots: MutableList<View> = mutableListOf()): Pair<SOTStartActivity, WelcomeScreen> {
        val splash = Robolectric.buildActivity(SOTStartActivity::class.java).setup().get()
        idle()
        val one = next(splash, LanguageScreenOne::class.java)
        val rv = one.findViewById<RecyclerView>(R.id.rvLanguages)
        // The language list holds seven entries; tapping position 1 picks a language, moves on to
        // LanguageScreenTwo and finishes the first screen.
        assertEquals(7, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val two = next(one, LanguageScreenTwo::class.java)
        assertTrue(one.isFinishing)
        // The native-ad containers of both language screens are added to slots so the caller can
        // check them later.
        slots += listOf(one, two).map { it.findViewById<View>(R.id.nativeAdContainer) }
        two.findViewById<View>(R.id.txtDone).performClick()
        // The launcher is returned too, because later screens are started from it and the final
        // intents are read from its shadow.
        return splash to next(two, WelcomeScreen::class.java)
    }

    @Test
    fun walksFromTheLauncherToTheNextScreen() {
        val (splash, welcome) = toWelcome()
        // Picking an option on the welcome screen opens a second WelcomeScreen instance, the
        // duplicate.
        welcome.findViewById<View>(R.id.txtEditor).performClick()
        val dup = next(welcome, WelcomeScreen::class.java)
        dup.findViewById<View>(R.id.txtNext).performClick()
        assertTrue(dup.isFinishing)
        val wt = next(splash, WalkThroughConfigActivity::class.java)
        assertEquals(3, wt.viewPager.adapter!!.itemCount)
        for (page in 0..2) {
            assertEquals(page, wt.viewPager.currentItem)
            // ViewPager2's FragmentStateAdapter tags page fragments as f plus the position, so f0
            // to f2 reach each page. Each Next click advances the pager, and the last click ends
            // the flow.
            wt.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<View>(R.id.txtNext).performClick()
            idle()
        }
        assertEquals(KeyboardSelectionActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing && wt.isFinishing)
        // Completing the walkthrough stores StartScreens in the SOTAdLib prefs; the second-launch
        // test presets that flag to skip onboarding.
        assertTrue(splash.getSharedPreferences("SOTAdLib", Context.MODE_PRIVATE).getBoolean("StartScreens", false))
    }

    @Test
    fun onboardingAdsFailEachSlotHidesAndTheFlowEnds() {
        // Enables the splash interstitial over META, the Let's start interstitial over MINTEGRAL
        // and eight natives; the test expects every one of them to fail and log.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE).edit()
            .putString("RESUME_INTER_SPLASH", "INTER").putString("RESUME_INTER_SPLASH_MED", "META")
            .putBoolean("INTERSTITIAL_LETS_START", true).putString("INTERSTITIAL_LETS_START_MED", "MINTEGRAL")
        val natives = listOf("LANGUAGE_1", "LANGUAGE_2", "SURVEY_1", "SURVEY_2", "WALKTHROUGH_1", "WALKTHROUGH_2", "WALKTHROUGH_FULLSCR", "WALKTHROUGH_3")
        // Networks cycle by index modulo 3: LANGUAGE_1 gets ADMOB, LANGUAGE_2 META, SURVEY_1
        // MINTEGRAL, SURVEY_2 ADMOB, and so on up to WALKTHROUGH_3, which gets META.
        natives.forEachIndexed { i, name ->
            prefs.putBoolean("NATIVE_$name", true).putString("NATIVE_${name}_MED", listOf("ADMOB", "META", "MINTEGRAL")[i % 3])
        }
        prefs.commit()
        val slots = mutableListOf<View>()
        val (splash, welcome) = toWelcome(slots)
        slots += welcome.findViewById<View>(R.id.nativeAdContainer)
        welcome.findViewById<View>(R.id.txtEditor).performClick()
        val dup = next(welcome, WelcomeScreen::class.java)
        dup.findViewById<View>(R.id.txtNext).performClick()
        val wt = next(splash, WalkThroughConfigActivity::class.java)
        for (page in 0..3) {
            val view = wt.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
            slots += view.findViewById<View>(R.id.nativeAdContainer)
            view.findViewById<View>(R.id.txtNext).performClick()
            idle()
        }
        // Seven slots are checked, two from the language screens, one from the welcome screen and
        // four from the walkthrough; each must be hidden once its native ad fails.
        slots.forEach { assertEquals(View.GONE, it.visibility) }
        // The splash interstitial, the eight natives (two on the language screens, two on the welcome
        // screens, four in the walkthrough) and the "Let's start" interstitial each report their failure.
        assertEquals(10, ShadowLog.getLogsForTag("SOT_ADS_TAG").count { "Fail" in it.msg || "onError" in it.msg })
        assertTrue(!AdLoadingDialog.loadingDialog!!.isShowing)
        assertEquals(KeyboardSelectionActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun nextWithNoOptionKeepsTheUserThere() {
        val (splash, welcome) = toWelcome()
        // Next with no option chosen shows a toast yet still opens the duplicate welcome screen,
        // which must stay open while the launcher starts nothing.
        welcome.findViewById<View>(R.id.txtNext).performClick()
        assertEquals("Please check the checkbox", ShadowToast.getTextOfLatestToast())
        val dup = next(welcome, WelcomeScreen::class.java)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(!dup.isFinishing)
    }

    @Test
    fun fullScreenAdPageMakesFourPages() {
        // Enabling the full-screen native adds a fourth walkthrough page.
        RuntimeEnvironment.getApplication().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE).edit().putBoolean("NATIVE_WALKTHROUGH_FULLSCR", true).commit()
        val (splash, welcome) = toWelcome()
        welcome.findViewById<View>(R.id.txtWallpapers).performClick()
        next(welcome, WelcomeScreen::class.java).findViewById<View>(R.id.txtNext).performClick()
        val controller = Robolectric.buildActivity(WalkThroughConfigActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        controller.get().viewPager.currentItem = 2
        idle()
        // recreate rebuilds the activity as a configuration change would; the pager must keep four
        // pages and stay on page 2.
        controller.recreate()
        idle()
        assertEquals(4, controller.get().viewPager.adapter!!.itemCount)
        assertEquals(2, controller.get().viewPager.currentItem)
    }

    @Test
    fun splashBannerAreaHidesWhenNoAdFills() {
        for (med in listOf("ADMOB", "META", "MINTEGRAL", "UNITY")) {
            RuntimeEnvironment.getApplication().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE).edit()
                .putBoolean("BANNER_SPLASH", true).putString("BANNER_SPLASH_MED", med).commit()
            val splash = Robolectric.buildActivity(SOTStartActivity::class.java).setup().get()
            idle()
            // For every network, the outer banner layout stays visible while the ad view inside it
            // ends up gone.
            assertEquals(med, View.VISIBLE, splash.binding.bannerLayout.visibility)
            assertEquals(med, View.GONE, splash.binding.bannerAd.visibility)
        }
    }

    @Test
    fun secondLaunchSkipsOnboarding() {
        // Presetting StartScreens makes the launcher go straight to the host's next screen and
        // finish.
        RuntimeEnvironment.getApplication().getSharedPreferences("SOTAdLib", Context.MODE_PRIVATE).edit().putBoolean("StartScreens", true).commit()
        val splash = Robolectric.buildActivity(SOTStartActivity::class.java).setup().get()
        idle()
        assertEquals(KeyboardSelectionActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
