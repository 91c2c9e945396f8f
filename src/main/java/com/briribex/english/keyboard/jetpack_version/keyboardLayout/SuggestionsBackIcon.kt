/*
 * Draws the back icon for the suggestions area as a composable function, unlike the sibling icon
 * objects that expose a lambda property, so callers write SuggestionsBackIcon.Content().
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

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

/**
 * Back icon in a fixed 40dp box; the 24dp icon is centred, leaving 8dp on each side.
 */
internal object SuggestionsBackIcon {
@Composable
fun Content() {
    // The box has no background, so whatever lies behind it shows through, unlike VoiceBackIcon,
    // which fills its box with the surface colour.
    Box(modifier = Modifier.size(40.dp),contentAlignment = Alignment.Center) {
        // A null contentDescription marks the icon as decorative, so accessibility services do not
        // announce it.
        Icon(
            painter = painterResource(R.drawable.back),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
}
