/*
 * Gathers the candidate bar's icon lambdas in one object, each forwarding to the icon object of
 * the same role, so the bar draws every icon by role through this one place.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.Composable

// Shared composable instances used by the candidate bar
object CandidateBarIcons {
  /**
   * Each val holds one lambda created once with the object, so callers keep passing the same
   * instance across recompositions.
   */
  internal val suggestionsBack: @Composable () -> Unit = @Composable {
    // SuggestionsBackIcon is called through Content, unlike the other icon objects, which use
    // content.
    SuggestionsBackIcon.Content()
  }
  internal val voiceBack: @Composable () -> Unit = @Composable {
    VoiceBackIcon.content()
  }
  internal val mic: @Composable () -> Unit = @Composable {
    MicIcon.content()
  }
  internal val emoji: @Composable () -> Unit = @Composable {
    EmojiIcon.content()
  }
  internal val themes: @Composable () -> Unit = @Composable {
    ThemesIcon.content()
  }
  internal val settings: @Composable () -> Unit = @Composable {
    SettingsIcon.content()
  }
}
