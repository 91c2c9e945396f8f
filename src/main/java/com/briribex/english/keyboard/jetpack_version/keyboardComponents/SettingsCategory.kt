/*
 * Draws the bold, primary-coloured header that opens a group in the settings list. Its top padding
 * is larger than its bottom padding, which sets it apart from the rows above and ties it to the
 * rows below.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A section header of the settings list. */
@Composable
fun SettingsCategory(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold
    )
}
