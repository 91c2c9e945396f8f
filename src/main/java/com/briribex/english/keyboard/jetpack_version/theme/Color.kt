/*
 * Defines the fixed colors that the keyboard's themes draw from, with one set of vals per palette,
 * marked by a shared suffix. Most sets give a keyboard background, special-key and letter-key
 * backgrounds, special and letter text colors, a popup color and a ripple color. Apart from the
 * plain _dark and _light sets, each set also gives a two-color gradient pair and a candidate icon
 * color. Nothing here chooses a palette, so a theme gets its look by reading every val that
 * carries one suffix. Each val calls Color only on a literal and reads no other val, so the order
 * of the vals in the file does not change any value.
 */
package com.briribex.english.keyboard.jetpack_version.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is packed as 0xAARRGGBB: alpha first, then red, green and blue. These literals are
 * larger than Int allows, so Kotlin types them as Long, and Compose's Color(Long) reads the low 32
 * bits as ARGB. If the leading alpha byte is dropped, a literal such as 0x161616 becomes an Int
 * with alpha 0, which is fully transparent. Java sees these top-level vals as static getters on
 * class ColorKt, the class that the file Color.kt compiles to.
 */
val KeyboardBackground_dark = Color(0xFF161616)
/**
 * Special keys sit on 0x282828, between the 0x161616 keyboard background and the 0x5C5C5C letter
 * keys. The three layers step up in brightness from background to special key to letter key.
 */
val SpecialKeyBackground_dark = Color(0xFF282828)
val KeyBackground_dark = Color(0xFF5C5C5C)
/**
 * Special-key text is 0xBFBFBF, dimmer than the pure white letter-key text of this palette.
 */
val SpecialTextColor_dark = Color(0xFFBFBFBF)
val KeyTextColor_dark = Color(0xFFFFFFFF)
/**
 * The opaque 0xA9A9A9 popup is lighter than every key background in the dark palette.
 */
val Popup_dark = Color(0xFFA9A9A9)
/**
 * Ripple is white on the dark palette and black on the light one, so the press feedback stands out
 * against the key.
 */
val Ripple_dark = Color(0xFFFFFFFF)

/**
 * The light palette has one val for each val of the dark palette. Its 0xE8EAED background
 * reappears as the keyboard background of _sel and of Memariani through thanos.
 */
val KeyboardBackground_light = Color(0xFFE8EAED)
val SpecialKeyBackground_light = Color(0xFFCBCED5)
/**
 * Letter keys are opaque white, while special keys use 0xCBCED5, the same value as Popup_light.
 */
val KeyBackground_light = Color(0xFFFFFFFF)
val SpecialTextColor_light = Color(0xFF3D3D3F)
val KeyTextColor_light = Color(0xFF000000)
val Popup_light = Color(0xFFCBCED5)
val Ripple_light = Color(0xFF000000)

/**
 * This has the same value as KeyTextColor_dark, KeyBackground_light and Ripple_dark but is a
 * separate val, so editing it changes none of them.
 */
val white = Color(0xFFFFFFFF)

/**
 * This has the same value as defaultColor below. They are separate vals, so changing one does not
 * change the other.
 */
val privacy_policy_color = Color(0xFF448AFF)


/**
 * The _sel palette matches the light palette for keyboard background, text, popup and ripple. Only
 * the two key backgrounds differ.
 */
val KeyboardBackground_sel = Color(0xFFE8EAED)
/**
 * Alpha 0x66 is 102/255, about 40% opaque, so whatever is drawn behind the keys shows through.
 */
val SpecialKeyBackground_sel = Color(0x66CBCED5)
/**
 * Letter keys are white at the same 0x66 alpha as the special keys above, so both key kinds let
 * through the same share of the backdrop.
 */
val KeyBackground_sel = Color(0x66FFFFFF)
val SpecialTextColor_sel = Color(0xFF3D3D3F)
val KeyTextColor_sel = Color(0xFF000000)
val Popup_sel = Color(0xFFCBCED5)
val Ripple_sel = Color(0xFF000000)
/**
 * GradientColor and GradientColor2 are the two ends of the gradient pair. The plain _dark and
 * _light palettes define no such pair.
 */
val GradientColor_sel = Color(0xFFA5CC82)
val GradientColor2_sel = Color(0xFF00467F)
/**
 * The 0x333333 candidate icon color is reused unchanged by Memariani, LemonTwist and rea.
 */
val CandidateIconColor_sel = Color(0xFF333333)

/**
 * The palettes from Memariani through thanos share every value except the gradient pair and the
 * candidate icon color (plus candidate text for two of them).
 */
val KeyboardBackground_Memariani = Color(0xFFE8EAED)
/**
 * Memariani raises the key alpha from the 0x66 of _sel to 0x80, so its keys hide more of what is
 * drawn behind them.
 */
val SpecialKeyBackground_Memariani = Color(0x80CBCED5); // 50% transparent
/**
 * This uses the same 0x80 alpha (128/255, about 50%) as the special key above, so both key kinds
 * let the same amount of backdrop through.
 */
val KeyBackground_Memariani = Color(0x80FFFFFF)
val SpecialTextColor_Memariani = Color(0xFF3D3D3F)
val KeyTextColor_Memariani = Color(0xFF000000)
val Popup_Memariani = Color(0xFFCBCED5)
val Ripple_Memariani = Color(0xFF000000)
/**
 * The gradient runs from 0xAA4B6B to 0x3B8D99. Each of the palettes from Memariani through thanos
 * uses a different pair.
 */
val GradientColor_Memariani = Color(0xFFAA4B6B)
val GradientColor2_Memariani = Color(0xFF3B8D99)
val CandidateIconColor_Memariani = Color(0xFF333333)

val KeyboardBackground_MetallicToad = Color(0xFFE8EAED)
val SpecialKeyBackground_MetallicToad = Color(0x80CBCED5); // 50% transparent
val KeyBackground_MetallicToad = Color(0x80FFFFFF)
val SpecialTextColor_MetallicToad = Color(0xFF3D3D3F)
val KeyTextColor_MetallicToad = Color(0xFF000000)
/**
 * Of the palettes in this file, only MetallicToad and SublimeLight define a candidate text color,
 * both near-white 0xFAFAFA.
 */
