/*
 * Draws one selectable theme tile: a 110dp rounded box filled with the theme's gradient, framed
 * when selected and labelled with the theme's name. The colours arrive as separate arguments, and
 * the CustomTheme supplies only the name.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme

/** A theme tile: the theme's gradient (flat when backgroundColor2 is null), a red frame when selected. */
@Composable
fun ThemeItem(
    backgroundColor: Color,
    backgroundColor2: Color?,
    modifier: Modifier,
    onClick: () -> Unit,
    theme: CustomTheme,
    isSelected: Boolean
) {
    // One shape serves both clip and border, so the frame follows the clipped corners.
    val shape = RoundedCornerShape(12.dp)
    // A null second colour repeats the first, so the two-stop gradient paints a flat fill. When
    // the tile is not selected the 3dp frame is transparent, so selection changes only the frame's
    // colour.
    Box(
        modifier = modifier
            .height(110.dp)
            .padding(6.dp)
            .clip(shape)
            .background(Brush.linearGradient(listOf(backgroundColor, backgroundColor2 ?: backgroundColor)))
            .border(3.dp, if (isSelected) colorResource(R.color.redStroke) else Color.Transparent, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Names containing "LIGHT", matched case-sensitively, get black text and all others get
        // white.
        Text(theme.name, color = if (theme.name.contains("LIGHT")) Color.Black else Color.White)
    }
}
