/*
 * Drives NavigationActivity's fragments through real view taps and reads the current screen as the
 * resource entry name of the navigation destination. Every tap and back press is wrapped in 700 ms
 * of fake time on each side, which is longer than both the 300 ms delay before navigation and the
 * 600 ms second-tap guard, so the steps need no timing code of their own. Results are read from
 * view text, the clipboard, Robolectric's toast record and the intents the activity started.
 */
package com.briribex.english.keyboard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.briribex.english.keyboard.ui.activities.NavigationActivity
import com.briribex.english.keyboard.ui.stickersModule.StickersViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The app's screens driven as a user does: NavigationActivity started as the splash starts it,
 * real views tapped. Navigation behind an interstitial is posted 300 ms after the ad stand-in's done
 * callback, and each view ignores a second tap within 600 ms, so every step advances the main looper.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    // As the splash opens it on a first start (no MoveTo); an intent to an app that isn't installed fails.
    private val activity = Robolectric.buildActivity(
        NavigationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
    ).setup().get().also { shadowOf(it.application).checkActivities(true) }

    /**
     * A getter, so each read asks the current host fragment for its controller.
     */
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment).navController

    /**
     * 700 ms is longer than both the 300 ms navigation delay and the 600 ms tap guard.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    /**
     * Turns the destination id into an entry name such as "nav_home"; the !! fails if no
     * destination is set.
     */
    private fun screen() = activity.resources.getResourceEntryName(navController.currentDestination!!.id)
    /**
     * The idle before the tap lets the previous tap's guard run out; the idle after it lets the
     * delayed navigation run.
     */
    private fun tap(view: View) { idle(); view.performClick(); idle() }
    private fun tap(id: Int) = tap(activity.findViewById<View>(id))
    private fun back() { idle(); activity.onBackPressedDispatcher.onBackPressed(); idle() }
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Text of the first clip item; the !! fails if nothing was ever copied.
     */
    private fun clip() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun homeTilesReachTheirScreens() {
        idle()
        assertEquals("nav_home", screen())
        // Each tile is tapped from Home, and Home is restored before the next tile.
        mapOf(
            R.id.clThemes to "themes_fragment", R.id.clDailyStatus to "navPashtoStatus",
            R.id.clTranslation to "translationFragment", R.id.clSettings to "setting_fragment",
            R.id.clTextReverse to "nav_text_reverse",
        ).forEach { (tile, destination) ->
            tap(tile)
            assertEquals(destination, screen())
            // inclusive = false pops down to nav_home and keeps it on the stack.
            navController.popBackStack(R.id.nav_home, false)
            idle()
        }
        tap(R.id.clStickers)
        // nextStartedActivity gives null once none are left, which ends the sequence; single then
        // requires exactly one start of the stickers activity among them.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val stickers = started.single { it.component?.className == StickersViewActivity::class.java.name }
        assertEquals("FromHome", stickers.getStringExtra("From"))
        for (tile in listOf(R.id.clEditor, R.id.clTextResize, R.id.clDictionary)) {
            // Cleared so that a toast from an earlier tile cannot satisfy the check.
            ShadowToast.reset()
            tap(tile)
            assertEquals(activity.getString(R.string.label_coming_soon), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun exitScreenChoicesGoWhereTheySay() {
        idle()
        // Back on Home opens the exit screen, and Back there returns to Home.
        back()
        assertEquals("exitScreen_fragment", screen())
        back()
        assertEquals("nav_home", screen())

        // Stay closes the exit screen and leaves Home showing.
        back(); tap(R.id.tvStay)
        assertEquals("nav_home", screen())

        // "See more" opens Themes, whose Back then returns to the exit screen, not Home.
        back(); tap(R.id.tvSeeMore)
        assertEquals("themes_fragment", screen())
        back()
        assertEquals("exitScreen_fragment", screen())

        // The first suggested theme, tapped through its Compose click action.
        val root = (activity.findViewById<ViewGroup>(R.id.composeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Depth-first, so the first node in tree order that has a click action is returned.
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::clickable)
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("themes_apply_fragment", screen())
        assertEquals("Gradient13", ApplicationClass.customTheme?.name)
        // The apply screen receives its origin as the directFromFragment argument.
        assertEquals("ExitScreenFragment", navController.currentBackStackEntry!!.arguments!!.getString("directFromFragment"))

        // Back from the apply screen goes to Home, not to the exit screen.
        back()
        assertEquals("nav_home", screen())
        back(); tap(R.id.tvExit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textReverseReversesFlipsAndEncircles() {
        idle()
        tap(R.id.clTextReverse)
        // The input mixes upper-case letters, punctuation, spaces and digits, so each transform's
        // rules come into play.
        activity.findViewById<EditText>(R.id.etTestKeyboard).setText("Hello, World!? 120")
        tap(R.id.tvReverse)
        // Reverse reverses the characters and changes nothing else.
        assertEquals("021 ?!dlroW ,olleH", text(R.id.tvResult))
        // Flip: upside-down letters, "!" → "¡", "?" → "¿", "," → "ʻ", digits dropped, then reversed.
        tap(R.id.tvFlip)
        // Traced: the space before "120" survives while its digits go, so after reversing, the
        // result begins with that space.
        assertEquals(" ¿¡plɹoʍ ʻollǝɥ", text(R.id.tvResult))
        // Encircle: order kept, punctuation dropped, 1–9 circled, 0 as circled o.
        tap(R.id.tvEncircle)
        // The ", " and "!? " keep only their spaces, so the words stay one space apart; the
        // letters come out as circled lower-case forms.
        assertEquals("ⓗⓔⓛⓛⓞ ⓦⓞⓡⓛⓓ ①②ⓞ", text(R.id.tvResult))
        // Copy copies the result text.
        tap(R.id.ivCopy)
        assertEquals("ⓗⓔⓛⓛⓞ ⓦⓞⓡⓛⓓ ①②ⓞ", clip())
        // Neither WhatsApp nor WhatsApp Business is installed.
        tap(R.id.ivWhatsApp)
        assertEquals("No Whats app found !", ShadowToast.getTextOfLatestToast())

        tap(R.id.ivDelete)
        // Delete clears both the input and the result; joining the two texts checks both are empty
        // at once.
        assertEquals("", text(R.id.etTestKeyboard) + text(R.id.tvResult))
        tap(R.id.ivShare)
        // Share with an empty result only shows a toast.
        assertEquals("No Text", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun poetryCategoryOpensItsPoemsAndCopiesOne() {
        idle()
        tap(R.id.clDailyStatus)
        val categories = activity.findViewById<RecyclerView>(R.id.rvLabels)
        // Position 2 is the third of the 38 categories, which matches the "Category 3" text
        // checked below.
        assertEquals(38, categories.adapter!!.itemCount)
        tap(categories.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("navPashtoStatusDetails", screen())

        val poems = activity.findViewById<RecyclerView>(R.id.rvPoetryShow)
        // The chosen category holds three poems; the first row is read and copied.
        assertEquals(3, poems.adapter!!.itemCount)
        val row = poems.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Category 3, poem 1\nA short placeholder line", row.findViewById<TextView>(R.id.tvPoetry).text.toString())
        tap(row.findViewById<View>(R.id.ivCopy))
        assertEquals("Category 3, poem 1\nA short placeholder line", clip())
        assertEquals("Text Copied to ClipBoard", ShadowToast.getTextOfLatestToast())
    }
}
