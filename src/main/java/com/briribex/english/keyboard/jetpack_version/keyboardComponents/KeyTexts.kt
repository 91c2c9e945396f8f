/*
 * Holds two key visuals: a one-line label that shrinks its font through repeated text layouts
 * until it fits, and the bubble over a pressed key, laid out at zero size so it overlays its
 * neighbours.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One line of text that shrinks until it fits its space. */
@Composable
fun AutoResizedText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // Both states are keyed on text, so a new label restarts at 16sp and hidden. Each overflowing
    // layout cuts the size by a tenth, e.g. 16, 14.4, 12.96 sp, until the text fits or the size is
    // no longer above 8sp.
    var style by remember(text) { mutableStateOf(androidx.compose.ui.text.TextStyle(fontSize = 16.sp)) }
    var ready by remember(text) { mutableStateOf(false) }
    // Drawing is skipped until ready, so the sizes tried on the way down never show on screen.
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        color = color,
        maxLines = 1,
        softWrap = false,
        style = style,
        onTextLayout = {
            if (it.didOverflowWidth && style.fontSize > 8.sp) style = style.copy(fontSize = style.fontSize * 0.9f)
            else ready = true
        }
    )
}

/**
 * The bubble above a pressed key, showing its label. It is drawn in the keyboard's own window
 * (centred on [modifier]'s point, moved by [offset] px), so it needs no popup window.
 */
@Composable
fun PopupScreen(label: String, isVisible: Boolean, offset: IntOffset, modifier: Modifier = Modifier) {
    if (isVisible) Box(
        modifier.layout { measurable, _ ->
            val bubble = measurable.measure(Constraints())
            // Reports a 0 by 0 size to its parent so it takes no room. The bubble is measured
            // without limits so it keeps its 48 by 56 dp, and it is placed with its horizontal
            // centre at offset.x and its top at offset.y.
            layout(0, 0) { bubble.place(offset.x - bubble.width / 2, offset.y) }
        }.size(48.dp, 56.dp).background(MaterialTheme.colorScheme.tertiary, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) { Text(label, color = MaterialTheme.colorScheme.onTertiary, fontSize = 26.sp) }
}
