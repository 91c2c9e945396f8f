/*
 * A fixed catalogue of pickable languages: each constant pairs a language code with a flag
 * drawable. A constant given only a code gets ic_flag_placeholder through the default argument.
 * Declaration order is the order values() returns.
 */
package com.veldenia.mediation.library.sotadlib.data

import com.veldenia.mediation.library.sotadlib.R

/** Languages offered by the pickers: `code` is the locale's language code, `flag` its drawable. */
enum class Language(val code: String, val flag: Int = R.drawable.ic_flag_placeholder) {
    /**
     * Only English, Arabic, Dutch, French, German, Hindi and Urdu pass their own flag. Most codes
     * have two letters; ceb, fil, haw and hmn use three, which java.util.Locale accepts as
     * language codes as given.
     */
    English("en", R.drawable.ic_flag_english), Afrikaans("af"), Albanian("sq"), Amharic("am"),
    Arabic("ar", R.drawable.ic_flag_arabic), Armenian("hy"), Azerbaijani("az"), Basque("eu"), Bengali("bn"),
    Bosnian("bs"), Bulgarian("bg"), Burmese("my"), Catalan("ca"), Cebuano("ceb"), Chinese("zh"),
    Croatian("hr"), Czech("cs"), Danish("da"), Dutch("nl", R.drawable.ic_flag_dutch), Esperanto("eo"),
    Estonian("et"), Filipino("fil"), Finnish("fi"), French("fr", R.drawable.ic_flag_french), Frisian("fy"),
    Galician("gl"), Georgian("ka"), German("de", R.drawable.ic_flag_german), Greek("el"), Gujarati("gu"),
    Haitian("ht"), Hausa("ha"), Hawaiian("haw"), Hindi("hi", R.drawable.ic_flag_hindi), Hmong("hmn"),
    Hungarian("hu"), Icelandic("is"), Indonesian("id"), Italian("it"), Japanese("ja"), Javanese("jv"),
    Kannada("kn"), Khmer("km"), Korean("ko"), Kurdish("ku"), Kyrgyz("ky"), Lao("lo"), Latvian("lv"),
    Lithuanian("lt"), Macedonian("mk"), Malagasy("mg"), Malay("ms"), Malayalam("ml"), Maltese("mt"),
    Maori("mi"), Marathi("mr"), Mongolian("mn"), Myanmar("my"), Nepali("ne"), Norwegian("no"), Pashto("ps"),
    Persian("fa"), Polish("pl"), Portuguese("pt"), Punjabi("pa"), Romanian("ro"), Russian("ru"),
    Samoan("sm"), Scots("gd"), Serbian("sr"), Shona("sn"), Sindhi("sd"), Sinhala("si"), Slovak("sk"),
    Slovenian("sl"), Somali("so"), Spanish("es"), Sundanese("su"), Swahili("sw"), Swedish("sv"),
    Tagalog("tl"), Tajik("tg"), Tamil("ta"), Telugu("te"), Thai("th"), Turkish("tr"), Ukrainian("uk"),
    Urdu("ur", R.drawable.ic_flag_urdu), Uzbek("uz"), Vietnamese("vi"), Welsh("cy"), Xhosa("xh"), Zulu("zu");
}
