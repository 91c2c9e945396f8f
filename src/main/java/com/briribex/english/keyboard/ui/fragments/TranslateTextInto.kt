/*
 * Suspends while TranslatorCall converts source from fomLanguageCode to toLanguageCode, storing
 * the result in the caller's Ref holder instead of returning it.
 */
package com.briribex.english.keyboard.ui.fragments

import com.briribex.english.keyboard.utils.TranslatorCall
import kotlin.jvm.internal.Ref

internal suspend fun translateTextInto(
    translatedString: Ref.ObjectRef<String>,
    source: String,
    fomLanguageCode: String,
    toLanguageCode: String
) {
    translatedString.element =
        TranslatorCall.callUrlAndParseResult(source, fomLanguageCode, toLanguageCode)
}
