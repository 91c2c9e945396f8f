/*
 * Each test gets a new NavigationActivity, built as a field, and moves it through its
 * NavController. Permissions are denied or granted through the shadow application before a tile
 * tap. Translations come from the server process on another thread and are awaited with waitFor.
 * Speech and file synthesis are observed through Robolectric's TextToSpeech shadow, using the last
 * instance created.
 */
package com.briribex.english.keyboard

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.briribex.english.keyboard.databinding.FragmentTextToAudioBinding
import com.briribex.english.keyboard.ui.activities.NavigationActivity
import com.briribex.english.keyboard.ui.fragments.TextToAudioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** The Translation menu and Text to audio, in NavigationActivity, translating through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    /**
     * JUnit creates a new instance for each test method, so every test starts with a freshly built
     * activity.
     */
    private val activity = Robolectric.buildActivity(
        NavigationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
    ).setup().get()
    /**
     * These are getters rather than stored values, so each access finds the current host and
     * controller.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
    private val navController get() = navHost.navController

    // Navigation behind an interstitial is posted 300 ms after its callback; menu tiles ignore taps within 600 ms.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    /**
     * The leading idle keeps consecutive taps 700 ms apart, longer than the window in which tiles
     * ignore taps.
     */
    private fun tap(view: View) { idle(); view.performClick(); idle() }
    /**
     * This reads the last TextToSpeech created, so it must run after the fragment has made its
     * engine.
     */
    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    private fun openTextToAudio(): FragmentTextToAudioBinding {
        navController.navigate(R.id.nav_text_to_audio)
        idle()
        // The primary navigation fragment of the host's child manager is the destination on
        // screen. The cast fails if navigation did not reach Text to audio.
        return (navHost.childFragmentManager.primaryNavigationFragment as TextToAudioFragment).binding
    }

    @Test
    fun textToAudioTileAsksForTheMediaPermissionThenOpensTextToAudio() {
        navController.navigate(R.id.translationFragment)
        idle()
        // The permission is denied first, so the tap must request READ_MEDIA_AUDIO and stay on the
        // Translation menu.
        shadowOf(activity.application).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        tap(activity.findViewById(R.id.clTextToAudioFile))
        assertTrue(Manifest.permission.READ_MEDIA_AUDIO in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals(R.id.translationFragment, navController.currentDestination!!.id)

        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Once the permission is granted, the same tile goes straight to Text to audio.
        tap(activity.findViewById(R.id.clTextToAudioFile))
        assertEquals(R.id.nav_text_to_audio, navController.currentDestination!!.id)
    }

    @Test
    fun textToAudioTranslatesSpeaksAndSavesInThePickedLanguage() {
        val b = openTextToAudio()
        b.inputText.setText("Good morning")
        tap(b.tvToLanguage)
        val dialog = ShadowDialog.getLatestDialog()
        // Filtering the language list to Urdu makes Urdu's row the list's first child.
        dialog.findViewById<SearchView>(R.id.searchView).setQuery("Urdu", false)
        idle()
        tap(dialog.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        // Choosing a row closes the dialog and writes the language's name, with its native name in
        // brackets, to tvToLanguage.
        assertFalse(dialog.isShowing)
        assertEquals("Urdu (اردو)", b.tvToLanguage.text.toString())

        tap(b.btnTranslate)
        // The translation arrives from the server asynchronously, so the test polls for it.
        waitFor { b.tvResult.text.isNotEmpty() }
        assertEquals("[ur] Good morning", b.tvResult.text.toString()) // the stand-in marks the source text with the target language

        tap(b.btnSpeak)
        assertEquals("[ur] Good morning", tts().lastSpokenText)
        // Speak sets the engine's language to the target's tag, ur.
        assertEquals(Locale.forLanguageTag("ur"), tts().currentLanguage)

        // The success result is set before Save, so the file synthesis reports success and the
        // fragment lists one .wav file.
        tts().simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        tap(b.btnSave)
        assertEquals(1, b.rvFiles.adapter!!.itemCount)
        assertTrue(b.rvFiles.getChildAt(0).findViewById<TextView>(R.id.tvAudioFiles).text.endsWith(".wav"))
    }

    @Test
    fun blankInputIsRefusedSpeakFallsBackToTheInputAndTheThirdTranslateStillTranslates() {
        val b = openTextToAudio()
        b.inputText.setText("   ")
        tap(b.btnTranslate) // 1st
        // Input of whitespace alone counts as blank, giving a toast and no result.
        assertEquals(activity.getString(R.string.label_please_enter_text), ShadowToast.getTextOfLatestToast())
        assertEquals("", b.tvResult.text.toString())

        b.inputText.setText("Good night")
        tap(b.btnSpeak) // nothing translated yet: the input, in the source language
        assertEquals("Good night", tts().lastSpokenText)
        assertEquals(Locale.forLanguageTag("en"), tts().currentLanguage)

        tap(b.btnTranslate) // 2nd
        waitFor { b.tvResult.text.isNotEmpty() }
        // Clearing the result lets the next waitFor detect the 3rd translation rather than the
        // 2nd's.
        b.tvResult.text = ""
        tap(b.btnTranslate) // 3rd, through the interstitial path
        waitFor { b.tvResult.text.isNotEmpty() }
        assertEquals("[ps] Good night", b.tvResult.text.toString()) // Pashto, the default target
    }
}
