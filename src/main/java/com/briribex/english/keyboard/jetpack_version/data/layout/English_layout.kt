package com.briribex.english.keyboard.jetpack_version.data.layout

import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

/** English letters (QWERTY), the Main page for English and Urdu (typed in Roman). The top row's long-press symbols are the digits. */
val englishLayout = arrayOf(
    "qwertyuiop".mapIndexed { i, c -> Key(c.toString(), labelSecondary = ((i + 1) % 10).toString()) }.toTypedArray(),
    "asdfghjkl".map { Key(it.toString()) }.toTypedArray(),
    arrayOf(
        Key("CAPS", 1.5f, isSpecial = true, isDeleteKey = true, imageResourceId = R.drawable.caps_lock_off, imageResourceIdLabel = "Shift"),
        *"zxcvbnm".map { Key(it.toString()) }.toTypedArray(),
        Key("Delete", 1.5f, isSpecial = true, isDeleteKey = true, imageResourceId = R.drawable.backspace, imageResourceIdLabel = "Delete")
    ),
    arrayOf(
        Key("?123", 1.5f, isSpecial = true, multi = true, isLang = true),
        Key("Languages", isSpecial = true),
        Key(",", labelSecondary = "!"),
        Key("Space", 4f, toSend = ' '.code, toPrint = " ", isSpace = true, multi = true, isSlide = true),
        Key(".", labelSecondary = "?"),
        Key("Done", 1.5f, isSpecial = true, imageResourceId = R.drawable.done_icon, imageResourceIdLabel = "Done", isDeleteKey = true, isLang = true)
    )
)

/** Number pad (the "Numbers" key of the symbols page). */
val numbersLayout = arrayOf(
    arrayOf(Key("1"), Key("2"), Key("3"), Key("-")),
    arrayOf(Key("4"), Key("5"), Key("6"), Key(",")),
    arrayOf(
        Key("7"), Key("8"), Key("9"),
        Key("Delete", isSpecial = true, isDeleteKey = true, imageResourceId = R.drawable.backspace, imageResourceIdLabel = "Delete")
    ),
    arrayOf(
        Key("ABC", isSpecial = true, multi = true, isLang = true), Key("!?#", isSpecial = true, multi = true),
        Key("0"), Key("."),
        Key("Done", isSpecial = true, imageResourceId = R.drawable.done_icon, imageResourceIdLabel = "Done", isDeleteKey = true, isLang = true)
    )
)

/** More symbols (the "=\<" key of the symbols page); "!?#" goes back. */
val extendedSymbolsLayout = arrayOf(
    "~`|•√π÷×¶∆".map { Key(it.toString()) }.toTypedArray(),
    "£¢€¥^°={}\\".map { Key(it.toString()) }.toTypedArray(),
    arrayOf(
        Key("!?#", 1.5f, isSpecial = true, multi = true),
        *"%©®™✓[]".map { Key(it.toString()) }.toTypedArray(),
        Key("Delete", 1.5f, isSpecial = true, isDeleteKey = true, imageResourceId = R.drawable.backspace, imageResourceIdLabel = "Delete")
    ),
    arrayOf(
        Key("ABC", 1.5f, isSpecial = true, multi = true, isLang = true),
        Key("<"),
        Key("Space", 4f, toSend = ' '.code, toPrint = " ", isSpace = true, multi = true, isSlide = true),
        Key(">"),
        Key("Done", 1.5f, isSpecial = true, imageResourceId = R.drawable.done_icon, imageResourceIdLabel = "Done", isDeleteKey = true, isLang = true)
    )
)

/** Text-edit panel: rows of columns of stacked keys; the first row holds the arrows and clipboard keys. */
val textEditLayout = arrayOf(
    arrayOf(
        arrayOf(Key("Before", multi = true)),
        arrayOf(Key("Up", multi = true), Key("Select", multi = true), Key("Down", multi = true)),
        arrayOf(Key("Next", multi = true)),
        arrayOf(Key("Select all", multi = true), Key("Copy", multi = true), Key("Paste", multi = true))
    ),
    arrayOf(
        arrayOf(Key("Doc Start", multi = true)),
        arrayOf(Key("Doc End", multi = true)),
        arrayOf(Key("Delete", isSpecial = true, isDeleteKey = true, imageResourceId = R.drawable.backspace, imageResourceIdLabel = "Delete"))
    )
)

/** The emoji panel's list. */
val emojiList = ("😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 🙃 😉 😌 😍 🥰 😘 😗 😙 😚 😋 😛 😜 🤪 😝 🤑 🤗 🤔 🤐 😐 😑 😶 " +
    "😏 😒 🙄 😬 😔 😪 😴 😷 🤒 🤕 🤢 🤮 🥵 🥶 😎 🤓 😕 😟 🙁 😮 😲 😳 🥺 😢 😭 😱 😖 😣 😞 😓 😩 😫 😤 😡 😠 " +
    "👍 👎 👌 ✌ 🤞 👏 🙌 👐 🙏 🤝 💪 👋 ❤ 🧡 💛 💚 💙 💜 🖤 💔 💯 🔥 ⭐ 🌙 ☀ 🌹 🌸 🎉 🎁 ✅ ❌").split(" ")

/** HusnEguftar: Urdu courtesy phrases. */
val husnEguftarList = listOf(
    "السلام علیکم", "وعلیکم السلام", "شکریہ", "جزاک اللہ", "ماشاءاللہ", "ان شاءاللہ", "سبحان اللہ", "الحمدللہ",
    "خدا حافظ", "اللہ حافظ", "معاف کیجیے", "مہربانی", "آپ کیسے ہیں؟", "خوش آمدید", "مبارک ہو", "جی ہاں", "جی نہیں"
)

/** Digits shown above the letters when the "number row" setting is on. */
val numberRow = "1234567890".map { Key(it.toString()) }.toTypedArray()
