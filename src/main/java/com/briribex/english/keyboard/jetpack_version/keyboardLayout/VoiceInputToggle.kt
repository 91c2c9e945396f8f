/*
 * Boolean callback that stores each value it receives in the voiceInputClicked Compose state, so
 * readers of that state recompose with it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.MutableState

internal class VoiceInputToggle(
    private val voiceInputClicked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        voiceInputClicked.value = clicked
    }
}