val CandidateTextColor_MetallicToad = Color(0xFFFAFAFA)
val Popup_MetallicToad = Color(0xFFCBCED5)
val Ripple_MetallicToad = Color(0xFF000000)
val GradientColor_MetallicToad = Color(0xFFABDEA3)
val GradientColor2_MetallicToad = Color(0xFFECB2AF)
/**
 * MetallicToad and SublimeLight both use 0x373737 for the candidate icon, slightly lighter than
 * the 0x333333 of Memariani, LemonTwist and rea.
 */
val CandidateIconColor_MetallicToad = Color(0xFF373737)

val KeyboardBackground_SublimeLight = Color(0xFFE8EAED)
val SpecialKeyBackground_SublimeLight = Color(0x80CBCED5); // 50% transparent
val KeyBackground_SublimeLight = Color(0x80FFFFFF)
val SpecialTextColor_SublimeLight = Color(0xFF3D3D3F)
val KeyTextColor_SublimeLight = Color(0xFF000000)
val CandidateTextColor_SublimeLight = Color(0xFFFAFAFA)
val Popup_SublimeLight = Color(0xFFCBCED5)
val Ripple_SublimeLight = Color(0xFF000000)
val GradientColor_SublimeLight = Color(0xFFFC5C7D)
val GradientColor2_SublimeLight = Color(0xFF6A82FB)
val CandidateIconColor_SublimeLight = Color(0xFF373737)

/**
 * LemonTwist matches Memariani in every val, gradient pair aside, including the 0x333333 icon.
 */
val KeyboardBackground_LemonTwist = Color(0xFFE8EAED)
val SpecialKeyBackground_LemonTwist = Color(0x80CBCED5); // 50% transparent
val KeyBackground_LemonTwist = Color(0x80FFFFFF)
val SpecialTextColor_LemonTwist = Color(0xFF3D3D3F)
val KeyTextColor_LemonTwist = Color(0xFF000000)
val Popup_LemonTwist = Color(0xFFCBCED5)
val Ripple_LemonTwist = Color(0xFF000000)
val GradientColor_LemonTwist = Color(0xFF3CA55C)
val GradientColor2_LemonTwist = Color(0xFFB5AC49)
val CandidateIconColor_LemonTwist = Color(0xFF333333)

/**
 * rea differs from LemonTwist only in its gradient pair, which runs from 0xFF9E80 to 0xCCFF90.
 */
val KeyboardBackground_rea = Color(0xFFE8EAED)
val SpecialKeyBackground_rea = Color(0x80CBCED5); // 50% transparent
val KeyBackground_rea = Color(0x80FFFFFF)
val SpecialTextColor_rea = Color(0xFF3D3D3F)
val KeyTextColor_rea = Color(0xFF000000)
val Popup_rea = Color(0xFFCBCED5)
val Ripple_rea = Color(0xFF000000)
val GradientColor_rea = Color(0xFFFF9E80)
val GradientColor2_rea = Color(0xFFCCFF90)
val CandidateIconColor_rea = Color(0xFF333333)

val KeyboardBackground_temple = Color(0xFFE8EAED)
val SpecialKeyBackground_temple = Color(0x80CBCED5); // 50% transparent
val KeyBackground_temple = Color(0x80FFFFFF)
val SpecialTextColor_temple = Color(0xFF3D3D3F)
val KeyTextColor_temple = Color(0xFF000000)
val Popup_temple = Color(0xFFCBCED5)
val Ripple_temple = Color(0xFF000000)
/**
 * temple, nebula and thanos each set their own candidate icon color (0x091126, 0x040404 and
 * 0x273A43) instead of 0x333333 or 0x373737.
 */
val GradientColor_temple = Color(0xFFEBE3B2)
val GradientColor2_temple = Color(0xFFA9D5E2)
val CandidateIconColor_temple = Color(0xFF091126)

val KeyboardBackground_nebula = Color(0xFFE8EAED)
val SpecialKeyBackground_nebula = Color(0x80CBCED5); // 50% transparent
val KeyBackground_nebula = Color(0x80FFFFFF)
val SpecialTextColor_nebula = Color(0xFF3D3D3F)
val KeyTextColor_nebula = Color(0xFF000000)
val Popup_nebula = Color(0xFFCBCED5)
val Ripple_nebula = Color(0xFF000000)
val GradientColor_nebula = Color(0xFFEBBFBE)
val GradientColor2_nebula = Color(0xFFE7CA84)
val CandidateIconColor_nebula = Color(0xFF040404)

val KeyboardBackground_thanos = Color(0xFFE8EAED)
val SpecialKeyBackground_thanos = Color(0x80CBCED5); // 50% transparent
val KeyBackground_thanos = Color(0x80FFFFFF)
val SpecialTextColor_thanos = Color(0xFF3D3D3F)
val KeyTextColor_thanos = Color(0xFF000000)
val Popup_thanos = Color(0xFFCBCED5)
val Ripple_thanos = Color(0xFF000000)
/**
 * The thanos candidate icon color 0x273A43 reappears as the text and icon color of Solid8_light
 * through Solid10_light.
 */
val GradientColor_thanos = Color(0xFFC4A5DF)
val GradientColor2_thanos = Color(0xFFBDECB2)
val CandidateIconColor_thanos = Color(0xFF273A43)

/**
 * Both gradient ends equal the keyboard background, so any blend between them is one flat color.
 */
val KeyboardBackground_SolidSimple = Color(0xFF292D30)
/**
 * Special and letter keys share opaque 0x4F4F4F, so SolidSimple draws the two key kinds alike.
 */
val SpecialKeyBackground_SolidSimple = Color(0xFF4F4F4F)
val KeyBackground_SolidSimple = Color(0xFF4F4F4F)
/**
 * Hex digits may be written in either case, so 0xFFffffff is the same value as 0xFFFFFFFF.
 */
val SpecialTextColor_SolidSimple = Color(0xFFffffff)
val KeyTextColor_SolidSimple = Color(0xFFffffff)
/**
 * Alpha 0x26 is 38/255, about 15% opaque, giving a faint white wash over the dark background.
 */
val Popup_SolidSimple = Color(0x26FFFFFF)
/**
 * The ripple stays black here even though the background is the dark 0x292D30 and the text is
 * white.
 */
