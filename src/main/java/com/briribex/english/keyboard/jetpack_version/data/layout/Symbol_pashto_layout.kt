package com.briribex.english.keyboard.jetpack_version.data.layout

import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

/**
 * This is the second symbol page. Its "۲/۲ " label, trailing space included, pairs with "۱/۲ " on
 * the Pashto layout. Every key here sets isSymbol = true, and a new key should follow suit to
 * match its rows. Rows two and three give every key weight 0.9, so the second row totals 10 × 0.9
 * = 9. The space key's label is "پښتو", but it sends ' '.code (32) and prints " ", so the label
 * never reaches the text.
 */
val symbolsPashtoLayout = arrayOf(
    arrayOf(
        Key("۱", isSymbol = true),
        Key("۲", isSymbol = true),
        Key("۳", isSymbol = true),
        Key("۴", isSymbol = true),
        Key("۵", isSymbol = true),
        Key("۶", isSymbol = true),
        Key("۷", isSymbol = true),
        Key("۸", isSymbol = true),
        Key("۹", isSymbol = true),
        Key("۰", isSymbol = true)
    ),
    arrayOf(
        Key("\u0652", isSymbol = true, weight = 0.9f),
        Key("ٌ", isSymbol = true, weight = 0.9f),
        Key("ٍ", isSymbol = true, weight = 0.9f),
        Key("ً", isSymbol = true, weight = 0.9f),
        Key("ُ", isSymbol = true, weight = 0.9f),
        Key("ِ", isSymbol = true, weight = 0.9f),
        Key("َ", isSymbol = true, weight = 0.9f),
        Key("ّ", isSymbol = true, weight = 0.9f),
        Key("ځ", isSymbol = true, weight = 0.9f),
        Key("څ", isSymbol = true, weight = 0.9f),
    ),
    arrayOf(
        Key("ښ", isSymbol = true, weight = 0.9f),
        Key("ئ", isSymbol = true, weight = 0.9f),
        Key("ي", isSymbol = true, weight = 0.9f),
        Key("پ", isSymbol = true, weight = 0.9f),
        Key("أ", isSymbol = true, weight = 0.9f),
        Key("آ", isSymbol = true, weight = 0.9f),
        Key("ټ", isSymbol = true, weight = 0.9f),
        Key("\u06bc", isSymbol = true, weight = 0.9f),
        Key("ة", isSymbol = true, weight = 0.9f)
    ),

    arrayOf(
        Key(
            "۲/۲ ",
            1.5f,
            isSpecial = true,
            multi = true,
            isSymbol = true
        ),
        Key("ډ", isSymbol = true),
        Key("ؤ", isSymbol = true),
        Key(":", weight = 1f,isSymbol = true),
        Key("،", weight = 1f ,isSymbol = true),
        Key(",", weight = 1f ,isSymbol = true),
        Key("!", weight = 1f ,isSymbol = true),
        Key("؟", weight = 1f ,isSymbol = true),
        Key(
            text = "Delete",
            isSpecial = true,
            weight = 1.5f,
            isDeleteKey = true,
            imageResourceId = R.drawable.backspace,
            imageResourceIdLabel = "Delete",
            isSymbol = true
        )
    ),
    arrayOf(
        Key(
            "?123",
            1.5f,
            isSpecial = true,
            multi = true,
            isLang = true,
            isSymbol = true
        ),
        Key(",", isSymbol = true),
        Key(
            "پښتو",
            4f,
            toSend = ' '.code,
            toPrint = " ",
            isSpace = true,
            multi = true,
            isSlide = true,
            isSymbol = true
        ),
        Key("۔", isSymbol = true),
        Key(
            "Done",
            1.5f,
            isSpecial = true,
            imageResourceId = R.drawable.done_icon,
            imageResourceIdLabel = "Done",
            isDeleteKey = true,
            isLang = true,
            isSymbol = true
        )
    )
)
