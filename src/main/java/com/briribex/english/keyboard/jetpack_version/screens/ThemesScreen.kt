/*
 * Renders a theme picker, with a pill-shaped row of four tab labels in the top bar and, below it,
 * one list item that shows the page for the selected tab. The selected tab is an integer index
 * kept in remembered state. Tapping a tab writes that index, which recomposes both the tab styling
 * and the page choice. The preferences object and the apply callback pass unchanged into whichever
 * page is shown, so reading and applying a theme happen inside those pages.
 */
package com.briribex.english.keyboard.jetpack_version.screens

import android.content.Context
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.screens.tabPages.DefaultPage
import com.briribex.english.keyboard.jetpack_version.screens.tabPages.GradientPage
import com.briribex.english.keyboard.jetpack_version.screens.tabPages.SolidDarkPage
import com.briribex.english.keyboard.jetpack_version.screens.tabPages.SolidLightPage

@Composable
fun ThemesScreen(context: Context, onApplyThemeClick: (CustomTheme) -> Unit) {
    // This is not wrapped in remember, so a new MyPreferences is built on every recomposition of
    // this function, and each page receives the instance from the current pass.
    val preferences = MyPreferences(context)
    // Index into tabTitles, starting at 0 so the Default page shows first; remember keeps it
    // across recompositions only while this composable stays in the composition.
    var selectedTab by remember { mutableIntStateOf(0) }
    // A label's position in this list is the index stored in selectedTab and matched by the when
    // in the content, so the two must stay aligned.
    val tabTitles = listOf(
        "Default",
        "Gradient",
        "Dark",
        "Light",
    )
    // The font is built once and reused by remember; if building it throws, the error is logged
    // and the default family is used so the labels still render.
    val robotoBoldFontFamily =
        remember {
            try {
                FontFamily(
                    Font(R.font.roboto_bold)
                )
            } catch (e: Exception) {
                Log.e("FontLoading", "Failed to load roboto_bold font", e)
                FontFamily.Default
            }
        }

    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The rounded background forms the track behind the tabs, and each tab's weight of
                // 1f gives all four an equal share of the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                            RoundedCornerShape(50.dp)
                        ),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each tab's style depends only on whether its index equals selectedTab; with
                    // selectedTab = 2, the Dark tab gets a 2dp red stroke, a red fill and white
                    // text, while the other three stay transparent with onSurface text.
                    tabTitles.forEachIndexed { index, title ->
                        val borderWidth =
                            if (selectedTab == index) 2.dp else 0.dp
                        val borderColor =
                            if (selectedTab == index)
                                colorResource(R.color.redStroke)
                            else
                                Color.Transparent
                        val fillColor =
                            if (selectedTab == index)
                                colorResource(R.color.redFill)
                            else
                                Color.Transparent
                        val textColor =
                            if (selectedTab == index)
                                Color.White
                            else
                                MaterialTheme.colorScheme.onSurface

                        // Modifier order matters here: clip comes before border and background, so
                        // both are cut to the pill shape; clickable comes before padding, so the
                        // padded area is also tappable; shadow follows padding, so it applies to
                        // the inner content area only.
                        Box(
                            modifier = Modifier
                                .weight(1f, true)
                                .clip(RoundedCornerShape(50.dp))
                                .border(
                                    BorderStroke(borderWidth, borderColor), RectangleShape
                                )
                                .background(
                                    fillColor
                                )
                                .clickable {
                                    // Writing the state triggers recomposition of the tabs and the
                                    // page; tapping the tab that is already selected writes the
                                    // same value and changes nothing.
                                    selectedTab = index
                                }
                                .padding(horizontal = 8.dp, vertical = 10.dp)
                                .shadow(
                                    elevation = if (selectedTab == index) 10.dp else 0.dp,
                                    shape = RoundedCornerShape(50.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                color = textColor,
                                text = title,
                                fontFamily = robotoBoldFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp)
            ) {

                // The selected page is a single lazy item, composed as one unit. The Scaffold's
                // innerPadding is passed to the page instead of being applied to this list, so the
                // page is responsible for keeping clear of the top bar.
                item {

                    // Each index must match the position of its label in tabTitles, so
                    // reordering that list means reordering these branches. Any value outside 0..3
                    // renders an empty item.
                    when (selectedTab) {
                        0 -> DefaultPage(preferences, onApplyThemeClick, innerPadding)
                        1 -> GradientPage(preferences, onApplyThemeClick, innerPadding)
                        2 -> SolidDarkPage(preferences, onApplyThemeClick, innerPadding)
                        3 -> SolidLightPage(preferences, onApplyThemeClick, innerPadding)
                    }
                }

            }
        }
    )
}
