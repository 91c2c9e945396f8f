/*
 * Shows textFilledView only when the input field holds text; otherwise hides it but keeps its
 * space.
 */
package com.briribex.english.keyboard.ui.fragments

import android.view.View

internal fun TextToAudioFragment.updateTextFilledViewVisibility() {
    if (binding.inputText.text.isNotEmpty()) {
        binding.textFilledView.visibility = View.VISIBLE
    } else {
        binding.textFilledView.visibility = View.INVISIBLE
    }
}
