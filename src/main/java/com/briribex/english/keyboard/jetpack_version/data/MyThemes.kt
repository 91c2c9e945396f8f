/*
 * Builds the keyboard's built-in background themes as top-level arrays of CustomTheme values, one
 * array per family: defaults, gradients, solid light, solid dark and the exit-screen set. Each of
 * these values is an outer array that wraps exactly one inner array, so the whole family sits at
 * index 0. Every entry gives a theme name, sometimes a label, a primary color and a second color.
 * The colors are imported from the theme package under lowercase aliases, and only the AUTO and
 * LIGHT entries leave the second color null. Kotlin builds these top-level vals once, when the
 * file's class is first used, and arrayOf gives mutable arrays. Any code that writes into them
 * changes the one shared set for every reader.
 */
package com.briribex.english.keyboard.jetpack_version.data

import androidx.compose.ui.graphics.Color
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.CustomTheme
import com.briribex.english.keyboard.jetpack_version.theme.CandidateIconColor_Solid10_dark as candidateIconColor_Solid10_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Default3 as gradientColor2_Default3
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Default4 as gradientColor2_Default4
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid10_light as gradientColor2_Solid10_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid11_dark as gradientColor2_Solid11_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid11_light as gradientColor2_Solid11_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid12_dark as gradientColor2_Solid12_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid12_light as gradientColor2_Solid12_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid1_dark as gradientColor2_Solid1_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid1_light as gradientColor2_Solid1_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid2_dark as gradientColor2_Solid2_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid2_light as gradientColor2_Solid2_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid3_dark as gradientColor2_Solid3_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid3_light as gradientColor2_Solid3_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid4_dark as gradientColor2_Solid4_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid4_light as gradientColor2_Solid4_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid5_light as gradientColor2_Solid5_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid6_dark as gradientColor2_Solid6_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid6_light as gradientColor2_Solid6_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid7_dark as gradientColor2_Solid7_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid7_light as gradientColor2_Solid7_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid8_dark as gradientColor2_Solid8_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid8_light as gradientColor2_Solid8_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid9_dark as gradientColor2_Solid9_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_Solid9_light as gradientColor2_Solid9_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient1 as gradientColor2_gradient1
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient10 as gradientColor2_gradient10
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient11 as gradientColor2_gradient11
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient12 as gradientColor2_gradient12
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient13 as gradientColor2_gradient13
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient14 as gradientColor2_gradient14
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient15 as gradientColor2_gradient15
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient16 as gradientColor2_gradient16
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient2 as gradientColor2_gradient2
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient3 as gradientColor2_gradient3
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient4 as gradientColor2_gradient4
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient5 as gradientColor2_gradient5
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient6 as gradientColor2_gradient6
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient7 as gradientColor2_gradient7
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient8 as gradientColor2_gradient8
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor2_gradient9 as gradientColor2_gradient9
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Default3 as gradientColor_Default3
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Default4 as gradientColor_Default4
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid10_light as gradientColor_Solid10_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid11_dark as gradientColor_Solid11_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid11_light as gradientColor_Solid11_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid12_dark as gradientColor_Solid12_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid12_light as gradientColor_Solid12_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid1_dark as gradientColor_Solid1_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid1_light as gradientColor_Solid1_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid2_dark as gradientColor_Solid2_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid2_light as gradientColor_Solid2_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid3_dark as gradientColor_Solid3_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid3_light as gradientColor_Solid3_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid4_dark as gradientColor_Solid4_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid4_light as gradientColor_Solid4_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid5_QWERKEY as gradientColor_Solid5_QWERKEY
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid5_light as gradientColor_Solid5_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid6_dark as gradientColor_Solid6_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid6_light as gradientColor_Solid6_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid7_dark as gradientColor_Solid7_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid7_light as gradientColor_Solid7_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid8_dark as gradientColor_Solid8_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid8_light as gradientColor_Solid8_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid9_dark as gradientColor_Solid9_dark
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_Solid9_light as gradientColor_Solid9_light
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient1 as gradientColor_gradient1
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient10 as gradientColor_gradient10
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient11 as gradientColor_gradient11
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient12 as gradientColor_gradient12
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient13 as gradientColor_gradient13
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient14 as gradientColor_gradient14
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient15 as gradientColor_gradient15
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient16 as gradientColor_gradient16
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient2 as gradientColor_gradient2
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient3 as gradientColor_gradient3
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient4 as gradientColor_gradient4
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient5 as gradientColor_gradient5
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient6 as gradientColor_gradient6
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient7 as gradientColor_gradient7
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient8 as gradientColor_gradient8
import com.briribex.english.keyboard.jetpack_version.theme.GradientColor_gradient9 as gradientColor_gradient9
import com.briribex.english.keyboard.jetpack_version.theme.KeyboardBackground_dark as keyboardBackground_dark
import com.briribex.english.keyboard.jetpack_version.theme.KeyboardBackground_light as keyboardBackground_light

