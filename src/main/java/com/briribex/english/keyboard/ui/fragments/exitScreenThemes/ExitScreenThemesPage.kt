/*
 * Lays out the exit-screen themes as one FlowRow for each group in myExitScreenThemes, with at
 * most two items per row. Each theme is drawn by ThemeItem using its two background colours, and a
 * tap reports that theme through onApplyThemeClick.
 */
package com.briribex.english.keyboard.ui.fragments.exitScreenThemes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.jetpack_version.data.myExitScreenThemes
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.ThemeItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExitScreenThemesPage(
    onApplyThemeClick: (CustomTheme) -> Unit

) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(4.dp)

    for (themes in myExitScreenThemes) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachRow = 2
        ) {
            // The remember block is keyed on both the callback and the item, so ThemeItem gets the
            // same click lambda across recompositions until either of them changes.
            themes.forEach { item ->


                val onClick = remember(onApplyThemeClick, item) {
                    {
                        onApplyThemeClick(item)
                    }
                }

                val backgroundColor = item.backgroundColor
                val backgroundColor2 = item.backgroundColor2

                // Weight 1f with fill splits each row's width evenly between its items, so a lone
                // item on a row takes the full width.
                val modifierTheme = Modifier
                    .fillMaxWidth()
                    .width(150.dp)
                    .weight(1f, fill = true)

                ThemeItem(backgroundColor, backgroundColor2, modifierTheme, onClick, item, false)
            }
        }
    }
}
