/*
 * Supplies the themes-key icon as a composable lambda property, drawn from the ic_themes_key
 * drawable with no accessibility label.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.R

internal object ThemesIcon {
/**
 * Themes key icon at 24dp, with no box around it. The onSurface tint changes with the colour
 * scheme.
 */
val content: @Composable () -> Unit = @Composable {
    // Reading MaterialTheme.colorScheme here means the lambda picks up the keyboard's colours only
    // when it runs inside a MaterialTheme; otherwise it gets the default scheme.
    Icon(
        painter = painterResource(R.drawable.ic_themes_key),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = MaterialTheme.colorScheme.onSurface,
    )}
}
