/*
 * Callbacks for the five actions on a poetry item, each given that item's poetry text.
 */
package com.briribex.english.keyboard.adapters

interface PashtoPoetryItemClickListener {

    fun onPoetryItemShareClicked(poetry: String)
    fun onPoetryItemCopyClicked(poetry: String)
    fun onPoetryItemTwitterClicked(poetry: String)
    fun onPoetryItemWhatsappClicked(poetry: String)
    fun onPoetryItemMessengerClicked(poetry: String)
}
