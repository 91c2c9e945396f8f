/*
 * Shows the exit-screen theme page in a full-size lazy column with 8 dp of vertical padding, and
 * passes the click callback through unchanged.
 */
package com.briribex.english.keyboard.ui.fragments.exitScreenThemes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme

@Composable
fun ExitScreenThemes(
    onApplyThemeClick: (CustomTheme) -> Unit
) {

    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // The whole page is one lazy item, so all of its themes are composed together and not one
        // at a time.
        item {
            ExitScreenThemesPage(onApplyThemeClick)
        }
    }


}
