/*
 * Defines the Pashto letter page as a grid of Key rows, read top to bottom and left to right. The
 * first two rows hold ten letters each, and the next two hold nine each. The last row holds the
 * control keys. Control keys are marked with flags such as isSpecial, multi, isLang, isSpace or
 * isDeleteKey, and most of them carry a weight or an icon. Letter keys pass only their text, so
 * toSend and weight take Key's defaults.
 */
package com.briribex.english.keyboard.jetpack_version.data.layout

import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

val pashtoLayout = arrayOf(
    arrayOf(
        Key("ض"),
        Key("ص"),
        Key("ث"),
        Key("ق"),
        Key("ف"),
        Key("غ"),
        Key("ع"),
        Key("ه"),
        Key("خ"),
        Key("ح")
    ),
    arrayOf(
        Key("ج"),
        Key("چ"),
        Key("ش"),
        Key("س"),
        Key("ی"),
        Key("ب"),
        Key("ل"),
        Key("ا"),
        Key("ت"),
        Key("ن")
    ),
    arrayOf(
        Key("م"),
        Key("ک"),
        Key("ګ"),
        Key("ظ"),
        Key("ط"),
        Key("ز"),
        Key("ر"),
        Key("ذ"),
        Key("د")
    ),

    arrayOf(
        Key(
            "۱/۲ ",
            1.5f,
            isSpecial = true,
            multi = true
        ),
        Key("ړ"),
        Key("و"),
        Key("ږ"),
        Key("ۍ"),

        Key("ې"),
        Key("ژ"),
        Key("\u0621"),
        Key(
            text = "Delete",
            isSpecial = true,
            isDeleteKey = true,
            imageResourceId = R.drawable.backspace,
            imageResourceIdLabel = "Delete"
        )
    ),
    arrayOf(
        Key(
            "?123",
            1.5f,
            isSpecial = true,
            multi = true,
            isLang = true
        ),
        Key(
            "Languages",
            2f,
            imageResourceId = R.drawable.ic_eng_txt,
            imageResourceIdLabel = "Languages",
            isDeleteKey = true
        ),
        Key(
            "Space",
            5.0f,
            toSend = ' '.code,
            isSpace = true,
            imageResourceId = R.drawable.space,
            imageResourceIdLabel = "Space",
            isDeleteKey = true
        )
        ,

        Key("۔"),
        Key(
            "Done",
            1.5f,
            isSpecial = true,
            imageResourceId = R.drawable.done_icon,
            imageResourceIdLabel = "Done",
            isDeleteKey = true,
            isLang =true
            )
    )
)
