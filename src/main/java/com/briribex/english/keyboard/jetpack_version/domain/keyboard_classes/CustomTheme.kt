/*
 * Holds one keyboard theme: its name, label, auto flag and two background colours, which the
 * constructor takes as image colours and exposes as backgroundColor and backgroundColor2 for theme
 * tiles and the keyboard background.
 */
package com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes

import androidx.compose.ui.graphics.Color

/**
 * A keyboard theme tile: its name (saved by MyPreferences.setTheme), a label and the two colours
 * of its background gradient (the second is null for a flat background).
 */
class CustomTheme(
    val name: String,
    val label: String = "",
    val autoThemeFlag: Boolean = false,
    backgroundImgColor: Color,
    backgroundSecondImgColor: Color?
) {
    val backgroundColor: Color = backgroundImgColor
    val backgroundColor2: Color? = backgroundSecondImgColor
}
