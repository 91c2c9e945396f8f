/*
 * Lays out the Latin symbol page as five rows: digits, two rows of punctuation, and a row of
 * controls. Unlike the Pashto letter page, every printable key here spells out toSend as the code
 * of its own character, so "1" sends 49, "@" sends 64 and the quote key sends 34. The control keys
 * carry flags instead of codes. The =\< key is marked isSpecial and multi at weight 1.5, and ABC
 * is a sliding isLang key. Delete, Numbers and Done each pair an icon with isDeleteKey.
 */
package com.briribex.english.keyboard.jetpack_version.data.layout

import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

/**
 * The third row has nine keys: =\< and Delete at 1.5 each, with seven keys between them at Key's
 * default weight. In the bottom row, Numbers, comma and period give no weight, so they take the
 * default, and the named weights add up to 1.5 + 4 + 1.5 = 7. The space key sends 32 and prints "
 * ".
 */
val symbolsLayout = arrayOf(
    arrayOf(
        Key("1", toSend = '1'.code),
        Key("2", toSend = '2'.code),
        Key("3", toSend = '3'.code),
        Key("4", toSend = '4'.code),
        Key("5", toSend = '5'.code),
        Key("6", toSend = '6'.code),
        Key("7", toSend = '7'.code),
        Key("8", toSend = '8'.code),
        Key("9", toSend = '9'.code),
        Key("0", toSend = '0'.code)
    ),
    arrayOf(
        Key("@", toSend = '@'.code),
        Key("#", toSend = '#'.code),
        Key("$", toSend = '$'.code),
        Key("&", toSend = '&'.code),
        Key("_", toSend = '_'.code),
        Key("-", toSend = '-'.code),
        Key("+", toSend = '+'.code),
        Key("(", toSend = '('.code),
        Key(")", toSend = ')'.code),
        Key("/", toSend = '/'.code)
    ),
    arrayOf(
        Key("=\\<", 1.5f, isSpecial = true, multi = true),
        Key("*", toSend = '*'.code),
        Key("\"", toSend = '\"'.code),
        Key("'", toSend = '\''.code),
        Key(":", toSend = ':'.code),
        Key(";", toSend = ';'.code),
        Key("!", toSend = '!'.code),
        Key("?", toSend = '?'.code),
        Key(
            text = "Delete",
            isSpecial = true,
            weight = 1.5f,
            isDeleteKey = true,
            imageResourceId = R.drawable.backspace,
            imageResourceIdLabel = "Delete",
        )
    ),
    arrayOf(
        Key("ABC", 1.5f, isSpecial = true,
            multi = true,
            isSlide = true,
            isLang = true),
        Key(",", toSend = ','.code),
        Key("Numbers",
            imageResourceId = R.drawable.numbers,
            imageResourceIdLabel = "Numbers",
            isDeleteKey = true),
        Key(
            "Space",
            4f,
            toSend = ' '.code,
            toPrint = " ",
            isSpace = true,
            multi = true,
            isSlide = true
        ),
        Key(".", toSend = '.'.code),
        Key(
            "Done",
            1.5f,
            isSpecial = true,
            imageResourceId = R.drawable.done_icon,
            imageResourceIdLabel = "Done",
            isDeleteKey = true,
            isLang= true
        )
    )
)
