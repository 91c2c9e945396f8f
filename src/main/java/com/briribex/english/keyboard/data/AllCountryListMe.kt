package com.briribex.english.keyboard.data

import com.veldenia.mediation.library.sotadlib.data.Language

/**
 * Fixed table for language pickers. Rows are hard-coded, so adding a language means adding one
 * more row here.
 */
object AllCountryListMe {
    /**
     * Each call builds a new list of 93 new rows. A caller may sort or remove rows without
     * changing what the next call returns.
     */
    fun getCountryList(): ArrayList<CountryModel> {
        val countryList: ArrayList<CountryModel> = ArrayList()
        // English sits at index 0, ahead of the alphabetical run, so it is always the first
        // element of the returned list.
        countryList.add(
            CountryModel(
                "English (En)",
                Language.English.b,
                "en",
                "en-US"
            )
        )
        // From here to the end, rows follow the alphabetical order of the English name before the
        // parentheses. A new row should be placed to keep that order.
        countryList.add(
            CountryModel(
                "Afrikaans (Afrikaans)",
                Language.Afrikaans.b,
                "af",
                "af-ZA"
            )
        )
        countryList.add(
            CountryModel(
                "Albanian (shqiptar)",
                Language.Albanian.b,
                "sq",
                "sq-AL"
            )
        )
        countryList.add(
            CountryModel(
                "Amharic (አማርኛ)",
                Language.Amharic.b,
                "am",
                "am-ET"
            )
        )
        countryList.add(
            CountryModel(
                "Arabic (العربية)",
                Language.Arabic.b,
                "ar",
                "ar-SA"
            )
        )
        countryList.add(
            CountryModel(
                "Armenian (հայերեն)",
                Language.Armenian.b,
                "hy",
                "hy-AM"
            )
        )
        countryList.add(
            CountryModel(
                "Azeerbaijani (Azərbaycan)",
                Language.Azerbaijani.b,
                "az",
                "az-AZ"
            )
        )
        countryList.add(
            CountryModel(
                "Basque (Euskara)",
                Language.Basque.b,
                "eu",
                "eu-ES"
            )
        )
        countryList.add(
            CountryModel(
                "Bengali (বাংলা)",
                Language.Bengali.b,
                "bn",
                "bn-BD"
            )
        )
        countryList.add(
            CountryModel(
                "Bosnian (Bosanski)",
                Language.Bosnian.b,
                "bs",
                "bs-BA"
            )
        )
        countryList.add(
            CountryModel(
                "Bulgarian (български)",
                Language.Bulgarian.b,
                "bg",
                "bg-BG"
            )
        )
        // Code is not a unique key in this list: this row and the Myanmar row both use "my". Only
        // the fourth field tells the two apart.
        countryList.add(
            CountryModel(
                "Burmese (ဗမာ)",
                Language.Burmese.b,
                "my",
                "my-MM"
            )
        )
        countryList.add(
            CountryModel(
                "Catalan (Català)",
                Language.Catalan.b,
                "ca",
                "ca-ES"
            )
        )
        // Codes are not all two letters. Rows such as ceb, fil, haw and hmn use three, so code
        // that reads this field should not assume a fixed length.
        countryList.add(
            CountryModel(
                "Cebuano (Cebuano)",
                Language.Cebuano.b,
                "ceb",
                "ceb-PHL"
            )
        )
        countryList.add(
            CountryModel(
                "Chinese Simplified (中文简体)",
                Language.Chinese.b,
                "zh",
                "zh-CN"
            )
        )
        countryList.add(
            CountryModel(
                "Croatian (Croatian)",
                Language.Croatian.b,
                "hr",
                "hr-HR"
            )
        )
        countryList.add(
            CountryModel(
                "Czech (\u010de\u0161ki)",
                Language.Czech.b,
                "cs",
                "cs-CZ"
            )
        )
        countryList.add(
            CountryModel(
                "Danish (Danish)",
                Language.Danish.b,
                "da",
                "da-DK"
            )
        )
        // Code holds only the language part. The region chosen for speech, here BE, appears only
        // in the fourth field.
        countryList.add(
            CountryModel(
                "Dutch (Nederlands)",
                Language.Dutch.b,
                "nl",
                "nl-BE"
            )
        )
        countryList.add(
            CountryModel(
                "Esperanto (Esperanto)",
                Language.Esperanto.b,
                "eo",
                "eo-DZ"
            )
        )
        countryList.add(
            CountryModel(
                "Estonian (Estonian)",
                Language.Estonian.b,
                "et",
                "et-EE"
            )
        )
        countryList.add(
            CountryModel(
                "Filipino (Pilipino)",
                Language.Filipino.b,
                "fil",
                "fil-PH"
            )
        )
        countryList.add(
            CountryModel(
                "Finnish (Finnish)",
                Language.Finnish.b,
                "fi",
                "fi-FI"
            )
        )
        countryList.add(
            CountryModel(
                "French (français)",
                Language.French.b,
                "fr",
                "fr-FR"
            )
        )
        // Region parts of the speech tags have no single format: two or three letters, such as
        // DE-style or DEU-style. Code that reads this field should treat it as an opaque string.
        countryList.add(
            CountryModel(
                "Frisian (Frisian)",
                Language.Frisian.b,
                "fy",
                "fy-DEU"
            )
        )
        countryList.add(
            CountryModel(
                "Galician (Galician)",
                Language.Galician.b,
                "gl",
                "gl-ES"
            )
        )
        countryList.add(
            CountryModel(
                "Georgian (ქართული)",
                Language.Georgian.b,
                "ka",
                "ka-GE"
            )
        )
        countryList.add(
            CountryModel(
                "German (Deutsch)",
                Language.German.b,
                "de",
                "de-DE"
            )
        )
        countryList.add(
            CountryModel(
                "Greek (Ελληνικά)",
                Language.Greek.b,
                "el",
                "el-GR"
            )
        )
        countryList.add(
            CountryModel(
                "Gujarati (ગુજરાતી)",
                Language.Gujarati.b,
                "gu",
                "gu-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Haitian (Ayisyen)",
                Language.Haitian.b,
                "ht",
                "ht-HTI"
            )
        )
        countryList.add(
            CountryModel(
                "Hausa (Hausa)",
                Language.Hausa.b,
                "ha",
                "ha-HUA"
            )
        )
        countryList.add(
            CountryModel(
                "Hawaiian (\u014clelo Hawai\u02bbi)",
                Language.Hawaiian.b,
                "haw",
                "haw-US"
            )
        )
        countryList.add(
            CountryModel(
                "Hindi (हिंदी)",
                Language.Hindi.b,
                "hi",
                "hi-IN"
            )
        )
        // This tag ends in a mixed-case region part. Anything that compares tags exactly must
        // match this spelling as given.
        countryList.add(
            CountryModel(
                "Hmong (Hmoob)",
                Language.Hmong.b,
                "hmn",
                "hmn-Hm"
            )
        )
        countryList.add(
            CountryModel(
                "Hungarian (Magyar)",
                Language.Hungarian.b,
                "hu",
                "hu-HU"
            )
        )
        countryList.add(
            CountryModel(
                "Icelandic (izlandi)",
                Language.Icelandic.b,
                "is",
                "is-IS"
            )
        )
        countryList.add(
            CountryModel(
                "Indonesian (Indonesian)",
                Language.Indonesian.b,
                "id",
                "id-ID"
            )
        )
        countryList.add(
            CountryModel(
                "Italian (Italiano)",
                Language.Italian.b,
                "it",
                "it-IT"
            )
        )
        countryList.add(
            CountryModel(
                "Japanese (日本語)",
                Language.Japanese.b,
                "ja",
                "ja-JP"
            )
        )
        countryList.add(
            CountryModel(
                "Javanese (Basa jawa)",
                Language.Javanese.b,
                "jv",
                "jv-ID"
            )
        )
        countryList.add(
            CountryModel(
                "Kannada (ಕನ್ನಡ)",
                Language.Kannada.b,
                "kn",
                "kn-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Khmer (ភាសាខ្មែរ)",
                Language.Khmer.b,
                "km",
                "km-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Korean (한국어)",
                Language.Korean.b,
                "ko",
                "ko-KR"
            )
        )
        countryList.add(
            CountryModel(
                "Kurdish (Kurdî)",
                Language.Kurdish.b,
                "ku",
                "ku-KUR"
            )
        )
        countryList.add(
            CountryModel(
                "Kyrgyz (Кыргызча)",
                Language.Kyrgyz.b,
                "ky",
                "ky-KGZ"
            )
        )
        countryList.add(
            CountryModel(
                "Lao (ລາວ)",
                Language.Lao.b,
                "lo",
                "lo-LA"
            )
        )
        countryList.add(
            CountryModel(
                "Latvian (Latviešu valoda)",
                Language.Latvian.b,
                "lv",
                "lv-LV"
            )
        )
        countryList.add(
            CountryModel(
                "Lithuanian (Lietuvių)",
                Language.Lithuanian.b,
                "lt",
                "lt-LT"
            )
        )
        countryList.add(
            CountryModel(
                "Macedonian (Македонски)",
                Language.Macedonian.b,
                "mk",
                "mk-MK"
            )
        )
        countryList.add(
            CountryModel(
                "Malagasy (Малгашки)",
                Language.Malagasy.b,
                "mg",
                "mg-MGD"
            )
        )
        countryList.add(
            CountryModel(
                "Malay (Bahasa Melayu)",
                Language.Malay.b,
                "ms",
                "ms-MY"
            )
        )
        countryList.add(
            CountryModel(
                "Malayalam (മലയാളം)",
                Language.Malayalam.b,
                "ml",
                "ml-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Maltese (Malti)",
                Language.Maltese.b,
                "mt",
                "mt-MLT"
            )
        )
        countryList.add(
            CountryModel(
                "Maori (Maori)",
                Language.Maori.b,
                "mi",
                "mi-MIO"
            )
        )
        countryList.add(
            CountryModel(
                "Marathi (मराठी)",
                Language.Marathi.b,
                "mr",
                "mr-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Mongolian (Монгол хэл дээр)",
                Language.Mongolian.b,
                "mn",
                "mn-MN"
            )
        )
        countryList.add(
            CountryModel(
                "Myanmar (Myanmar)",
                Language.Myanmar.b,
                "my",
                "my-MMR"
            )
        )
        countryList.add(
            CountryModel(
                "Nepali (नेपाली)",
                Language.Nepali.b,
                "ne",
                "ne-NP"
            )
        )
        countryList.add(
            CountryModel(
                "Norwegian (norsk)",
                Language.Norwegian.b,
                "no",
                "no-NO"
            )
        )
        // Pashto is at index 60 of 0..92. Inserting or removing any earlier row shifts that index.
        countryList.add(
            CountryModel(
                "Pashto (پښتو)",
                Language.Pashto.b,
                "ps",
                "ps-PK"
            )
        )
        countryList.add(
            CountryModel(
                "Persian (\u0641\u0627\u0631\u0633\u064a)",
                Language.Persian.b,
                "fa",
                "fa-FA"
            )
        )
        countryList.add(
            CountryModel(
                "Polish (Polskie)",
                Language.Polish.b,
                "pl",
                "pl-PL"
            )
        )
        // The language code is pt, but the speech tag picks the BR region.
        countryList.add(
            CountryModel(
                "Portuguese (Português)",
                Language.Portuguese.b,
                "pt",
                "pt-BR"
            )
        )
        countryList.add(
            CountryModel(
                "Punjabi (ਪੰਜਾਬੀ)",
                Language.Punjabi.b,
                "pa",
                "pa-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Romanian (Română)",
                Language.Romanian.b,
                "ro",
                "ro-RO"
            )
        )
        countryList.add(
            CountryModel(
                "Russian (русский)",
                Language.Russian.b,
                "ru",
                "ru-RU"
            )
        )
        countryList.add(
            CountryModel(
                "Samoan (Samoa)",
                Language.Samoan.b,
                "sm",
                "sm-WSM"
            )
        )
        countryList.add(
            CountryModel(
                "Scots (Scots)",
                Language.Scots.b,
                "gd",
                "gd-GBR"
            )
        )
        countryList.add(
            CountryModel(
                "Serbian (Српски)",
                Language.Serbian.b,
                "sr",
                "sr-RS"
            )
        )
        countryList.add(
            CountryModel(
                "Shona (Shona)",
                Language.Shona.b,
                "sn",
                "sn-SNA"
            )
        )
        countryList.add(
            CountryModel(
                "Sindhi (\u0633\u0646\u068c\u064a)",
                Language.Sindhi.b,
                "sd",
                "sd-Pk"
            )
        )
        countryList.add(
            CountryModel(
                "Sinhala (සිංහල)",
                Language.Sinhala.b,
                "si",
                "si-LK"
            )
        )
        countryList.add(
            CountryModel(
                "Slovak (slovenský)",
                Language.Slovak.b,
                "sk",
                "sk-SK"
            )
        )
        countryList.add(
            CountryModel(
                "Slovenian (Slovenščina)",
                Language.Slovenian.b,
                "sl",
                "sl-SI"
            )
        )
        countryList.add(
            CountryModel(
                "Somali (Somali)",
                Language.Somali.b,
                "so-SOM",
                "so-SOM"
            )
        )
        // The language code is es, but the speech tag picks the US region.
        countryList.add(
            CountryModel(
                "Spanish (Español)",
                Language.Spanish.b,
                "es",
                "es-US"
            )
        )
        countryList.add(
            CountryModel(
                "Sundanese (Sunda)",
                Language.Sundanese.b,
                "su",
                "su-ID"
            )
        )
        countryList.add(
            CountryModel(
                "Swahili (Swahili)",
                Language.Swahili.b,
                "sw",
                "sw-KE"
            )
        )
        countryList.add(
            CountryModel(
                "Swedish (svenska)",
                Language.Swedish.b,
                "sv",
                "sv-SE"
            )
        )
        countryList.add(
            CountryModel(
                "Tagalog (Tagalog)",
                Language.Tagalog.b,
                "tl",
                "tl-TGL"
            )
        )
        countryList.add(
            CountryModel(
                "Tajik (Тоҷикӣ)",
                Language.Tajik.b,
                "tg",
                "tg-TJK"
            )
        )
        countryList.add(
            CountryModel(
                "Tamil (தமிழ்)",
                Language.Tamil.b,
                "ta",
                "ta-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Telugu (తెలుగు)",
                Language.Telugu.b,
                "te",
                "te-IN"
            )
        )
        countryList.add(
            CountryModel(
                "Thai (ไทย)",
                Language.Thai.b,
                "th",
                "th-TH"
            )
        )
        countryList.add(
            CountryModel(
                "Turkish (Türk)",
                Language.Turkish.b,
                "tr",
                "tr-TR"
            )
        )
        countryList.add(
            CountryModel(
                "Ukrainian (Українська)",
                Language.Ukrainian.b,
                "uk",
                "uk-UA"
            )
        )
        countryList.add(
            CountryModel(
                "Urdu (اردو)",
                Language.Urdu.b,
                "ur",
                "ur-PK"
            )
        )
        countryList.add(
            CountryModel(
                "Uzbek (O zbek)",
                Language.Uzbek.b,
                "uz",
                "uz-UZ"
            )
        )
        countryList.add(
            CountryModel(
                "Vietnamese (Tiếng Việt)",
                Language.Vietnamese.b,
                "vi",
                "vi-VN"
            )
        )
        countryList.add(
            CountryModel(
                "Welsh (Welsh)",
                Language.Welsh.b,
                "cy",
                "cy-GBR"
            )
        )
        countryList.add(
            CountryModel(
                "Xhosa (Xhosa)",
                Language.Xhosa.b,
                "xh",
                "xh-XHO"
            )
        )
        countryList.add(
            CountryModel(
                "Zulu (IsiZulu)",
                Language.Zulu.b,
                "zu",
                "zu-ZA"
            )
        )
        // Returned as a mutable ArrayList.
        return countryList
    }
}
