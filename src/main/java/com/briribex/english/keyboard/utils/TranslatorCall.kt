/*
 * Builds a query with the source and target codes and the URL-encoded text, reads the reply on the
 * IO dispatcher and returns the joined translation. Network and JSON errors propagate to the
 * caller.
 */
package com.briribex.english.keyboard.utils

import com.briribex.english.keyboard.ApplicationClass
import com.briribex.english.keyboard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.net.URL
import java.net.URLEncoder

/**
 * Calls the translation web service (address: system property "translator.url", else
 * R.string.translator_url) and joins the translated segments of its answer
 * `[[["translated","source",...],...],...]`.
 */
object TranslatorCall {
    suspend fun callUrlAndParseResult(source: String, fromLanguageCode: String, toLanguageCode: String): String =
        withContext(Dispatchers.IO) {
            val base = System.getProperty("translator.url")
                ?: ApplicationClass.applicationClass.getString(R.string.translator_url)
            val url = "$base?client=gtx&sl=$fromLanguageCode&tl=$toLanguageCode&dt=t&q=" +
                URLEncoder.encode(source, "UTF-8")
            // Takes the first array and joins element 0 of each segment with no separator:
            // [[["Hello ","Hallo "],["world","Welt"]]] yields "Hello world".
            val segments = JSONArray(URL(url).readText()).getJSONArray(0)
            (0 until segments.length()).joinToString("") { segments.getJSONArray(it).getString(0) }
        }
}
