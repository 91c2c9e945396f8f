/*
 * Each test builds a fresh ImeHarness and acts only through the keyboard's own keys, taps and long
 * presses. It then checks the focused field's text, so each assertion covers what a key commits
 * together with any capitalising, spacing or deleting the service does. Starting text and
 * selection are set directly on the EditText before the keys act.
 */
package com.briribex.english.keyboard

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The keyboard typing into a focused field through its own keys. */
@RunWith(RobolectricTestRunner::class)
class KeyboardTest {

    @Test
    fun typingCommitsCapitalsOnlyAtTheFieldStartAndAfterASentenceEnd() {
        val kb = ImeHarness()
        val released = mutableListOf<Int>()
        // Records key codes on release only; returning false leaves each event to the field, so
        // Enter still reaches the text as a newline.
        kb.field.setOnKeyListener { _, code, event -> if (event.action == KeyEvent.ACTION_UP) released += code; false }
        // Braced names are key labels: "{Space}" and "{Done}" press those keys, and every other
        // character presses its own key.
        kb.type("hello{Space}world.ok{Space}fine{Done}")
        // "." commits ". " and caps only the next letter.
        assertEquals("Hello world. Ok fine\n", kb.text)
        // Done presses Enter and lets it go, for editors that act on the release.
        assertEquals(listOf(KeyEvent.KEYCODE_ENTER), released)
    }

    @Test
    fun deleteRemovesACharacterAnEmojiOrTheSelectionAndRepeatsOnlyWhileHeld() {
        val kb = ImeHarness()
        // The cursor sits after a two-unit surrogate pair, so the first Delete must remove both
        // units to leave "one two".
        kb.field.setText("one two\uD83D\uDE00"); kb.field.setSelection(kb.text.length)
        kb.press("Delete")
        assertEquals("one two", kb.text)
        kb.press("Delete")
        assertEquals("one tw", kb.text)
        // Selects "ne " (indices 1 to 4) of "one tw", so one Delete leaves "o" plus "tw".
        kb.field.setSelection(1, 4)
        kb.press("Delete")
        assertEquals("otw", kb.text)

        val long = "the quick brown fox jumps over the lazy dog"
        kb.field.setText(long); kb.field.setSelection(long.length)
        // Held beyond the long-press timeout, so the key's repeat starts.
        kb.press("Delete", holdMs = 400, long = true)
        val left = kb.text
        // Only characters at the end may be gone, between 5 and 15 of them; the failure message
        // shows what was left.
        assertTrue(left, long.startsWith(left) && long.length - left.length in 5..15)
        // Another second of fake time after the release must delete nothing more.
        kb.idle(1000)
        assertEquals(left, kb.text)
    }

    @Test
    fun symbolsPashtoPagesAndLongPressCommitTheirCharacters() {
        val kb = ImeHarness()
        // "?123" switches to symbols for "1" and "@", and "ABC" returns to letters for "a".
        kb.type("{?123}1@{ABC}a")
        kb.press(",", long = true)  // its secondary symbol
        // The Languages key ("Eng") moves to Pashto; its two pages, its space bar, and back to English.
        kb.type("{Eng}ب{۱/۲}پ{پښتو}{۲/۲}ت{Languages}b")
        // Traced key by key: "1@", "a", "!" from the comma's long press, the first-page letter,
        // the letter after the page switch, a space from the Pashto space bar, the second-page
        // letter, then "b" back on the English layout.
        assertEquals("1@a!بپ تb", kb.text)
    }

    @Test
    fun capsLockByDoubleTapOrLongPressHoldsUntilShiftIsTapped() {
        val kb = ImeHarness()
        // Shift is pressed by position rather than by label throughout.
        val shift = kb.node("Shift").boundsInRoot.center
        // The long press locks caps, so "ab" commits as "AB"; the single tap that follows releases
        // it, so "c" stays lowercase.
        kb.press(shift, long = true)
        kb.type("ab")
        kb.press(shift)
        kb.type("c")
        // The double tap is timed by the wall clock, so its two taps come back to back.
        kb.press(shift, holdMs = 0, settleMs = 0); kb.press(shift, holdMs = 0)
        // The double tap locks caps again, so both letters come out upper case.
        kb.type("de")
        assertEquals("ABcDE", kb.text)
    }

    @Test
    fun textEditPanelCopiesAllAndPastesAndSelectModeExtendsFromItsAnchor() {
        val kb = ImeHarness()
        kb.field.setText("abc")
        // Opens the text-edit panel through the bar button whose label is "Text edit".
        kb.click("Text edit")
        // Select all plus Copy copies "abc", Doc End moves the cursor to the end, and Paste
        // appends the copy.
        kb.type("{Select all}{Copy}{Doc End}{Paste}")
        assertEquals("abcabc", kb.text)
        // In select mode a cursor jump selects from where the mode began; Delete removes that.
        kb.field.setSelection(3)
        // Select anchors at index 3, Doc End selects from 3 to 6, and Delete removes those three
        // characters.
        kb.type("{Select}{Doc End}{Delete}")
        assertEquals("abc", kb.text)
    }
}