val Ripple_SolidSimple = Color(0xFF000000)
val GradientColor_SolidSimple = Color(0xFF292D30)
val GradientColor2_SolidSimple = Color(0xFF292D30)
val CandidateIconColor_SolidSimple = Color(0xFFffffff)

/**
 * The orange 0xB63708 background equals GradientColor, the start of this palette's gradient, which
 * ends at 0xD49218.
 */
val KeyboardBackground_SindhiDefault = Color(0xFFB63708)
/**
 * Alpha 0x33 is 51/255, exactly 20% opaque white. It lightens the orange background under the keys
 * without hiding it.
 */
val SpecialKeyBackground_SindhiDefault = Color(0x33FFFFFF)
val KeyBackground_SindhiDefault = Color(0x33FFFFFF)
val SpecialTextColor_SindhiDefault = Color(0xFFffffff)
val KeyTextColor_SindhiDefault = Color(0xFFffffff)
/**
 * The 0x26 alpha popup is the same faint white as Popup_SolidSimple, Popup_Default3 and
 * Popup_Default4.
 */
val Popup_SindhiDefault = Color(0x26FFFFFF)
val Ripple_SindhiDefault = Color(0xFF000000)
val GradientColor_SindhiDefault = Color(0xFFB63708)
val GradientColor2_SindhiDefault = Color(0xFFD49218)
val CandidateIconColor_SindhiDefault = Color(0xFFffffff)

/**
 * Default3 and Default4 use opaque key colors, and both gradient ends equal the keyboard
 * background, so nothing blends or shows through.
 */
val KeyboardBackground_Default3 = Color(0xFFB9FFB2)
/**
 * Default3 draws opaque 0xACEBB2 keys on a 0xB9FFB2 background, and special and letter keys match.
 */
val SpecialKeyBackground_Default3 = Color(0xFFACEBB2)
val KeyBackground_Default3 = Color(0xFFACEBB2)
val SpecialTextColor_Default3 = Color(0xFF000000)
val KeyTextColor_Default3 = Color(0xFF000000)
/**
 * The popup keeps the 15% white wash of SolidSimple, while the text in this palette is black.
 */
val Popup_Default3 = Color(0x26FFFFFF)
val Ripple_Default3 = Color(0xFF000000)
val GradientColor_Default3 = Color(0xFFB9FFB2)
val GradientColor2_Default3 = Color(0xFFB9FFB2)
val CandidateIconColor_Default3 = Color(0xFF000000)

val KeyboardBackground_Default4 = Color(0xFF01A2B8)
/**
 * As in Default3, special and letter keys share one opaque color, 0x31DAFF, on a 0x01A2B8
 * background.
 */
val SpecialKeyBackground_Default4 = Color(0xFF31DAFF)
val KeyBackground_Default4 = Color(0xFF31DAFF)
val SpecialTextColor_Default4 = Color(0xFF000000)
val KeyTextColor_Default4 = Color(0xFF000000)
val Popup_Default4 = Color(0x26FFFFFF)
val Ripple_Default4 = Color(0xFF000000)
val GradientColor_Default4 = Color(0xFF01A2B8)
val GradientColor2_Default4 = Color(0xFF01A2B8)
val CandidateIconColor_Default4 = Color(0xFF000000)

/**
 * In gradient1 through gradient12 the keyboard background equals GradientColor, the first end of
 * the pair.
 */
val KeyboardBackground_gradient1 = Color(0xFFFFA903)
/**
 * The key alpha varies across the gradient palettes. gradient1 and gradient2 use white at 0x26
 * (about 15%), gradient3 to gradient9 raise it to 0x33 (20%), and gradient10 to gradient12 return
 * to 0x26.
 */
val SpecialKeyBackground_gradient1 = Color(0x26FFFFFF)
val KeyBackground_gradient1 = Color(0x26FFFFFF)
/**
 * In every gradient palette the text and candidate icon are white and the ripple is black. Only
 * the background, the gradient pair, the key alpha and the popup change.
 */
val SpecialTextColor_gradient1 = Color(0xFFffffff)
val KeyTextColor_gradient1 = Color(0xFFffffff)
/**
 * This popup is 0xF8CCBC at 0x80 alpha (about 50%). gradient2 through gradient12 use the opaque
 * 0xFFCBCED5 instead, and gradient13 to gradient16 return to this value.
 */
val Popup_gradient1 = Color(0x80F8CCBC);
val Ripple_gradient1 = Color(0xFF000000)
val GradientColor_gradient1 = Color(0xFFFFA903)
/**
 * The gradient runs from the 0xFFA903 background to the deeper 0xDC3500.
 */
val GradientColor2_gradient1 = Color(0xFFDC3500)
val CandidateIconColor_gradient1 = Color(0xFFffffff)

val KeyboardBackground_gradient2 = Color(0xFFC50280)
val SpecialKeyBackground_gradient2 = Color(0x26FFFFFF)
val KeyBackground_gradient2 = Color(0x26FFFFFF)
val SpecialTextColor_gradient2 = Color(0xFFffffff)
val KeyTextColor_gradient2 = Color(0xFFffffff)
val Popup_gradient2 = Color(0xFFCBCED5)
val Ripple_gradient2 = Color(0xFF000000)
val GradientColor_gradient2 = Color(0xFFC50280)
/**
 * gradient15 reuses this 0xC50280 to 0x64045F pair but puts its background at the 0x64045F end.
 */
val GradientColor2_gradient2 = Color(0xFF64045F)
val CandidateIconColor_gradient2 = Color(0xFFffffff)

val KeyboardBackground_gradient3 = Color(0xFFFB0902)
/**
 * From gradient3 on, both key kinds use white at 0x33 (51/255, exactly 20% opaque), a little
 * brighter over the background than the 0x26 of gradient1 and gradient2.
 */
val SpecialKeyBackground_gradient3 = Color(0x33FFFFFF)
val KeyBackground_gradient3 = Color(0x33FFFFFF)
val SpecialTextColor_gradient3 = Color(0xFFffffff)
val KeyTextColor_gradient3 = Color(0xFFffffff)
val Popup_gradient3 = Color(0xFFCBCED5)
val Ripple_gradient3 = Color(0xFF000000)
val GradientColor_gradient3 = Color(0xFFFB0902)
val GradientColor2_gradient3 = Color(0xFFB1070C)
val CandidateIconColor_gradient3 = Color(0xFFffffff)

