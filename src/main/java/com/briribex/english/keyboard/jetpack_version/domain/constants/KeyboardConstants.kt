/*
 * Top-level constants shared across the keyboard: a tap-timing threshold, an action identifier
 * string, a character count, two key names for ad settings, and the label strings for keys,
 * language choices and text-editing commands.
 */
package com.briribex.english.keyboard.jetpack_version.domain.constants

const val DOUBLE_TAP_THRESHOLD_MILLIS = 500
const val CUSTOM_ACTION="com.briribex.english.keyboard.RESET_KEYBOARD"
const val NUM_CHAR_BEFORE_CURSOR=512
const val KEYPAD_AD_VISIBILITY="KEYPAD_AD_VISIBILITY"
const val KEYPAD_AD_MEDIATION="KEYPAD_AD_MEDIATION"
const val LABEL_CAPS="CAPS"
const val LABEL_DELETE="Delete"
const val LABEL_SPACE="Space"
const val LABEL_DONE="Done"
const val LABEL_123="?123"
const val LABEL_1by2="۱/۲"
/**
 * Differs from LABEL_1by2 only by a trailing space, so the two remain distinct strings wherever
 * labels are compared.
 */
const val LABEL_1by2Pashto="۱/۲ "
const val LABEL_2by2="۲/۲"
/**
 * Likewise differs from LABEL_2by2 only by its trailing space.
 */
const val LABEL_2by2Pashto="۲/۲ "
const val LABEL_ABC="ABC"
const val LABEL_PASHTO="پښتو"
const val LABEL_URDU="اردو"
const val LABEL_SINDHI="سنڌي"
const val LABEL_BANGLA="Bangla"
const val LABEL_NEPALI="Nepali"
const val LABEL_ENGLISH="English"
const val LABEL_ARABIC="العربية"
const val LABEL_COPY="Copy"
const val LABEL_PASTE="Paste"
const val LABEL_SELECT="Select"
const val LABEL_SELECT_All="Select all"
const val LABEL_LANGUAGE="Languages"
const val LABEL_NEXT="Next"
const val LABEL_PREVIOUS="Before"
const val LABEL_DOC_START="Doc Start"
const val LABEL_DOC_END="Doc End"
const val LABEL_NUMBERS="Numbers"
const val LABEL_SYMBOLS="!?#"
const val LABEL_UP="Up"
const val LABEL_DOWN="Down"
/**
 * The escaped backslash makes this a three-character label: equals sign, backslash, less-than
 * sign.
 */
const val LABEL_EXTENDED_SYMBOLS="=\\<"
