/*
 * Immutable value holder for one language entry built by AllCountryListMe.
 */
package com.briribex.english.keyboard.data

data class CountryModel(
    val countryName: String,
    val flagImage: Int,
    val code: String,
    val codeForSpeechRecognizer: String
)
