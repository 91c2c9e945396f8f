/*
 * Holds the emoji button's icon as one composable lambda, which CandidateBarIcons.emoji draws in
 * the candidate bar's tool row.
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

/**
 * Initialised once on first use, so every caller and every recomposition gets the same content
 * lambda.
 */
internal object EmojiIcon {
/**
 * Emoji key icon at 24dp, with no box around it. It is tinted onSurface to match the current
 * theme.
 */
val content: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_emoji_new),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
}
