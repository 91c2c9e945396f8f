/*
 * Builds a fixed table of 93 language entries. Each entry is a CountryModel holding a label, a
 * flag Int taken from the imported Language type, a short language code and a hyphenated
 * language-region tag. getCountryList, the only member, creates an empty list, appends the entries
 * one literal at a time and returns it, so no state survives between calls and each caller gets
 * its own list. English comes first and every other entry follows in alphabetical order of its
 * English name, which fixes each index. One short code appears twice, while labels and full tags
 * are all distinct.
 */
package com.briribex.english.keyboard.data

import com.veldenia.mediation.library.sotadlib.data.Language

/**
 * Has no fields, so the object keeps nothing between calls and only serves as a home for
 * getCountryList; referencing it needs no setup.
 */
object AllCountryListMe {
    /**
     * Rebuilds the list on every call, allocating 93 new CountryModel objects, and returns the
     * concrete ArrayList, so a caller may sort, filter or remove items without changing what the
     * next caller receives.
     */
    fun getCountryList(): ArrayList<CountryModel> {
        // Starts empty, and the insertion order below is the order callers see, so where an add
        // sits decides the index of its entry.
        val countryList: ArrayList<CountryModel> = ArrayList()
        // English is the one entry placed outside alphabetical order, at index 0. Moving it or
        // inserting anything above it shifts every later index by one; the last entry, Zulu, sits
        // at index 92.
        countryList.add(
            CountryModel(
                "English (En)",
                Language.English.flag,
                "en",
                "en-US"
            )
        )
        // Every entry passes four unnamed positional arguments in CountryModel's order: label,
        // flag, short code, speech tag. Because the last two are both Strings, swapping them would
        // still compile, so keep this order when adding languages.
        countryList.add(
            CountryModel(
                "Afrikaans (Afrikaans)",
                Language.Afrikaans.flag,
                "af",
                "af-ZA"
            )
        )
        // Labels follow the pattern English name, a space, then the native name in parentheses, so
        // the English part is everything before the space and opening parenthesis; for example,
        // Chinese Simplified (中文简体) yields Chinese Simplified.
        countryList.add(
            CountryModel(
                "Albanian (shqiptar)",
                Language.Albanian.flag,
                "sq",
                "sq-AL"
            )
        )
        // The flag comes from the Language constant named after the first word of the label, so a
        // constant absent from the imported type stops compilation here instead of failing at
        // runtime.
        countryList.add(
            CountryModel(
                "Amharic (አማርኛ)",
                Language.Amharic.flag,
                "am",
                "am-ET"
            )
        )
        // Every speech tag is the short code, a hyphen, then a region, and this holds for all 93
        // entries, so splitting a tag at its first hyphen recovers the code: ar-SA gives ar and
        // ceb-PHL gives ceb.
        countryList.add(
            CountryModel(
                "Arabic (العربية)",
                Language.Arabic.flag,
                "ar",
                "ar-SA"
            )
        )
        countryList.add(
            CountryModel(
                "Armenian (հայերեն)",
                Language.Armenian.flag,
                "hy",
                "hy-AM"
            )
        )
        countryList.add(
            CountryModel(
                "Azerbaijani (Azərbaycan)",
                Language.Azerbaijani.flag,
                "az",
                "az-AZ"
            )
        )
        countryList.add(
            CountryModel(
                "Basque (Euskara)",
                Language.Basque.flag,
                "eu",
                "eu-ES"
            )
        )
        countryList.add(
            CountryModel(
                "Bengali (বাংলা)",
                Language.Bengali.flag,
                "bn",
                "bn-BD"
            )
        )
        countryList.add(
            CountryModel(
                "Bosnian (Bosanski)",
                Language.Bosnian.flag,
                "bs",
                "bs-BA"
            )
        )
        countryList.add(
            CountryModel(
                "Bulgarian (български)",
                Language.Bulgarian.flag,
                "bg",
                "bg-BG"
            )
        )
        // Burmese shares the short code my with the Myanmar entry at index 57. This one sits at
        // index 11, and the two differ only in label, flag constant and speech tag region, MM
        // versus MMR.
        countryList.add(
            CountryModel(
                "Burmese (ဗမာ)",
                Language.Burmese.flag,
                "my",
                "my-MM"
            )
        )
        countryList.add(
            CountryModel(
                "Catalan (Català)",
                Language.Catalan.flag,
                "ca",
                "ca-ES"
            )
        )
        // Short codes are not all two letters: Cebuano uses ceb, and fil, haw and hmn follow
        // below, so code that stores or compares codes must not assume a fixed length.
        countryList.add(
            CountryModel(
                "Cebuano (Cebuano)",
                Language.Cebuano.flag,
                "ceb",
                "ceb-PHL"
            )
        )
        // This is the only Chinese entry; its short code zh carries no script subtag, so the word
        // Simplified appears only in the label.
        countryList.add(
            CountryModel(
                "Chinese Simplified (中文简体)",
                Language.Chinese.flag,
                "zh",
                "zh-CN"
            )
        )
        // Here and in several other entries the parenthesized part repeats the English word
        // instead of a native spelling, so extracting it returns Croatian again rather than a
        // distinct native name.
        countryList.add(
            CountryModel(
                "Croatian (Croatian)",
                Language.Croatian.flag,
                "hr",
                "hr-HR"
            )
        )
        // Some labels write non-ASCII letters as Unicode escape sequences rather than literal
        // characters. Kotlin turns both forms into the same String at compile time, so either
        // style gives identical labels when editing.
        countryList.add(
            CountryModel(
                "Czech (\u010de\u0161ki)",
                Language.Czech.flag,
                "cs",
                "cs-CZ"
            )
        )
        countryList.add(
            CountryModel(
                "Danish (Danish)",
                Language.Danish.flag,
                "da",
                "da-DK"
            )
        )
        // Regions are set entry by entry: Dutch pairs nl with BE, Portuguese pairs pt with BR and
        // Spanish pairs es with US, so the short code alone does not determine which speech tag an
        // entry carries.
        countryList.add(
            CountryModel(
                "Dutch (Nederlands)",
                Language.Dutch.flag,
                "nl",
                "nl-BE"
            )
        )
        countryList.add(
            CountryModel(
                "Esperanto (Esperanto)",
                Language.Esperanto.flag,
                "eo",
                "eo-DZ"
            )
        )
        countryList.add(
            CountryModel(
                "Estonian (Estonian)",
                Language.Estonian.flag,
                "et",
                "et-EE"
            )
        )
        // Filipino uses the three-letter code fil. Tagalog further down is a separate entry with
        // code tl and its own flag constant, so neither replaces the other in the list.
        countryList.add(
            CountryModel(
                "Filipino (Pilipino)",
                Language.Filipino.flag,
                "fil",
                "fil-PH"
            )
        )
        countryList.add(
            CountryModel(
                "Finnish (Finnish)",
                Language.Finnish.flag,
                "fi",
                "fi-FI"
            )
        )
        countryList.add(
            CountryModel(
                "French (français)",
                Language.French.flag,
                "fr",
                "fr-FR"
            )
        )
        // Region parts vary in form: most use two capital letters such as DE, but Frisian uses
        // DEU, others use three letters such as HTI or GBR, and Hmong and Sindhi use mixed case,
        // Hm and Pk. Code that splits or validates tags must accept every one of these forms.
        countryList.add(
            CountryModel(
                "Frisian (Frisian)",
                Language.Frisian.flag,
                "fy",
                "fy-DEU"
            )
        )
        countryList.add(
            CountryModel(
                "Galician (Galician)",
                Language.Galician.flag,
                "gl",
                "gl-ES"
            )
        )
        countryList.add(
            CountryModel(
                "Georgian (ქართული)",
                Language.Georgian.flag,
                "ka",
                "ka-GE"
            )
        )
        countryList.add(
            CountryModel(
                "German (Deutsch)",
                Language.German.flag,
                "de",
                "de-DE"
            )
        )
        countryList.add(
            CountryModel(
                "Greek (Ελληνικά)",
                Language.Greek.flag,
                "el",
                "el-GR"
            )
        )
        countryList.add(
            CountryModel(
                "Gujarati (ગુજરાતી)",
                Language.Gujarati.flag,
                "gu",
                "gu-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Haitian (Ayisyen)",
                Language.Haitian.flag,
                "ht",
                "ht-HTI"
            )
        )
        countryList.add(
            CountryModel(
                "Hausa (Hausa)",
                Language.Hausa.flag,
                "ha",
                "ha-HUA"
            )
        )
        // Hawaiian pairs the three-letter code haw with region US, the same region English and
        // Spanish use, so US ends three speech tags.
        countryList.add(
            CountryModel(
                "Hawaiian (\u014clelo Hawai\u02bbi)",
                Language.Hawaiian.flag,
                "haw",
                "haw-US"
            )
        )
        // Nine speech tags end in IN (Gujarati, Hindi, Kannada, Khmer, Malayalam, Marathi,
        // Punjabi, Tamil, Telugu), so that region alone does not single out one entry; only the
        // whole tag does.
        countryList.add(
            CountryModel(
                "Hindi (हिंदी)",
                Language.Hindi.flag,
                "hi",
                "hi-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Hmong (Hmoob)",
                Language.Hmong.flag,
                "hmn",
                "hmn-Hm"
            )
        )
        countryList.add(
            CountryModel(
                "Hungarian (Magyar)",
                Language.Hungarian.flag,
                "hu",
                "hu-HU"
            )
        )
        countryList.add(
            CountryModel(
                "Icelandic (Íslenska)",
                Language.Icelandic.flag,
                "is",
                "is-IS"
            )
        )
        countryList.add(
            CountryModel(
                "Indonesian (Indonesian)",
                Language.Indonesian.flag,
                "id",
                "id-ID"
            )
        )
        countryList.add(
            CountryModel(
                "Italian (Italiano)",
                Language.Italian.flag,
                "it",
                "it-IT"
            )
        )
        // Japanese, Korean, Thai and many other labels put non-Latin characters directly in the
        // source, so the file must stay UTF-8 encoded for these labels to compile unchanged.
        countryList.add(
            CountryModel(
                "Japanese (日本語)",
                Language.Japanese.flag,
                "ja",
                "ja-JP"
            )
        )
        countryList.add(
            CountryModel(
                "Javanese (Basa jawa)",
                Language.Javanese.flag,
                "jv",
                "jv-ID"
            )
        )
        countryList.add(
            CountryModel(
                "Kannada (ಕನ್ನಡ)",
                Language.Kannada.flag,
                "kn",
                "kn-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Khmer (ភាសាខ្មែរ)",
                Language.Khmer.flag,
                "km",
                "km-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Korean (한국어)",
                Language.Korean.flag,
                "ko",
                "ko-KR"
            )
        )
        countryList.add(
            CountryModel(
                "Kurdish (Kurdî)",
                Language.Kurdish.flag,
                "ku",
                "ku-KUR"
            )
        )
        countryList.add(
            CountryModel(
                "Kyrgyz (Кыргызча)",
                Language.Kyrgyz.flag,
                "ky",
                "ky-KGZ"
            )
        )
        countryList.add(
            CountryModel(
                "Lao (ລາວ)",
                Language.Lao.flag,
                "lo",
                "lo-LA"
            )
        )
        countryList.add(
            CountryModel(
                "Latvian (Latviešu valoda)",
                Language.Latvian.flag,
                "lv",
                "lv-LV"
            )
        )
        countryList.add(
            CountryModel(
                "Lithuanian (Lietuvių)",
                Language.Lithuanian.flag,
                "lt",
                "lt-LT"
            )
        )
        countryList.add(
            CountryModel(
                "Macedonian (Македонски)",
                Language.Macedonian.flag,
                "mk",
                "mk-MK"
            )
        )
        countryList.add(
            CountryModel(
                "Malagasy (Малгашки)",
                Language.Malagasy.flag,
                "mg",
                "mg-MGD"
            )
        )
        countryList.add(
            CountryModel(
                "Malay (Bahasa Melayu)",
                Language.Malay.flag,
                "ms",
                "ms-MY"
            )
        )
        countryList.add(
            CountryModel(
                "Malayalam (മലയാളം)",
                Language.Malayalam.flag,
                "ml",
                "ml-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Maltese (Malti)",
                Language.Maltese.flag,
                "mt",
                "mt-MLT"
            )
        )
        countryList.add(
            CountryModel(
                "Maori (Maori)",
                Language.Maori.flag,
                "mi",
                "mi-MIO"
            )
        )
        countryList.add(
            CountryModel(
                "Marathi (मराठी)",
                Language.Marathi.flag,
                "mr",
                "mr-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Mongolian (Монгол хэл дээр)",
                Language.Mongolian.flag,
                "mn",
                "mn-MN"
            )
        )
        // This is the second entry with short code my. A search that returns the first match on
        // code stops at Burmese, index 11, and never reaches this one, so reaching it needs a
        // match on the label or the full tag.
        countryList.add(
            CountryModel(
                "Myanmar (Myanmar)",
                Language.Myanmar.flag,
                "my",
                "my-MMR"
            )
        )
        countryList.add(
            CountryModel(
                "Nepali (नेपाली)",
                Language.Nepali.flag,
                "ne",
                "ne-NP"
            )
        )
        // Capitalization of the native part varies (norsk, français and svenska are lowercase,
        // Deutsch and Italiano are capitalized). This matters only to something that sorts or
        // compares by the native part; the list order itself follows the English names.
        countryList.add(
            CountryModel(
                "Norwegian (norsk)",
                Language.Norwegian.flag,
                "no",
                "no-NO"
            )
        )
        countryList.add(
            CountryModel(
                "Pashto (پښتو)",
                Language.Pashto.flag,
                "ps",
                "ps-PK"
            )
        )
        countryList.add(
            CountryModel(
                "Persian (\u0641\u0627\u0631\u0633\u064a)",
                Language.Persian.flag,
                "fa",
                "fa-FA"
            )
        )
        countryList.add(
            CountryModel(
                "Polish (Polskie)",
                Language.Polish.flag,
                "pl",
                "pl-PL"
            )
        )
        countryList.add(
            CountryModel(
                "Portuguese (Português)",
                Language.Portuguese.flag,
                "pt",
                "pt-BR"
            )
        )
        countryList.add(
            CountryModel(
                "Punjabi (ਪੰਜਾਬੀ)",
                Language.Punjabi.flag,
                "pa",
                "pa-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Romanian (Română)",
                Language.Romanian.flag,
                "ro",
                "ro-RO"
            )
        )
        countryList.add(
            CountryModel(
                "Russian (русский)",
                Language.Russian.flag,
                "ru",
                "ru-RU"
            )
        )
        countryList.add(
            CountryModel(
                "Samoan (Samoa)",
                Language.Samoan.flag,
                "sm",
                "sm-WSM"
            )
        )
        countryList.add(
            CountryModel(
                "Scots (Scots)",
                Language.Scots.flag,
                "gd",
                "gd-GBR"
            )
        )
        countryList.add(
            CountryModel(
                "Serbian (Српски)",
                Language.Serbian.flag,
                "sr",
                "sr-RS"
            )
        )
        countryList.add(
            CountryModel(
                "Shona (Shona)",
                Language.Shona.flag,
                "sn",
                "sn-SNA"
            )
        )
        // Sindhi's tag ends in Pk while Pashto and Urdu end in PK. Kotlin String equality is
        // case-sensitive by default, so exact region matching treats these as different values.
        countryList.add(
            CountryModel(
                "Sindhi (\u0633\u0646\u068c\u064a)",
                Language.Sindhi.flag,
                "sd",
                "sd-Pk"
            )
        )
        countryList.add(
            CountryModel(
                "Sinhala (සිංහල)",
                Language.Sinhala.flag,
                "si",
                "si-LK"
            )
        )
        countryList.add(
            CountryModel(
                "Slovak (slovenský)",
                Language.Slovak.flag,
                "sk",
                "sk-SK"
            )
        )
        countryList.add(
            CountryModel(
                "Slovenian (Slovenščina)",
                Language.Slovenian.flag,
                "sl",
                "sl-SI"
            )
        )
        countryList.add(
            CountryModel(
                "Somali (Somali)",
                Language.Somali.flag,
                "so",
                "so-SOM"
            )
        )
        countryList.add(
            CountryModel(
                "Spanish (Español)",
                Language.Spanish.flag,
                "es",
                "es-US"
            )
        )
        countryList.add(
            CountryModel(
                "Sundanese (Sunda)",
                Language.Sundanese.flag,
                "su",
                "su-ID"
            )
        )
        countryList.add(
            CountryModel(
                "Swahili (Swahili)",
                Language.Swahili.flag,
                "sw",
                "sw-KE"
            )
        )
        countryList.add(
            CountryModel(
                "Swedish (svenska)",
                Language.Swedish.flag,
                "sv",
                "sv-SE"
            )
        )
        countryList.add(
            CountryModel(
                "Tagalog (Tagalog)",
                Language.Tagalog.flag,
                "tl",
                "tl-TGL"
            )
        )
        countryList.add(
            CountryModel(
                "Tajik (Тоҷикӣ)",
                Language.Tajik.flag,
                "tg",
                "tg-TJK"
            )
        )
        countryList.add(
            CountryModel(
                "Tamil (தமிழ்)",
                Language.Tamil.flag,
                "ta",
                "ta-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Telugu (తెలుగు)",
                Language.Telugu.flag,
                "te",
                "te-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Thai (ไทย)",
                Language.Thai.flag,
                "th",
                "th-TH"
            )
        )
        countryList.add(
            CountryModel(
                "Turkish (Türk)",
                Language.Turkish.flag,
                "tr",
                "tr-TR"
            )
        )
        countryList.add(
            CountryModel(
                "Ukrainian (Українська)",
                Language.Ukrainian.flag,
                "uk",
                "uk-UA"
            )
        )
        countryList.add(
            CountryModel(
                "Urdu (اردو)",
                Language.Urdu.flag,
                "ur",
                "ur-PK"
            )
        )
        countryList.add(
            CountryModel(
                "Uzbek (O zbek)",
                Language.Uzbek.flag,
                "uz",
                "uz-UZ"
            )
        )
        countryList.add(
            CountryModel(
                "Vietnamese (Tiếng Việt)",
                Language.Vietnamese.flag,
                "vi",
                "vi-VN"
            )
        )
        // Welsh and Scots both end their speech tags in GBR, so, like IN and US, this region is
        // shared and does not identify one entry.
        countryList.add(
            CountryModel(
                "Welsh (Welsh)",
                Language.Welsh.flag,
                "cy",
                "cy-GBR"
            )
        )
        countryList.add(
            CountryModel(
                "Xhosa (Xhosa)",
                Language.Xhosa.flag,
                "xh",
                "xh-XHO"
            )
        )
        // Zulu is the last add, at index 92. A new language keeps the alphabetical run intact only
        // if it is inserted at its sorted position, which shifts the index of every entry after
        // it.
        countryList.add(
            CountryModel(
                "Zulu (IsiZulu)",
                Language.Zulu.flag,
                "zu",
                "zu-ZA"
            )
        )
        // Hands back the list instance built above, of size 93 with indices 0 to 92; nothing here
        // keeps a reference to it after returning.
        return countryList
    }
}