/**
 * gradient4 runs from a 0x00E425 background to the dark 0x014908, under 20% white keys.
 */
val KeyboardBackground_gradient4 = Color(0xFF00E425)
val SpecialKeyBackground_gradient4 = Color(0x33FFFFFF)
val KeyBackground_gradient4 = Color(0x33FFFFFF)
val SpecialTextColor_gradient4 = Color(0xFFffffff)
val KeyTextColor_gradient4 = Color(0xFFffffff)
val Popup_gradient4 = Color(0xFFCBCED5)
val Ripple_gradient4 = Color(0xFF000000)
val GradientColor_gradient4 = Color(0xFF00E425)
val GradientColor2_gradient4 = Color(0xFF014908)
val CandidateIconColor_gradient4 = Color(0xFFffffff)

val KeyboardBackground_gradient5 = Color(0xFF00C2FF)
val SpecialKeyBackground_gradient5 = Color(0x33FFFFFF)
val KeyBackground_gradient5 = Color(0x33FFFFFF)
val SpecialTextColor_gradient5 = Color(0xFFffffff)
val KeyTextColor_gradient5 = Color(0xFFffffff)
val Popup_gradient5 = Color(0xFFCBCED5)
val Ripple_gradient5 = Color(0xFF000000)
val GradientColor_gradient5 = Color(0xFF00C2FF)
val GradientColor2_gradient5 = Color(0xFF014072)
val CandidateIconColor_gradient5 = Color(0xFFffffff)

val KeyboardBackground_gradient6 = Color(0xFFD450FF)
val SpecialKeyBackground_gradient6 = Color(0x33FFFFFF)
val KeyBackground_gradient6 = Color(0x33FFFFFF)
val SpecialTextColor_gradient6 = Color(0xFFffffff)
val KeyTextColor_gradient6 = Color(0xFFffffff)
val Popup_gradient6 = Color(0xFFCBCED5)
val Ripple_gradient6 = Color(0xFF000000)
val GradientColor_gradient6 = Color(0xFFD450FF)
val GradientColor2_gradient6 = Color(0xFF9F11CE)
val CandidateIconColor_gradient6 = Color(0xFFffffff)

/**
 * gradient7 runs from 0x4C606D to 0x1B213A, the same pair that gradient13 uses with its background
 * at the other end.
 */
val KeyboardBackground_gradient7 = Color(0xFF4C606D)
val SpecialKeyBackground_gradient7 = Color(0x33FFFFFF)
val KeyBackground_gradient7 = Color(0x33FFFFFF)
val SpecialTextColor_gradient7 = Color(0xFFffffff)
val KeyTextColor_gradient7 = Color(0xFFffffff)
val Popup_gradient7 = Color(0xFFCBCED5)
val Ripple_gradient7 = Color(0xFF000000)
val GradientColor_gradient7 = Color(0xFF4C606D)
val GradientColor2_gradient7 = Color(0xFF1B213A)
val CandidateIconColor_gradient7 = Color(0xFFffffff)

val KeyboardBackground_gradient8 = Color(0xFF274A67)
val SpecialKeyBackground_gradient8 = Color(0x33FFFFFF)
val KeyBackground_gradient8 = Color(0x33FFFFFF)
val SpecialTextColor_gradient8 = Color(0xFFffffff)
val KeyTextColor_gradient8 = Color(0xFFffffff)
val Popup_gradient8 = Color(0xFFCBCED5)
val Ripple_gradient8 = Color(0xFF000000)
val GradientColor_gradient8 = Color(0xFF274A67)
val GradientColor2_gradient8 = Color(0xFF3D3763)
val CandidateIconColor_gradient8 = Color(0xFFffffff)

val KeyboardBackground_gradient9 = Color(0xFF02E8DA)
val SpecialKeyBackground_gradient9 = Color(0x33FFFFFF)
val KeyBackground_gradient9 = Color(0x33FFFFFF)
val SpecialTextColor_gradient9 = Color(0xFFffffff)
val KeyTextColor_gradient9 = Color(0xFFffffff)
val Popup_gradient9 = Color(0xFFCBCED5)
val Ripple_gradient9 = Color(0xFF000000)
val GradientColor_gradient9 = Color(0xFF02E8DA)
val GradientColor2_gradient9 = Color(0xFF016180)
val CandidateIconColor_gradient9 = Color(0xFFffffff)

val KeyboardBackground_gradient10 = Color(0xFFFF068D)
/**
 * The key alpha drops back to 0x26 (about 15%) for gradient10, gradient11 and gradient12.
 */
val SpecialKeyBackground_gradient10 = Color(0x26FFFFFF)
val KeyBackground_gradient10 = Color(0x26FFFFFF)
val SpecialTextColor_gradient10 = Color(0xFFffffff)
val KeyTextColor_gradient10 = Color(0xFFffffff)
val Popup_gradient10 = Color(0xFFCBCED5)
val Ripple_gradient10 = Color(0xFF000000)
val GradientColor_gradient10 = Color(0xFFFF068D)
val GradientColor2_gradient10 = Color(0xFF740040)
val CandidateIconColor_gradient10 = Color(0xFFffffff)

/**
 * gradient11 and gradient12 share the background, key and text colors. They differ only in
 * GradientColor2.
 */
val KeyboardBackground_gradient11 = Color(0xFF121212)
val SpecialKeyBackground_gradient11 = Color(0x26FFFFFF)
val KeyBackground_gradient11 = Color(0x26FFFFFF)
val SpecialTextColor_gradient11 = Color(0xFFffffff)
val KeyTextColor_gradient11 = Color(0xFFffffff)
val Popup_gradient11 = Color(0xFFCBCED5)
val Ripple_gradient11 = Color(0xFF000000)
val GradientColor_gradient11 = Color(0xFF121212)
val GradientColor2_gradient11 = Color(0xFF491B35)
val CandidateIconColor_gradient11 = Color(0xFFffffff)

val KeyboardBackground_gradient12 = Color(0xFF121212)
val SpecialKeyBackground_gradient12 = Color(0x26FFFFFF)
val KeyBackground_gradient12 = Color(0x26FFFFFF)
val SpecialTextColor_gradient12 = Color(0xFFffffff)
val KeyTextColor_gradient12 = Color(0xFFffffff)
val Popup_gradient12 = Color(0xFFCBCED5)
val Ripple_gradient12 = Color(0xFF000000)
val GradientColor_gradient12 = Color(0xFF121212)
val GradientColor2_gradient12 = Color(0xFF1B3349)
val CandidateIconColor_gradient12 = Color(0xFFffffff)