/**
 * Holds the four default themes. AUTO is the only entry in the file with autoThemeFlag = true, and
 * it is the only one here that passes a second positional argument, "Default". LIGHT, Default3 and
 * Default4 omit that argument, so they take whatever default CustomTheme declares for it. AUTO and
 * LIGHT set backgroundSecondImgColor to null; they are the only null second colors in the file.
 * AUTO uses the dark keyboard background and LIGHT the light one. Default3 and Default4 follow the
 * pairing used elsewhere: the gradientColor_ constant first, then its gradientColor2_ partner.
 */
val myDefaultThemes = arrayOf(
    arrayOf(
        CustomTheme("AUTO",
            "Default",
            autoThemeFlag = true,
            backgroundImgColor = keyboardBackground_dark,
            backgroundSecondImgColor = null
        ),
        CustomTheme("LIGHT", backgroundImgColor = keyboardBackground_light, backgroundSecondImgColor = null),
        CustomTheme(
            "Default3",
            backgroundImgColor = gradientColor_Default3,
            backgroundSecondImgColor = gradientColor2_Default3
        ),
        CustomTheme(
            "Default4",
            backgroundImgColor = gradientColor_Default4,
            backgroundSecondImgColor = gradientColor2_Default4
        ),
    ),
)

/**
 * Holds the twelve gradient themes, Gradient1 to Gradient12, all labelled "Gradients".
 * backgroundImgColor takes its gradientColor_ constant and backgroundSecondImgColor its
 * gradientColor2_ partner. A new entry should keep that split. Gradient13 to Gradient16 are already used by myExitScreenThemes, so a
 * new gradient here needs a name outside 1 to 16 to stay distinct from every other theme name in
 * this file. The blank line and trailing comma before the inner array closes add no element.
 */
val myGradientThemes = arrayOf(
    arrayOf(
        CustomTheme(
            "Gradient1",
            "Gradients",
            backgroundImgColor = gradientColor_gradient1,
            backgroundSecondImgColor = gradientColor2_gradient1
        ),
        CustomTheme(
            "Gradient2",
            "Gradients",
            backgroundImgColor = gradientColor_gradient2,
            backgroundSecondImgColor = gradientColor2_gradient2
        ),
        CustomTheme(
            "Gradient3",
            "Gradients",
            backgroundImgColor = gradientColor_gradient3,
            backgroundSecondImgColor = gradientColor2_gradient3
        ),
        CustomTheme(
            "Gradient4",
            "Gradients",
            backgroundImgColor = gradientColor_gradient4,
            backgroundSecondImgColor = gradientColor2_gradient4
        ),
        CustomTheme(
            "Gradient5",
            "Gradients",
            backgroundImgColor = gradientColor_gradient5,
            backgroundSecondImgColor = gradientColor2_gradient5
        ),
        CustomTheme(
            "Gradient6",
            "Gradients",
            backgroundImgColor = gradientColor_gradient6,
            backgroundSecondImgColor = gradientColor2_gradient6
        ),
        CustomTheme(
            "Gradient7",
            "Gradients",
            backgroundImgColor = gradientColor_gradient7,
            backgroundSecondImgColor = gradientColor2_gradient7
        ),
        CustomTheme(
            "Gradient8",
            "Gradients",
            backgroundImgColor = gradientColor_gradient8,
            backgroundSecondImgColor = gradientColor2_gradient8
        ),
        CustomTheme(
            "Gradient9",
            "Gradients",
            backgroundImgColor = gradientColor_gradient9,
            backgroundSecondImgColor = gradientColor2_gradient9
        ),
        CustomTheme(
            "Gradient10",
            "Gradients",
            backgroundImgColor = gradientColor_gradient10,
            backgroundSecondImgColor = gradientColor2_gradient10
        ),
        CustomTheme(
            "Gradient11",
            "Gradients",
            backgroundImgColor = gradientColor_gradient11,
            backgroundSecondImgColor = gradientColor2_gradient11
        ),
        CustomTheme(
            "Gradient12",
            "Gradients",
            backgroundImgColor = gradientColor_gradient12,
            backgroundSecondImgColor = gradientColor2_gradient12
        ),

        ),
)

/**
 * Holds the twelve solid light themes, all labelled "Solid Light". Every entry follows one rule
 * with no exceptions: SOLIDn_LIGHT pairs gradientColor_Solidn_light with
 * gradientColor2_Solidn_light. For example, SOLID7_LIGHT takes gradientColor_Solid7_light and
 * gradientColor2_Solid7_light. The entries run in numeric order, so SOLIDn_LIGHT sits at index n −
 * 1 of the inner array: SOLID1_LIGHT is at 0 and SOLID12_LIGHT at 11. Here, unlike in the dark
 * list, the name and the two color constants always carry the same number. To add an entry safely,
 * import both halves of its pair.
 */
