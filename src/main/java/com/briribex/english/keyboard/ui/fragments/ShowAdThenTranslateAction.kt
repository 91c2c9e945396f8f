/*
 * Callable that zeroes showAdCounterOnThreeClicks, then runs the fragment's btnTranslateClicked
 * 300 ms later.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Handler
import android.os.Looper

internal class ShowAdThenTranslateAction(
    private val fragment: TextToAudioFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showAdCounterOnThreeClicks = 0
        // Posting to the main looper runs the delayed call on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            translateClickedOn(fragment)
        }, 300)
    }

    companion object {
        private fun translateClickedOn(fragment: TextToAudioFragment) {
            fragment.btnTranslateClicked()
        }

        /**
         * Calls btnTranslateClicked at once, with no counter reset and no delay.
         */
        fun invokeTranslateClicked(fragment: TextToAudioFragment) {
            translateClickedOn(fragment)
        }
    }
}
