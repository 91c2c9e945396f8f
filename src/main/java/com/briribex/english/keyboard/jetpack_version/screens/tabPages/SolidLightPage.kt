/*
 * Shows the solid light themes as a grid of tappable tiles, at most two per row, with one tile
 * marked as selected. Each group in mySolidLightThemes becomes a separate FlowRow. A matching grid
 * of state flags holds the highlight. Tapping a tile clears all flags, sets the tapped tile's
 * flag, and then sends the chosen theme to onApplyThemeClick.
 */
package com.briribex.english.keyboard.jetpack_version.screens.tabPages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briribex.english.keyboard.jetpack_version.data.mySolidLightThemes
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.ThemeItem
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SolidLightPage(
    myPreferences: MyPreferences,
    onApplyThemeClick: (CustomTheme) -> Unit,
    innerPadding: PaddingValues
) {
    // Matched against theme names, so a saved value that names no light theme leaves every tile
    // unselected. The flags are remembered without a key, so they are not rebuilt if this
    // preference changes while the page is shown. Only taps move the selection after that.
    val mpTheme = myPreferences.theme
    // One selection flag per theme, initially set for the saved theme
    val isSelectedLists = remember { List(mySolidLightThemes.size) { index ->
        List(mySolidLightThemes[index].size) { listIndex ->
            mutableStateOf(mpTheme == mySolidLightThemes[index][listIndex].name)
        }
    } }
    // One full-size FlowRow per group, each padded by innerPadding.
    repeat(mySolidLightThemes.size) { repeatIndex ->
        FlowRow(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachRow = 2,
        ) {
            val itemsInRow = mySolidLightThemes[repeatIndex]
            // For example, tapping group 0, item 1 sets isSelectedLists[0][1] and clears every
            // other flag in every group, so the highlight stays on a single tile page-wide.
            // Reading .value for isSelected ties the tile's recomposition to its own flag.
            // weight(1f, true) gives each tile in a row an equal share of the width.
            itemsInRow.forEachIndexed { itemIndex, theme ->
                ThemeItem(
                    backgroundColor = theme.backgroundColor,
                    backgroundColor2 = theme.backgroundColor2,
                    modifier = Modifier
                        .fillMaxSize()
                        .size(150.dp)
                        .weight(1f, true),
                    onClick = {
                        isSelectedLists.forEachIndexed { index, isSelectedList ->
                            isSelectedList.forEachIndexed { indexInside, it ->
                                if (index == repeatIndex && itemIndex == indexInside) it.value = true else it.value =
                                    false
                            }
                        }
                        onApplyThemeClick(theme)
                    },
                    theme = theme,
                    isSelected = isSelectedLists[repeatIndex][itemIndex].value
                )
            }
        }
    }
}