val mySolidLightThemes = arrayOf(
    arrayOf(
        CustomTheme(
            "SOLID1_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid1_light,
            backgroundSecondImgColor = gradientColor2_Solid1_light
        ),
        CustomTheme(
            "SOLID2_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid2_light,
            backgroundSecondImgColor = gradientColor2_Solid2_light
        ),
        CustomTheme(
            "SOLID3_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid3_light,
            backgroundSecondImgColor = gradientColor2_Solid3_light
        ),
        CustomTheme(
            "SOLID4_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid4_light,
            backgroundSecondImgColor = gradientColor2_Solid4_light
        ),
        CustomTheme(
            "SOLID5_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid5_light,
            backgroundSecondImgColor = gradientColor2_Solid5_light
        ),
        CustomTheme(
            "SOLID6_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid6_light,
            backgroundSecondImgColor = gradientColor2_Solid6_light
        ),
        CustomTheme(
            "SOLID7_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid7_light,
            backgroundSecondImgColor = gradientColor2_Solid7_light
        ),
        CustomTheme(
            "SOLID8_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid8_light,
            backgroundSecondImgColor = gradientColor2_Solid8_light
        ),
        CustomTheme(
            "SOLID9_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid9_light,
            backgroundSecondImgColor = gradientColor2_Solid9_light
        ),
        CustomTheme(
            "SOLID10_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid10_light,
            backgroundSecondImgColor = gradientColor2_Solid10_light
        ),
        CustomTheme(
            "SOLID11_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid11_light,
            backgroundSecondImgColor = gradientColor2_Solid11_light
        ),
        CustomTheme(
            "SOLID12_LIGHT", "Solid Light",
            backgroundImgColor = gradientColor_Solid12_light,
            backgroundSecondImgColor = gradientColor2_Solid12_light
        ),
    )
)

/**
 * Holds the twelve solid dark themes, all labelled "Solid Dark", stored in numeric order so
 * SOLIDn_DARK is at index n − 1. The blank line before SOLID5_DARK adds no element, so that entry
 * is still at index 4. Ten entries pair gradientColor_Solidn_dark with gradientColor2_Solidn_dark.
 * Two entries differ. SOLID5_DARK passes gradientColor_Solid5_QWERKEY into both color slots.
 * SOLID10_DARK passes candidateIconColor_Solid10_dark into both. For those two themes, the first
 * and second colors are the same value. Changing either constant changes both slots of that theme.
 */
val mySolidDarkThemes = arrayOf(
    arrayOf(
        CustomTheme(
            "SOLID1_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid1_dark,
            backgroundSecondImgColor = gradientColor2_Solid1_dark
        ),
        CustomTheme(
            "SOLID2_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid2_dark,
            backgroundSecondImgColor = gradientColor2_Solid2_dark
        ),
        CustomTheme(
            "SOLID3_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid3_dark,
            backgroundSecondImgColor = gradientColor2_Solid3_dark
        ),
        CustomTheme(
            "SOLID4_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid4_dark,
            backgroundSecondImgColor = gradientColor2_Solid4_dark
        ),

        CustomTheme(
            "SOLID5_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid5_QWERKEY,
            backgroundSecondImgColor = gradientColor_Solid5_QWERKEY
        ),
        CustomTheme(
            "SOLID6_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid6_dark,
            backgroundSecondImgColor = gradientColor2_Solid6_dark
        ),
        CustomTheme(
            "SOLID7_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid7_dark,
            backgroundSecondImgColor = gradientColor2_Solid7_dark
        ),
        CustomTheme(
            "SOLID8_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid8_dark,
            backgroundSecondImgColor = gradientColor2_Solid8_dark
        ),
        CustomTheme(
            "SOLID9_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid9_dark,
            backgroundSecondImgColor = gradientColor2_Solid9_dark
        ),
        CustomTheme(
            "SOLID10_DARK",
            "Solid Dark",
            backgroundImgColor = candidateIconColor_Solid10_dark,
            backgroundSecondImgColor = candidateIconColor_Solid10_dark
        ),
        CustomTheme(
            "SOLID11_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid11_dark,
            backgroundSecondImgColor = gradientColor2_Solid11_dark
        ),
        CustomTheme(
            "SOLID12_DARK",
            "Solid Dark",
            backgroundImgColor = gradientColor_Solid12_dark,
            backgroundSecondImgColor = gradientColor2_Solid12_dark
        ),
    )
)

/**
 * Gradient13 to Gradient16 appear only here and not in myGradientThemes, which stops at
 * Gradient12. Unlike every other list, each entry repeats its own name as the second argument
 * instead of sharing one label such as "Gradients", so these four entries carry four different
 * labels. The colors follow the usual pattern: the gradientColor_ constant, then its
 * gradientColor2_ partner.
 */
val myExitScreenThemes = arrayOf(
    arrayOf(
        CustomTheme(
            "Gradient13",
            "Gradient13",
            backgroundImgColor = gradientColor_gradient13,
            backgroundSecondImgColor = gradientColor2_gradient13
        ),
        CustomTheme(
            "Gradient14",
            "Gradient14",
            backgroundImgColor = gradientColor_gradient14,
            backgroundSecondImgColor = gradientColor2_gradient14
        ),
        CustomTheme(
            "Gradient15",
            "Gradient15",
            backgroundImgColor = gradientColor_gradient15,
            backgroundSecondImgColor = gradientColor2_gradient15
        ),
        CustomTheme(
            "Gradient16",
            "Gradient16",
            backgroundImgColor = gradientColor_gradient16,
            backgroundSecondImgColor = gradientColor2_gradient16
        ),
    )
)
