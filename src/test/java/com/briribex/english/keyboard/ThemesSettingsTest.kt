/*
 * Opens NavigationActivity at a chosen MoveTo destination and identifies the current navigation
 * destination by its resource entry name. Compose content is found by collecting every Compose
 * host under the window and reading each one's semantics tree breadth-first, matching nodes by
 * their Text. Nodes are then tapped by invoking their click actions, followed by a 700 ms idle.
 * keyboardReads wires CustomImeService to a field and turns six keyboard behaviours into Booleans.
 * The Settings test flips one toggle at a time and expects only the matching Boolean to change,
 * with saved values read back through MyPreferences on the Application.
 */
package com.briribex.english.keyboard

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.fragment.NavHostFragment
import com.briribex.english.keyboard.jetpack_version.data.mySolidDarkThemes
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.ui.activities.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Themes, Theme apply, Keyboard test and Settings, opened as the keyboard's
 * toolbar opens them (NavigationActivity with MoveTo); their Compose screens are tapped through
 * semantics click actions, the keyboard through touches on its input view.
 */
@RunWith(RobolectricTestRunner::class)
class ThemesSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every call builds a new activity. The MoveTo extra picks the first screen, and the idle lets
     * the posted navigation run before the test looks at it.
     */
    private fun open(moveTo: String) = Robolectric.buildActivity(NavigationActivity::class.java,
        Intent(app, NavigationActivity::class.java).putExtra("MoveTo", moveTo)).setup().get().also { idle() }

    // Navigation behind the interstitial stand-in is posted 300 ms on; a view ignores a tap within 600 ms of the last.
    private fun idle(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Maps the NavController's current destination id to its entry name, so R.id.themes_fragment
     * gives "themes_fragment" and assertions compare names.
     */
    private fun screen(activity: NavigationActivity) = activity.resources.getResourceEntryName((activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment).navController.currentDestination!!.id)
    // Runs what a test left queued (after a failure, too), so Compose's frame clock starts the next test clean.
    @After fun settle() { idle() }

    /**
     * Back goes through the dispatcher so the fragments' back callbacks run as they would for a
     * real Back press. The idle then runs any navigation those callbacks post.
     */
    private fun back(activity: ComponentActivity) { activity.onBackPressedDispatcher.onBackPressed(); idle() }

    /**
     * Collects Compose hosts depth-first. A host is not descended into as a ViewGroup, because its
     * content is reached through semantics instead.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity) = composeRoots(activity.window.decorView).flatMap { root ->
        root.measureAndLayoutForTest()  // as a frame would, so positions are current
        // generateSequence yields one level of the tree at a time and stops at the first level
        // without children. Nodes therefore come out breadth-first: depth 0, then depth 1, and so
        // on. When there are two roots, the first root's whole tree comes before the second's.
        generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    }
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * first throws NoSuchElementException when no node carries the text. When several nodes do,
     * the one highest in the tree wins.
     */
    private fun node(activity: Activity, text: String) = nodes(activity).first { text in texts(it) }
    /**
     * The config lookup throws if the node has no click action, and action!! fails if that
     * action's lambda is null.
     */
    private fun click(activity: Activity, text: String) { node(activity, text).config[SemanticsActions.OnClick].action!!.invoke(); idle() }
    /**
     * The row is found by its text, and its state is read from the first child that has a
     * toggleable state. Only On gives true; Off and Indeterminate give false.
     */
    private fun switchOn(activity: Activity, text: String) = node(activity, text).children
        .first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState] == ToggleableState.On

    @Test
    fun themePickedOnThemesIsSavedOnApplyAndTheFlowLandsOnKeyboardTest() {
        val activity = open("Themes")
        assertEquals("themes_fragment", screen(activity))
        // A tile is tapped where the user sees it: below the tabs, on the screen.
        fun pick(tab: String, theme: String) {
            click(activity, tab)
            val tile = node(activity, theme)
            // The tile's bottom edge (window y plus height) must lie within the decor view's
            // height. A tile drawn off screen fails the check, with the theme's name as the
            // message.
            assertTrue(theme, tile.positionInWindow.y + tile.size.height <= activity.window.decorView.height)
            click(activity, theme)
        }
        pick("Gradient", "Gradient3")
        assertEquals("themes_apply_fragment", screen(activity))
        // Picking a tile sets ApplicationClass.customTheme at once, before any Apply.
        assertEquals("Gradient3", ApplicationClass.customTheme?.name)
        // Theme apply was opened from Themes (directFromFragment), so Back returns there.
        back(activity)
        assertEquals("themes_fragment", screen(activity))

        // Back right after Apply, before its posted step: Theme apply closes and nothing follows.
        pick("Dark", "SOLID2_DARK")
        activity.findViewById<View>(R.id.tvApplyTheme).performClick(); back(activity)
        assertEquals("themes_fragment", screen(activity))

        // The Dark tab's tiles are the other ThemeItem call form; the last pick is the one applied.
        pick("Dark", "SOLID2_DARK")
        activity.findViewById<View>(R.id.tvApplyTheme).performClick(); idle()
        assertEquals("themes_test_fragment", screen(activity))
        // The saved theme is SOLID2_DARK, not Gradient3, because Gradient3 was picked but never
        // applied.
        assertEquals("SOLID2_DARK", MyPreferences(app).theme)
        assertTrue(activity.findViewById<EditText>(R.id.etTestKeyboard).isFocused)
        assertTrue(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)

        // From Keyboard test, Back lands on Home and skips Themes. Home's clThemes tile reopens
        // Themes, and Back from there returns to Home.
        back(activity)
        assertEquals("nav_home", screen(activity))
        activity.findViewById<View>(R.id.clThemes).performClick(); idle()
        assertEquals("themes_fragment", screen(activity))
        back(activity)
        assertEquals("nav_home", screen(activity))
    }

    /**
     * The keyboard on a focused field, as the system starts it: [number row, long-press symbol hints,
     * microphone, key popup while pressed, vibration on a tap, swipe on Delete deletes].
     */
    private fun keyboardReads(): List<Boolean> {
        // Each call builds a fresh host and service, so every read reflects the preferences saved
        // just before it.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val field = EditText(host)
        val service = Robolectric.buildService(CustomImeService::class.java).create().get()
        val info = EditorInfo()
        ReflectionHelpers.setField(service, "mStartedInputConnection", field.onCreateInputConnection(info))
        ReflectionHelpers.setField(service, "mInputEditorInfo", info)
        host.setContentView(LinearLayout(host).apply { orientation = LinearLayout.VERTICAL; addView(field); addView(service.onCreateInputView()) })
        field.requestFocus(); service.onStartInputView(info, false); idle()

        // The match ignores case, so a key shown as "E" while shifted still counts as "e".
        fun count(label: String) = nodes(host).count { node -> texts(node).any { it.equals(label, ignoreCase = true) } }
        val hints = count("!") > 0  // the "," key's long-press symbol
        // With hints on and no number row, only the q key's hint shows a "1", so the count is 1
        // and the result is false. With the row on, the count is 2.
        val numberRow = count("1") > (if (hints) 1 else 0)  // "1" is also the "q" key's hint
        val buttons = nodes(host).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        // This is true only when exactly two Role.Button nodes come before "Text edit" in node
        // order. Any other position, or -1 when the button is not found, gives false.
        val mic = buttons.indexOfFirst { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Text edit") == true } == 2

        // single() throws unless the window holds exactly one Compose host. Touches go to that
        // host in its own coordinates, which are the ones boundsInRoot uses.
        val keyboard = composeRoots(host.window.decorView).single() as View
        // Each event is created fresh at the node's centre, shifted dx pixels horizontally.
        fun touch(node: SemanticsNode, action: Int, dx: Float = 0f) = node.boundsInRoot.center.let {
            val now = SystemClock.uptimeMillis()
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, action, it.x + dx, it.y, 0))
        }
        // The reset clears vibrations left by earlier calls, so the check below sees only this
        // tap.
        ShadowVibrator.reset()
        val e = nodes(host).first { node -> texts(node).any { it.equals("e", ignoreCase = true) } }  // caps may be on
        touch(e, MotionEvent.ACTION_DOWN); idle(100)
        // While the key is held, the letter appears twice, on the key and in its popup, so a count
        // of 2 means the popup is showing.
        val popup = count("e") == 2
        touch(e, MotionEvent.ACTION_UP); idle(300)
        // The shadow records the last vibration's duration, so any value above 0 means the tap
        // vibrated.
        val vibrated = shadowOf(service.getSystemService(Vibrator::class.java)).milliseconds > 0

        // Five characters with the cursor at the end give the delete swipe text to remove.
        field.setText("hello"); field.setSelection(5); idle(100)
        val delete = nodes(host).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Delete") == true }
        touch(delete, MotionEvent.ACTION_DOWN)
        // Five moves are sent 16 ms apart, each 30 px further left, reaching -150 px before the
        // release. Any text shorter than 5 characters afterwards counts as a swipe delete.
        for (step in 1..5) { idle(16); touch(delete, MotionEvent.ACTION_MOVE, -30f * step) }
        touch(delete, MotionEvent.ACTION_UP, -150f); idle(300)
        val swiped = field.text.length < 5
        return listOf(numberRow, hints, mic, popup, vibrated, swiped)
    }

    @Test
    fun eachSettingsToggleIsSavedAndChangesOnlyItsOwnKeyboardBehaviour() {
        val activity = open("Settings")
        // The defaults read as number row off and the other five behaviours on.
        val expected = keyboardReads().toMutableList()
        assertEquals(listOf(false, true, true, true, true, true), expected)
        // In the order of keyboardReads().
        val toggles = listOf<Pair<Int, (MyPreferences) -> Boolean>>(
            R.string.number_row to { it.showNumbersRow }, R.string.longPressForSymbols to { it.longPressForSymbols },
            R.string.enableVoiceTyping to { it.voiceTyping }, R.string.showPopUp to { it.showPopUp },
            R.string.vibration to { it.vibrate }, R.string.gesture_delete to { it.swipeToDelete },
        )
        // Each round flips one switch and then expects all six reads to equal expected, where only
        // index i has changed. A toggle that leaks into another behaviour therefore fails under
        // its label. Flips accumulate, so round i runs with toggles 0 to i-1 already flipped.
        toggles.forEachIndexed { i, (label, saved) ->
            val text = activity.getString(label)
            assertEquals(text, expected[i], switchOn(activity, text))
            click(activity, text)
            expected[i] = !expected[i]
            assertEquals(text, expected[i], switchOn(activity, text))
            assertEquals(text, expected[i], saved(MyPreferences(app)))
            assertEquals(text, expected, keyboardReads())
        }
    }

    @Test
    fun settingsItemsStartTheirIntentsAndBackGoesHome() {
        val activity = open("Settings")
        // The click's activity is taken from the shadow's queue. nextStartedActivity also removes
        // it from that queue, so each call sees only its own intent.
        fun started(title: Int): Intent { click(activity, activity.getString(title)); return shadowOf(activity).nextStartedActivity }
        val store = "https://play.google.com/store/apps/details?id=${app.packageName}"

        // For Share, and for Feedback below, the intent actually sent sits in the started intent's
        // EXTRA_INTENT.
        val share = started(R.string.label_share).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.action == Intent.ACTION_SEND && share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        assertEquals(Uri.parse(activity.getString(R.string.more_apps_url)), started(R.string.more_apps).data)
        val feedback = started(R.string.menu_feedback).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto", feedback.action to feedback.data!!.scheme)
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), started(R.string.privacy_policy).data)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), started(R.string.rate_us).data)
        // Without a store app, Rate us opens the store page in the browser.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // The second Rate us therefore starts the https store page.
        assertEquals(Uri.parse(store), started(R.string.rate_us).data)

        // The first Back already leaves Settings.
        back(activity)
        assertEquals("nav_home", screen(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theKeyboardDrawsItsLettersReadablyInTheSavedDarkTheme() {
        // The theme is saved before the keyboard is built, so the keyboard starts in it.
        // mySolidDarkThemes is a list of groups, so it is flattened to find the theme by name.
        MyPreferences(app).setTheme(mySolidDarkThemes.flatMap { it.toList() }.first { it.name == "SOLID12_DARK" })
        val kb = ImeHarness()
        val view = kb.service.window.window!!.decorView
        // NATIVE graphics mode makes Robolectric rasterize real pixels, so the bitmap holds what
        // the decor view draws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The key's letter is drawn light on the theme's dark key.
        val q = kb.node("Q").boundsInWindow
        // Every pixel inside the Q key's bounds is checked. A pixel counts as light when red,
        // green and blue are all above 200: (230, 230, 230) counts, while (180, 250, 250) does
        // not.
        val light = (q.left.toInt() until q.right.toInt()).flatMap { x -> (q.top.toInt() until q.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } }
            .count { listOf(Color.red(it), Color.green(it), Color.blue(it)).all { c -> c > 200 } }
        assertTrue(light > 0)
    }
}