/**
 * Unlike gradient1 to gradient12, the keyboard background here equals GradientColor2. The gradient
 * pair is the same as gradient7's, so editing one palette does not carry over to the other.
 */
val KeyboardBackground_gradient13 = Color(0xFF1B213A)
/**
 * As in gradient3 to gradient9, both key kinds here use white at 0x33.
 */
val SpecialKeyBackground_gradient13 = Color(0x33FFFFFF)
val KeyBackground_gradient13 = Color(0x33FFFFFF)
val SpecialTextColor_gradient13 = Color(0xFFffffff)
val KeyTextColor_gradient13 = Color(0xFFffffff)
val Popup_gradient13 = Color(0x80F8CCBC);
val Ripple_gradient13 = Color(0xFF000000)
val GradientColor_gradient13 = Color(0xFF4C606D)
val GradientColor2_gradient13 = Color(0xFF1B213A)
val CandidateIconColor_gradient13 = Color(0xFFffffff)

/**
 * These values match gradient5 except for Popup. They are separate vals and must be edited
 * separately.
 */
val KeyboardBackground_gradient14 = Color(0xFF00C2FF)
/**
 * 20% white keys over the 0x00C2FF to 0x014072 gradient, the same as gradient5.
 */
val SpecialKeyBackground_gradient14 = Color(0x33FFFFFF)
val KeyBackground_gradient14 = Color(0x33FFFFFF)
val SpecialTextColor_gradient14 = Color(0xFFffffff)
val KeyTextColor_gradient14 = Color(0xFFffffff)
val Popup_gradient14 = Color(0x80F8CCBC);
val Ripple_gradient14 = Color(0xFF000000)
val GradientColor_gradient14 = Color(0xFF00C2FF)
val GradientColor2_gradient14 = Color(0xFF014072)
val CandidateIconColor_gradient14 = Color(0xFFffffff)

/**
 * The keyboard background equals GradientColor2, and the gradient pair is the same as gradient2's.
 * Special keys are at alpha 0x26 (about 15%) while letter keys are at 0x33 (20%), so the letter
 * keys look slightly brighter.
 */
val KeyboardBackground_gradient15 = Color(0xFF64045F)
val SpecialKeyBackground_gradient15 = Color(0x26FFFFFF)
val KeyBackground_gradient15 = Color(0x33FFFFFF)
val SpecialTextColor_gradient15 = Color(0xFFffffff)
val KeyTextColor_gradient15 = Color(0xFFffffff)
val Popup_gradient15 = Color(0x80F8CCBC);
val Ripple_gradient15 = Color(0xFF000000)
val GradientColor_gradient15 = Color(0xFFC50280)
val GradientColor2_gradient15 = Color(0xFF64045F)
val CandidateIconColor_gradient15 = Color(0xFFffffff)

/**
 * These values match gradient12 except for Popup.
 */
val KeyboardBackground_gradient16 = Color(0xFF121212)
/**
 * Both key kinds are at 0x26 alpha, unlike gradient15, which splits them between 0x26 and 0x33.
 */
val SpecialKeyBackground_gradient16 = Color(0x26FFFFFF)
val KeyBackground_gradient16 = Color(0x26FFFFFF)
val SpecialTextColor_gradient16 = Color(0xFFffffff)
val KeyTextColor_gradient16 = Color(0xFFffffff)
val Popup_gradient16 = Color(0x80F8CCBC);
val Ripple_gradient16 = Color(0xFF000000)
val GradientColor_gradient16 = Color(0xFF121212)
val GradientColor2_gradient16 = Color(0xFF1B3349)
val CandidateIconColor_gradient16 = Color(0xFFffffff)

/**
 * In the Solid*_dark palettes, special and letter key backgrounds are equal, and both gradient
 * ends equal the keyboard background, so any blend between them is a single flat color.
 */
val KeyboardBackground_Solid1_dark = Color(0xFF000000)
/**
 * Solid1_dark draws 0x3E3E3E keys on a black background. The same 0x00B2FF is used for special
 * text, letter text and the candidate icon.
 */
val SpecialKeyBackground_Solid1_dark = Color(0xFF3E3E3E)
val KeyBackground_Solid1_dark = Color(0xFF3E3E3E)
val SpecialTextColor_Solid1_dark = Color(0xFF00B2FF)
val KeyTextColor_Solid1_dark = Color(0xFF00B2FF)
/**
 * Every Solid*_dark palette uses the opaque 0xCBCED5 popup and a black ripple.
 */
val Popup_Solid1_dark = Color(0xFFCBCED5)
val Ripple_Solid1_dark = Color(0xFF000000)
val GradientColor_Solid1_dark = Color(0xFF000000)
val GradientColor2_Solid1_dark = Color(0xFF000000)
val CandidateIconColor_Solid1_dark = Color(0xFF00B2FF)

val KeyboardBackground_Solid2_dark = Color(0xFF185CC3)
/**
 * Solid2_dark keys are 0x09377B, darker than the 0x185CC3 background, whereas Solid1_dark keys are
 * lighter than theirs.
 */
val SpecialKeyBackground_Solid2_dark = Color(0xFF09377B)
val KeyBackground_Solid2_dark = Color(0xFF09377B)
val SpecialTextColor_Solid2_dark = Color(0xFFFFFFFF)
val KeyTextColor_Solid2_dark = Color(0xFFFFFFFF)
val Popup_Solid2_dark = Color(0xFFCBCED5)
val Ripple_Solid2_dark = Color(0xFF000000)
val GradientColor_Solid2_dark = Color(0xFF185CC3)
val GradientColor2_Solid2_dark = Color(0xFF185CC3)
val CandidateIconColor_Solid2_dark = Color(0xFFFFFFFF)

val KeyboardBackground_Solid3_dark = Color(0xFF72BEF0)
/**
 * Solid3_dark uses light 0xD8EFFF keys and black text on a 0x72BEF0 background.
 */
