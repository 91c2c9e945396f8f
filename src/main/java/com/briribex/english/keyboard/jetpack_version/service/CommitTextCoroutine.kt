package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

import java.util.Locale

suspend fun commitTextCoroutine(
    key: Key,
    service: CustomImeService,
    isCapsLockEnabled: Boolean,
    isCapsEnabled: Boolean,
    num: Int,
    endsWithSpace: Boolean
) {
    // A non-null key.code takes precedence, so labelMain is committed only for keys without a
    // code.
    val ch = key.code?.let { Char(it).toString() } ?: key.labelMain
    val editor = service.currentInputConnection
    // With no input connection nothing is committed.
    editor?.let {
        if (isCapsLockEnabled || isCapsEnabled) {
            val upperCaseText = ch.uppercase(Locale.ROOT)
            if (key.labelMain == "." || key.labelMain == ". ") {
                // The period is always committed with a trailing space; the shared key keeps its
                // label.
                it.commitText(". ", num)
            } else {
                it.commitText(upperCaseText, num)
            }
        } else if (key.labelMain == "." || key.labelMain == ". ") {
            it.commitText(". ", num)
        } else {
            if (endsWithSpace) {
                // After a sentence end (". ") the character is upper-cased.
                val upperCaseText = ch.uppercase(Locale.ROOT)
                it.commitText(upperCaseText, num)

            } else {
                it.commitText(ch, num)
            }
        }
    }
}
