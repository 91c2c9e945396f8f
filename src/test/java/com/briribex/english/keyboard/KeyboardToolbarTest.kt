/*
 * Covers the candidate bar above the keys: dictionary suggestions for the word being typed and,
 * when none show, the toolbar for voice, emoji, the text-edit panel and settings. Toolbar buttons
 * are found by their left-to-right order through ImeHarness.barButtons. Results are checked
 * through the field's text, the labels on screen, and the activity that the settings button
 * starts.
 */
package com.briribex.english.keyboard

import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.geometry.Offset
import com.briribex.english.keyboard.ui.activities.NavigationActivity
import com.briribex.english.keyboard.utils.DictionaryObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The candidate bar's suggestions and, when none show, its toolbar. */
@RunWith(RobolectricTestRunner::class)
class KeyboardToolbarTest {

    @Test
    fun typedPrefixShowsDictionaryWordsInTheLanguagesColumnAndAPickReplacesTheWord() {
        // The Application loads the dictionary in the background at process start.
        repeat(250) { if (DictionaryObject.suggestionList.isEmpty()) Thread.sleep(20) }
        val kb = ImeHarness()
        kb.type("hel")
        // containsAll, since other words that begin with "hel" may show as well.
        assertTrue(kb.shown().containsAll(listOf("hello", "help")))
        kb.click("hello")
        // The pick replaces "hel", is capitalised as the field's first word, and is followed by a
        // space.
        assertEquals("Hello ", kb.text)
        kb.type("qx")
        // No suggestion matches "qx", so the bar goes back to its toolbar, found here by its "Text
        // edit" label.
        assertTrue("Text edit" in kb.shown())

        // After this tap the same prefix gives words in that column's script instead of the
        // English ones, and a pick commits it with a trailing space.
        kb.click("اردو")
        kb.type("{Space}hel")
        assertFalse("hello" in kb.shown())
        kb.click("ہیلو")
        // Traced: "Hello " from the first pick, then "qx", the typed space, and the Urdu pick
        // replacing "hel" together with its own space.
        assertEquals("Hello qx ہیلو ", kb.text)
    }

    @Test
    fun voiceResultIsCommittedWithASpace() {
        val kb = ImeHarness()
        // The first bar button is the mic; tapping it shows the ready label.
        kb.click(kb.barButtons().first())
        assertTrue(kb.service.getString(R.string.label_ready) in kb.shown())
        // Robolectric's shadow of the latest recognizer fires the callbacks the service registered
        // on it.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnEndOfSpeech(); kb.idle()
        assertTrue(kb.service.getString(R.string.label_ended) in kb.shown())
        // A single recognition result is committed with a space after it, and the bar then shows
        // its toolbar again.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("salam dost"))
        }); kb.idle()
        assertEquals("salam dost ", kb.text)
        assertTrue("Text edit" in kb.shown())
    }

    @Test
    fun emojiPickIsCommittedAndOneDeleteRemovesIt() {
        val kb = ImeHarness()
        kb.field.setText("ok"); kb.field.setSelection(2)
        // The second bar button opens the emoji panel.
        kb.click(kb.barButtons()[1])
        // The emoji is found by its text label, and clicking it commits both of its UTF-16 units.
        kb.click("\uD83D\uDE00")
        assertEquals("ok\uD83D\uDE00", kb.text)
        // The panel's delete, at the right end of its 42 dp header.
        kb.press(Offset(kb.width - kb.px(20), kb.px(21)))
        assertEquals("ok", kb.text)
    }

    @Test
    fun husnEguftarPickIsCommittedWithItsLeadingSpace() {
        val kb = ImeHarness()
        kb.click("اردو")
        // This button appears on the bar once the اردو column is chosen; a phrase picked from its
        // list is committed with a leading space.
        kb.click("حُسن گفتار")
        kb.click("شکریہ")
        assertEquals(" شکریہ", kb.text)
    }

    @Test
    fun settingsButtonStartsTheAppAtSettings() {
        val kb = ImeHarness()
        // The last bar button is settings.
        kb.click(kb.barButtons().last())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, intent.component?.className)
        assertEquals("Settings", intent.getStringExtra("MoveTo"))
        // NEW_TASK is set because the activity is started from the service, not from an activity.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
