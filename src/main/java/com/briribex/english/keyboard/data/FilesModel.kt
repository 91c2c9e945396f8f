/*
 * Data class pairing two strings, name and path, compared by value.
 */
package com.briribex.english.keyboard.data

data class FilesModel(
    val name: String,
    val path: String
)
