/*
 * Holds helpers that the keyboard's handlers share: reading the word being typed, matching it
 * against the loaded dictionary, detecting a trailing emoji, and returning to the letters page.
 * For example, "say hel" gives the word "hel", and "hel" in delete mode gives "he". The reset
 * writes into the Compose state objects passed in, so the screen redraws from them.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.Context
import android.view.inputmethod.InputConnection
import androidx.compose.runtime.MutableState
import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.LayoutState
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.utilityClasses.getSelectedLanguage
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isTextFieldEmpty
import com.briribex.english.keyboard.utils.DictionaryObject

/**
 * The word being typed at the end of [text] ("" when it ends in a non-letter). In "delete" mode the
 * last character is about to be deleted, so the word is read without it.
 */
fun returnTypedWordForSuggestion(text: String, mode: String): String =
    (if (mode == "delete") text.dropLast(1) else text).takeLastWhile { it.isLetter() }

/** Dictionary words starting with [word]: the English/Roman column, and for other languages also the Urdu one. */
fun searchForSuggestion(service: CustomImeService, context: Context?, word: String): List<SuggestionItems> {
    // With a null context the service's language is read. Every language other than English also
    // searches the Urdu column.
    val english = getSelectedLanguage(context ?: service) == "English"
    // The English/Roman match ignores case and the Urdu one does not. Results keep dictionary
    // order and take(10) keeps the first ten, so an empty word matches every entry and returns the
    // first ten.
    return DictionaryObject.suggestionList.filter {
        it.engRomanWordsSuggestion.startsWith(word, true) || (!english && it.urduWordsSuggestion.startsWith(word))
    }.take(10)
}

/** True when the text ends with an emoji stored as a surrogate pair (deleted as one character). */
fun checkEmoji(context: Context, text: String): Boolean =
    text.length >= 2 && Character.isSurrogatePair(text[text.length - 2], text[text.length - 1])

/** Back to the letters page with emoji, sticker and caps lock off; caps on when the field is empty. */
fun resetKeyboard(
    ic: InputConnection?,
    currentLayout: MutableState<LayoutState>,
    isEmojiButtonClicked: MutableState<Boolean>,
    isStickerButtonClicked: MutableState<Boolean>,
    isCapsLockEnabled: MutableState<Boolean>,
    isCapsEnabled: MutableState<Boolean>
) {
    currentLayout.value = LayoutState.Main
    isEmojiButtonClicked.value = false
    isStickerButtonClicked.value = false
    isCapsLockEnabled.value = false
    // Caps follows whether the field is empty, so an empty field starts with a capital letter.
    isCapsEnabled.value = isTextFieldEmpty(ic)
}
