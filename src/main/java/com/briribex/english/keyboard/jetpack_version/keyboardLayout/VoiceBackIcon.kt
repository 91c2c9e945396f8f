/*
 * Supplies the back icon for the voice-input screen as a composable lambda property: a 40dp box
 * filled with the theme's surface colour, with the 24dp back drawable centred in it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.R

internal object VoiceBackIcon {
val content: @Composable () -> Unit = @Composable {
    // Same 40dp back button as SuggestionsBackIcon, but painted with the theme surface colour
    // so the onSurface tint stays in contrast.
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(MaterialTheme.colorScheme.surface)
        , contentAlignment = Alignment.Center
    )
    {
        // The fill and the tint come from the same colour scheme, so a theme change recolours
        // background and icon together, and the icon stays undescribed for accessibility.
        Icon(
            painter = painterResource(R.drawable.back),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
}