val SpecialKeyBackground_Solid3_dark = Color(0xFFD8EFFF)
val KeyBackground_Solid3_dark = Color(0xFFD8EFFF)
val SpecialTextColor_Solid3_dark = Color(0xFF000000)
val KeyTextColor_Solid3_dark = Color(0xFF000000)
val Popup_Solid3_dark = Color(0xFFCBCED5)
val Ripple_Solid3_dark = Color(0xFF000000)
val GradientColor_Solid3_dark = Color(0xFF72BEF0)
val GradientColor2_Solid3_dark = Color(0xFF72BEF0)
val CandidateIconColor_Solid3_dark = Color(0xFF000000)

val KeyboardBackground_Solid4_dark = Color(0xFFF6B9CD)
val SpecialKeyBackground_Solid4_dark = Color(0xFFFFCBDD)
val KeyBackground_Solid4_dark = Color(0xFFFFCBDD)
val SpecialTextColor_Solid4_dark = Color(0xFF303030)
val KeyTextColor_Solid4_dark = Color(0xFF303030)
val Popup_Solid4_dark = Color(0xFFCBCED5)
val Ripple_Solid4_dark = Color(0xFF000000)
val GradientColor_Solid4_dark = Color(0xFFF6B9CD)
val GradientColor2_Solid4_dark = Color(0xFFF6B9CD)
val CandidateIconColor_Solid4_dark = Color(0xFF303030)

val KeyboardBackground_Solid5_dark = Color(0xFFF9FDFF)
val SpecialKeyBackground_Solid5_dark = Color(0xFFEEEEEE)
val KeyBackground_Solid5_dark = Color(0xFFEEEEEE)
val SpecialTextColor_Solid5_dark = Color(0xFF004F54)
val KeyTextColor_Solid5_dark = Color(0xFF004F54)
val Popup_Solid5_dark = Color(0xFFCBCED5)
val Ripple_Solid5_dark = Color(0xFF000000)
val GradientColor_Solid5_dark = Color(0xFFF9FDFF)
/**
 * Both gradient ends equal the 0xF9FDFF background, as in the other Solid*_dark palettes.
 */
val GradientColor2_Solid5_dark = Color(0xFFF9FDFF)

/**
 * This has the same RGB as the Solid5_dark text color 0x004F54, at alpha 0x4D = 77/255, about 30%
 * opaque.
 */
val GradientColor_Solid5_QWERKEY = Color(0x4D004F54)

/**
 * This is the same 0x004F54 as the Solid5_dark text colors, so icons and key labels match.
 */
val CandidateIconColor_Solid5_dark = Color(0xFF004F54)

val KeyboardBackground_Solid6_dark = Color(0xFF2F2F2F)
val SpecialKeyBackground_Solid6_dark = Color(0xFF3A3A3A)
val KeyBackground_Solid6_dark = Color(0xFF3A3A3A)
/**
 * Solid6_dark, Solid7_dark and Solid8_dark pair dark keys with bright text of 0x02FE62, 0xFFF500
 * and 0x00FFFF respectively. Each palette uses its text color for the candidate icon too.
 */
val SpecialTextColor_Solid6_dark = Color(0xFF02FE62)
val KeyTextColor_Solid6_dark = Color(0xFF02FE62)
val Popup_Solid6_dark = Color(0xFFCBCED5)
val Ripple_Solid6_dark = Color(0xFF000000)
val GradientColor_Solid6_dark = Color(0xFF2F2F2F)
val GradientColor2_Solid6_dark = Color(0xFF2F2F2F)
val CandidateIconColor_Solid6_dark = Color(0xFF02FE62)

val KeyboardBackground_Solid7_dark = Color(0xFF1C1F26)
val SpecialKeyBackground_Solid7_dark = Color(0xFF33333B)
val KeyBackground_Solid7_dark = Color(0xFF33333B)
val SpecialTextColor_Solid7_dark = Color(0xFFFFF500)
val KeyTextColor_Solid7_dark = Color(0xFFFFF500)
val Popup_Solid7_dark = Color(0xFFCBCED5)
val Ripple_Solid7_dark = Color(0xFF000000)
val GradientColor_Solid7_dark = Color(0xFF1C1F26)
val GradientColor2_Solid7_dark = Color(0xFF1C1F26)
val CandidateIconColor_Solid7_dark = Color(0xFFFFF500)

val KeyboardBackground_Solid8_dark = Color(0xFF070707)
val SpecialKeyBackground_Solid8_dark = Color(0xFF28282B)
val KeyBackground_Solid8_dark = Color(0xFF28282B)
val SpecialTextColor_Solid8_dark = Color(0xFF00FFFF)
val KeyTextColor_Solid8_dark = Color(0xFF00FFFF)
val Popup_Solid8_dark = Color(0xFFCBCED5)
val Ripple_Solid8_dark = Color(0xFF000000)
val GradientColor_Solid8_dark = Color(0xFF070707)
val GradientColor2_Solid8_dark = Color(0xFF070707)
val CandidateIconColor_Solid8_dark = Color(0xFF00FFFF)

val KeyboardBackground_Solid9_dark = Color(0xFF485A66)
val SpecialKeyBackground_Solid9_dark = Color(0xFF3C4E5A)
val KeyBackground_Solid9_dark = Color(0xFF3C4E5A)
val SpecialTextColor_Solid9_dark = Color(0xFFFFFFFF)
val KeyTextColor_Solid9_dark = Color(0xFFFFFFFF)
val Popup_Solid9_dark = Color(0xFFCBCED5)
val Ripple_Solid9_dark = Color(0xFF000000)
val GradientColor_Solid9_dark = Color(0xFF485A66)
val GradientColor2_Solid9_dark = Color(0xFF485A66)
val CandidateIconColor_Solid9_dark = Color(0xFFFFFFFF)

/**
 * Solid10_dark pairs a near-white 0xF0F4F7 background and 0xD7D9DA keys with 0xFF001F for both
 * text colors and the icon.
 */
val KeyboardBackground_Solid10_dark = Color(0xFFF0F4F7)
val SpecialKeyBackground_Solid10_dark = Color(0xFFD7D9DA)
val KeyBackground_Solid10_dark = Color(0xFFD7D9DA)
val SpecialTextColor_Solid10_dark = Color(0xFFFF001F)
val KeyTextColor_Solid10_dark = Color(0xFFFF001F)
val Popup_Solid10_dark = Color(0xFFCBCED5)
val Ripple_Solid10_dark = Color(0xFF000000)
val GradientColor_Solid10_dark = Color(0xFFF0F4F7)
val GradientColor2_Solid10_dark = Color(0xFFF0F4F7)
val CandidateIconColor_Solid10_dark = Color(0xFFFF001F)

