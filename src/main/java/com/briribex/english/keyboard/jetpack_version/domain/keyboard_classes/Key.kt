/*
 * Describes one key of a layout and works out, once at construction, every flag the key composable
 * reads: the code to send, how the key is drawn and whether it shows a press bubble.
 */
package com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes

import androidx.annotation.DrawableRes

/**
 * One key of a layout. [code] is the character sent (toSend, else the label's own character when
 * the label is one character); [labelSecondary] is the long-press symbol.
 */
class Key(
    text: String,
    val weight: Float = 1f,
    toSend: Int? = null,
    val toPrint: String? = null,
    isSpecial: Boolean = false,
    multi: Boolean = false,
    val isSlide: Boolean = false,
    isLang: Boolean = false,
    isSpace: Boolean = false,
    isDeleteKey: Boolean = false,
    val isSymbol: Boolean = false,
    imageResourceId: Int? = null,
    imageResourceIdLabel: String? = null,
    val labelSecondary: String? = null
) {
    var labelMain: String = text
    /**
     * toSend wins. Otherwise a one-character label gives its own code, e.g. "a" gives 97, and a
     * longer label such as "Languages" gives null.
     */
    val code: Int? = toSend ?: text.singleOrNull()?.code
    val codeSecondary: Int? = labelSecondary?.singleOrNull()?.code
    val isSpecialCharacter = isSpecial
    val isLanguageKey = isLang
    val shouldBeRounded = isSpace
    val shouldShowIcon = isDeleteKey
    val shouldBeResized = multi
    val shouldShowLanguageName = text == "Languages"
    val isCharacter = !isSpecial && !isSpace && !isDeleteKey
    /**
     * Only plain character keys that are not multi get the bubble; isCharacter already excludes
     * special, space and delete keys.
     */
    val shouldShowPopUp = isCharacter && !multi
    @DrawableRes val icon: Int = imageResourceId ?: 0
    val contentDescription: String? = imageResourceIdLabel
}
