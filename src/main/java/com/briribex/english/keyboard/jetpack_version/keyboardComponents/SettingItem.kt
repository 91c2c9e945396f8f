/*
 * Draws one tappable row of the settings list, a 24dp icon followed by the title, with the full
 * row width reacting to taps.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A settings row with an icon and a title; a tap runs onClick. */
@Composable
fun SettingItem(title: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp padding lies inside the touch area and the
    // ripple.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description; the title next to it names the row.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(title, modifier = Modifier.padding(start = 16.dp))
    }
}