val KeyboardBackground_Solid11_dark = Color(0xFF222E5E)
/**
 * Solid11_dark keys are 0x2A3D89, lighter than the 0x222E5E background, with white text.
 */
val SpecialKeyBackground_Solid11_dark = Color(0xFF2A3D89)
val KeyBackground_Solid11_dark = Color(0xFF2A3D89)
val SpecialTextColor_Solid11_dark = Color(0xFFFFFFFF)
val KeyTextColor_Solid11_dark = Color(0xFFFFFFFF)
val Popup_Solid11_dark = Color(0xFFCBCED5)
val Ripple_Solid11_dark = Color(0xFF000000)
val GradientColor_Solid11_dark = Color(0xFF222E5E)
val GradientColor2_Solid11_dark = Color(0xFF222E5E)
val CandidateIconColor_Solid11_dark = Color(0xFFFFFFFF)

val KeyboardBackground_Solid12_dark = Color(0xFF621A40)
/**
 * Solid12_dark keys are 0x7B3E60 over a 0x621A40 background, with white text and icon.
 */
val SpecialKeyBackground_Solid12_dark = Color(0xFF7B3E60)
val KeyBackground_Solid12_dark = Color(0xFF7B3E60)
val SpecialTextColor_Solid12_dark = Color(0xFFFFFFFF)
val KeyTextColor_Solid12_dark = Color(0xFFFFFFFF)
val Popup_Solid12_dark = Color(0xFFCBCED5)
val Ripple_Solid12_dark = Color(0xFF000000)
val GradientColor_Solid12_dark = Color(0xFF621A40)
val GradientColor2_Solid12_dark = Color(0xFF621A40)
val CandidateIconColor_Solid12_dark = Color(0xFFFFFFFF)

/**
 * In the Solid*_light palettes the two gradient ends differ. Most key backgrounds are white at
 * alpha 0x4D (about 30%), letting the gradient show through the keys.
 */
val KeyboardBackground_Solid1_light = Color(0xFFFDE5DD)
val SpecialKeyBackground_Solid1_light = Color(0x4DFFFFFF)
val KeyBackground_Solid1_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid1_light = Color(0xFF000000)
val KeyTextColor_Solid1_light = Color(0xFF000000)
val Popup_Solid1_light = Color(0xFFCBCED5)
val Ripple_Solid1_light = Color(0xFF000000)
/**
 * In every Solid*_light palette the keyboard background equals GradientColor, so the gradient
 * starts at the background color.
 */
val GradientColor_Solid1_light = Color(0xFFFDE5DD)
val GradientColor2_Solid1_light = Color(0xFFC4D4F9)
/**
 * The near-black 0x030303 icon is a separate value from the 0x000000 text colors of this palette.
 */
val CandidateIconColor_Solid1_light = Color(0xFF030303)

val KeyboardBackground_Solid2_light = Color(0xFFC4F1FB)
/**
 * Unlike most Solid*_light palettes, the keys here are opaque white, so the gradient does not show
 * through them.
 */
val SpecialKeyBackground_Solid2_light = Color(0xFFFFFFFF)
val KeyBackground_Solid2_light = Color(0xFFFFFFFF)
val SpecialTextColor_Solid2_light = Color(0xFF000000)
val KeyTextColor_Solid2_light = Color(0xFF000000)
val Popup_Solid2_light = Color(0xFFCBCED5)
val Ripple_Solid2_light = Color(0xFF000000)
val GradientColor_Solid2_light = Color(0xFFC4F1FB)
/**
 * The gradient runs from 0xC4F1FB to 0xCDFACA behind opaque white keys, so it shows only between
 * the keys.
 */
val GradientColor2_Solid2_light = Color(0xFFCDFACA)
val CandidateIconColor_Solid2_light = Color(0xFF000000)

val KeyboardBackground_Solid3_light = Color(0xFFC9D8FF)
val SpecialKeyBackground_Solid3_light = Color(0x4DFFFFFF)
val KeyBackground_Solid3_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid3_light = Color(0xFF000000)
val KeyTextColor_Solid3_light = Color(0xFF000000)
val Popup_Solid3_light = Color(0xFFCBCED5)
val Ripple_Solid3_light = Color(0xFF000000)
val GradientColor_Solid3_light = Color(0xFFC9D8FF)
val GradientColor2_Solid3_light = Color(0xFFF8BCFD)
val CandidateIconColor_Solid3_light = Color(0xFF040404)

val KeyboardBackground_Solid4_light = Color(0xFFEABFBB)
val SpecialKeyBackground_Solid4_light = Color(0x4DFFFFFF)
val KeyBackground_Solid4_light = Color(0x4DFFFFFF)
/**
 * Solid4_light and Solid5_light use 0x0A0A0A for text and icon rather than pure black.
 */
val SpecialTextColor_Solid4_light = Color(0xFF0A0A0A)
val KeyTextColor_Solid4_light = Color(0xFF0A0A0A)
val Popup_Solid4_light = Color(0xFFCBCED5)
val Ripple_Solid4_light = Color(0xFF000000)
val GradientColor_Solid4_light = Color(0xFFEABFBB)
val GradientColor2_Solid4_light = Color(0xFFE7C985)
val CandidateIconColor_Solid4_light = Color(0xFF0A0A0A)

val KeyboardBackground_Solid5_light = Color(0xFF539EE5)
val SpecialKeyBackground_Solid5_light = Color(0x4DFFFFFF)
val KeyBackground_Solid5_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid5_light = Color(0xFF0A0A0A)
val KeyTextColor_Solid5_light = Color(0xFF0A0A0A)
val Popup_Solid5_light = Color(0xFFCBCED5)
val Ripple_Solid5_light = Color(0xFF000000)
val GradientColor_Solid5_light = Color(0xFF539EE5)
val GradientColor2_Solid5_light = Color(0xFF66CAC1)
val CandidateIconColor_Solid5_light = Color(0xFF0A0A0A)

