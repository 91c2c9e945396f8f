/*
 * Commits one key's text through the service's current input connection. The text is upper-cased
 * when caps or caps lock is on, or when endsWithSpace is set. A period key is always committed as
 * a period plus a space, and that check wins over upper-casing.
 */
package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

import java.util.Locale

suspend fun commitTextCoroutine(
    key: Key,
    service: CustomImeService,
    isCapsLockEnabled: Boolean,
    isCapsEnabled: Boolean,
    newCursorPosition: Int,
    endsWithSpace: Boolean
) {
    // Uses the key's code as a character when it is present, otherwise its main label; for
    // example, code 97 gives "a".
    val ch = key.code?.let { Char(it).toString() } ?: key.labelMain
    // With no current input connection, nothing is committed.
    service.currentInputConnection?.let {
        if (isCapsLockEnabled || isCapsEnabled) {
            val upperCaseText = ch.uppercase(Locale.ROOT)
            if (key.labelMain == "." || key.labelMain == ". ") {
                // The period is always committed with a trailing space; the shared key keeps its
                // label.
                it.commitText(". ", newCursorPosition)
            } else {
                it.commitText(upperCaseText, newCursorPosition)
            }
        } else if (key.labelMain == "." || key.labelMain == ". ") {
            it.commitText(". ", newCursorPosition)
        } else {
            if (endsWithSpace) {
                // After a sentence end (". ") the character is upper-cased.
                it.commitText(ch.uppercase(Locale.ROOT), newCursorPosition)

            } else {
                it.commitText(ch, newCursorPosition)
            }
        }
    }
}
