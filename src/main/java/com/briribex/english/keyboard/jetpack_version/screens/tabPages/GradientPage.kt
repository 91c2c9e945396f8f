/*
 * Shows the gradient keyboard themes as a grid of selectable tiles, one flow layout per category,
 * and reports a tapped theme to the caller. A nested list of boolean states, shaped like
 * myGradientThemes, records the selected tile. It is seeded from the saved preference theme, and a
 * tap clears all states but the tapped one, then applies the theme.
 */
package com.briribex.english.keyboard.jetpack_version.screens.tabPages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briribex.english.keyboard.jetpack_version.data.myGradientThemes
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.ThemeItem
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences

/**
 * Applying or storing the theme is left to onApplyThemeClick; this page keeps only the highlight
 * state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GradientPage(
    myPreferences: MyPreferences,
    onApplyThemeClick: (CustomTheme) -> Unit,
    innerPadding: PaddingValues,
) {
    // Items are compared to this saved value by name, so if no gradient theme has that name,
    // nothing starts selected.
    val theme = myPreferences.theme

    // Remembered without keys, so it is computed once from the saved theme and then changed only
    // by taps. Indices [category][item] mirror myGradientThemes.
    val isSelectedLists = remember { myGradientThemes.map { themeList ->
        themeList.map { item ->
            mutableStateOf(theme == item.name)
        }
    } }

    // One FlowRow per category keeps each category's tiles in rows of their own.
    myGradientThemes.forEachIndexed { listIndex, themes ->
        FlowRow(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachRow = 2
        ) {
            // Example: with categories of sizes 2 and 3, tapping item 0 of category 1 sets states
            // [1][0] to true and the other four to false before the callback runs.
            themes.forEachIndexed { index, theme ->
                ThemeItem(
                    theme.backgroundColor,
                    theme.backgroundColor2,
                    modifier = Modifier
                        .fillMaxSize()
                        .width(150.dp)
                        .weight(1f, true),
                    isSelected = isSelectedLists[listIndex][index].value,
                    theme = theme,
                    onClick = {
                        // Only the tapped theme stays selected across all categories
                        isSelectedLists.forEachIndexed { i, list ->
                            list.forEachIndexed { j, state ->
                                isSelectedLists[i][j].value =
                                    i == listIndex && j == index
                            }
                        }
                        onApplyThemeClick(theme)
                    }
                )
            }
        }
    }
}
