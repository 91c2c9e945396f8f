/*
 * Turns one key press into an edit on the focused editor through the service's input connection. A
 * long press on a language key opens keyboard selection; any other press goes by the key's main
 * label. Space and language labels commit the key's character. Delete removes the selection, one
 * character or one emoji, or starts the service's repeating delete. Done runs the editor action,
 * and every other key commits its main or secondary character. Every Delete press also clears the
 * selection counters and the selection mode, which this function shares with the rest of the
 * service.
 */
package com.briribex.english.keyboard.jetpack_version.service

import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.utilityClasses.selectKeyboard

/**
 * isLongKeyPressed matters only to the language-key check, the space and language labels, and
 * Delete. isEmoji only changes how Delete removes text, and isSymbolsButtonEnabled only matters
 * for keys that reach the else branch.
 */
suspend fun handleKeyCoroutine(
    key: Key,
    isLongKeyPressed: Boolean,
    service: CustomImeService,
    isEmoji: Boolean,
    isSymbolsButtonEnabled: Boolean
) {
    // A key without a code commits an empty string in the else branch.
    val mainKey = key.code?.let { Char(it).toString() } ?: ""
    // Char(Int) throws for a code outside 0 to 0xFFFF, so both codes must fit one UTF-16 unit.
    // Both strings are built before any branch runs, even when the chosen branch uses neither.
    val secondaryKey = key.codeSecondary?.let { Char(it).toString() } ?: ""

    // The long-press check on the language key comes before the label match. A long press on it
    // never reaches the when block, while a short press on it falls through to the language-label
    // case and commits mainKey.
    if (key.isLanguageKey && isLongKeyPressed) {
        selectKeyboard(service.baseContext)
    } else {
        // handle primary key events
        when (key.labelMain) {
            // handle key events including ExceptionalKeys
            // English, Arabic, Urdu, Bengali, Pashto, Nepali, Sindhi, space
            "Space", "English", "العربية", "اردو", "Bangla", "پښتو", "Nepali", "سنڌي" -> {
                // A long press on space or a language key commits nothing.
                if (!isLongKeyPressed) {
                    service.currentInputConnection?.commitText(mainKey, 1)
                }
            }

            "Delete" -> {
                if (isLongKeyPressed) {
                    // This flag stops a second repeating delete loop from starting while one runs;
                    // longPressedStopsCoroutine clears it on release.
                    if (!service.isBackspaceKeyPressed) {
                        service.isBackspaceKeyPressed = true
                        // The runnable is chosen once, when the loop starts. Switching between
                        // emoji and text while the key is held does not change which runnable is
                        // repeating.
                        if (isEmoji) {
                            service.deleteEmojisRunnable.run()
                        } else {
                            service.deleteCharacterRunnable.run()
                        }
                    }
                } else {
                    service.currentInputConnection?.let {

                        // Get the selected text directly if available
                        val selectedText = it.getSelectedText(0)

                        // When text is selected, committing "" replaces the selection, so only the
                        // selection is removed.
                        if (selectedText != null && !TextUtils.isEmpty(selectedText)) {
                            // Text is selected, delete it
                            it.commitText("", 1)

                        } else {
                            if (isEmoji) {
                                // The whole character before the cursor: a letter, or an emoji of
                                // one or more code points.
                                service.deleteEmoji()
                            } else { // Normal text
                                // Removes one UTF-16 code unit before the cursor and nothing after
                                // it.
                                it.deleteSurroundingText(1, 0)
                            }
                        }
                    } ?: Log.i("CustomImeService", "InputConnection is null")
                }
                // Any Delete press resets all four selection counters to 0 and leaves selection
                // mode.
                if (service.selectionDown > 0 || service.selectionUp > 0 || service.selectionNext > 0 || service.selectionPrevious > 0) {
                    // Clearing all four counters together means the next selection gesture starts
                    // counting from 0 in every direction.
                    service.selectionDown = 0
                    service.selectionUp = 0
                    service.selectionNext = 0
                    service.selectionPrevious = 0
                }
                if (service.isSelectionModeActive) {
                    service.isSelectionModeActive = false
                }
            }

            "Done" -> {
                // The editor's action (Search, Send, Go...), or Enter (down and up) when it has none.
                if (!service.sendDefaultEditorAction(true)) service.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
            }

            // other primary key events
            else -> {
                if (isSymbolsButtonEnabled) {
                    // In symbols mode codeSecondary is committed, or "" if it is null.
                    service.currentInputConnection?.commitText(secondaryKey, 1)
                } else {
                    service.currentInputConnection?.commitText(mainKey, 1)
                }
            }
        }
    }
}