val KeyboardBackground_Solid6_light = Color(0xFFE7A0C1)
/**
 * Special keys are 0x5E8B80 at alpha 0x80 (about 50%), while letter keys here are opaque 0xB5E9F4,
 * so the two key kinds look different.
 */
val SpecialKeyBackground_Solid6_light = Color(0x805E8B80)
val KeyBackground_Solid6_light = Color(0xFFB5E9F4)
val SpecialTextColor_Solid6_light = Color(0xFF000000)
val KeyTextColor_Solid6_light = Color(0xFF000000)
val Popup_Solid6_light = Color(0xFFCBCED5)
val Ripple_Solid6_light = Color(0xFF000000)
val GradientColor_Solid6_light = Color(0xFFE7A0C1)
val GradientColor2_Solid6_light = Color(0xFFE2DBA8)
/**
 * The 0x0A0A0A icon differs from the pure black text of this palette.
 */
val CandidateIconColor_Solid6_light = Color(0xFF0A0A0A)

val KeyboardBackground_Solid7_light = Color(0xFFCFB59E)
val SpecialKeyBackground_Solid7_light = Color(0x4DFFFFFF)
val KeyBackground_Solid7_light = Color(0x4DFFFFFF)
/**
 * Solid7_light, Solid11_light and Solid12_light share 0x222222 for text and icon, while
 * Solid8_light to Solid10_light share 0x273A43.
 */
val SpecialTextColor_Solid7_light = Color(0xFF222222)
val KeyTextColor_Solid7_light = Color(0xFF222222)
/**
 * The popup is dark gray 0x333333 here, whereas the other Solid*_light palettes use 0xCBCED5.
 */
val Popup_Solid7_light = Color(0xFF333333)
val Ripple_Solid7_light = Color(0xFF000000)
val GradientColor_Solid7_light = Color(0xFFCFB59E)
val GradientColor2_Solid7_light = Color(0xFFC9C8C8)
val CandidateIconColor_Solid7_light = Color(0xFF222222)

val KeyboardBackground_Solid8_light = Color(0xFFFFB4D1)
val SpecialKeyBackground_Solid8_light = Color(0x4DFFFFFF)
val KeyBackground_Solid8_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid8_light = Color(0xFF273A43)
val KeyTextColor_Solid8_light = Color(0xFF273A43)
val Popup_Solid8_light = Color(0xFFCBCED5)
val Ripple_Solid8_light = Color(0xFF000000)
val GradientColor_Solid8_light = Color(0xFFFFB4D1)
/**
 * The gradient runs from the 0xFFB4D1 background to 0xFF8787, seen through 30% white keys.
 */
val GradientColor2_Solid8_light = Color(0xFFFF8787)
val CandidateIconColor_Solid8_light = Color(0xFF273A43)

val KeyboardBackground_Solid9_light = Color(0xFF40D4F7)
val SpecialKeyBackground_Solid9_light = Color(0x4DFFFFFF)
val KeyBackground_Solid9_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid9_light = Color(0xFF273A43)
val KeyTextColor_Solid9_light = Color(0xFF273A43)
val Popup_Solid9_light = Color(0xFFCBCED5)
val Ripple_Solid9_light = Color(0xFF000000)
val GradientColor_Solid9_light = Color(0xFF40D4F7)
/**
 * The gradient runs from 0x40D4F7 to 0x70F4C1.
 */
val GradientColor2_Solid9_light = Color(0xFF70F4C1)
val CandidateIconColor_Solid9_light = Color(0xFF273A43)

val KeyboardBackground_Solid10_light = Color(0xFFFE7756)
val SpecialKeyBackground_Solid10_light = Color(0x4DFFFFFF)
val KeyBackground_Solid10_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid10_light = Color(0xFF273A43)
val KeyTextColor_Solid10_light = Color(0xFF273A43)
val Popup_Solid10_light = Color(0xFFCBCED5)
val Ripple_Solid10_light = Color(0xFF000000)
val GradientColor_Solid10_light = Color(0xFFFE7756)
/**
 * The gradient runs from 0xFE7756 to 0xF4BB68.
 */
val GradientColor2_Solid10_light = Color(0xFFF4BB68)
val CandidateIconColor_Solid10_light = Color(0xFF273A43)

val KeyboardBackground_Solid11_light = Color(0xFF8A68EE)
val SpecialKeyBackground_Solid11_light = Color(0x4DFFFFFF)
val KeyBackground_Solid11_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid11_light = Color(0xFF222222)
val KeyTextColor_Solid11_light = Color(0xFF222222)
val Popup_Solid11_light = Color(0xFFCBCED5)
val Ripple_Solid11_light = Color(0xFF000000)
val GradientColor_Solid11_light = Color(0xFF8A68EE)
/**
 * The gradient runs from 0x8A68EE to 0x6ABCFF.
 */
val GradientColor2_Solid11_light = Color(0xFF6ABCFF)
val CandidateIconColor_Solid11_light = Color(0xFF222222)

val KeyboardBackground_Solid12_light = Color(0xFFFF7067)
val SpecialKeyBackground_Solid12_light = Color(0x4DFFFFFF)
val KeyBackground_Solid12_light = Color(0x4DFFFFFF)
val SpecialTextColor_Solid12_light = Color(0xFF222222)
val KeyTextColor_Solid12_light = Color(0xFF222222)
val Popup_Solid12_light = Color(0xFFCBCED5)
val Ripple_Solid12_light = Color(0xFF000000)
val GradientColor_Solid12_light = Color(0xFFFF7067)
/**
 * The gradient runs from 0xFF7067 to 0xCF6AFF, ending the Solid*_light palettes.
 */
val GradientColor2_Solid12_light = Color(0xFFCF6AFF)
val CandidateIconColor_Solid12_light = Color(0xFF222222)

/**
 * SelectButtonColor and onSelectButtonColor carry no palette suffix, and neither shares its value
 * with any palette above.
 */
val SelectButtonColor = Color(0xFFE68364)
val onSelectButtonColor = Color(0xFF0E0E0D)

/**
 * Alpha 0x34 is 52/255, about 20% opaque white.
 */
val boxColor = Color(0x34FFFFFF)

val defaultColor = Color(0xFF448AFF)
/**
 * green's 0x019E66 matches no other value in this file.
 */
val green = Color(0xFF019E66)
