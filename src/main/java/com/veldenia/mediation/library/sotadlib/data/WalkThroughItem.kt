/*
 * Describes one walkthrough page: its texts, three colours and two optional drawables, compared
 * and hashed by all seven values as a data class would be.
 */
package com.veldenia.mediation.library.sotadlib.data

import android.graphics.drawable.Drawable

class WalkThroughItem(
    val heading: String,
    val description: String = "",
    val headingColor: Int,
    val descriptionColor: Int,
    val nextColor: Int,
    val drawable: Drawable?,
    val drawableBubble : Drawable?
){

    /** The form the host app builds pages with: no heading; bold and highlighted colours go to heading and Next. */
    constructor(description: String, boldWordColor: Int, descriptionColor: Int, hilightedWordColor: Int, mainImage: Drawable?, textImage: Drawable?) :
            this("", description, boldWordColor, descriptionColor, hilightedWordColor, mainImage, textImage)

    /**
     * Folds each field in as 31 * result + hash, with a null drawable adding 0; for example, empty
     * texts, colours 1, 2, 3 and no drawables give 985986.
     */
    override fun hashCode(): Int {
        var result = 0

        result = 31 * result + heading.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + headingColor
        result = 31 * result + descriptionColor
        result = 31 * result + nextColor
        result = 31 * result + (drawable?.hashCode() ?: 0)
        result = 31 * result + (drawableBubble?.hashCode() ?: 0)

        return result
    }

    /**
     * Uses the same seven fields as hashCode, so equal items hash alike; drawables compare by
     * reference unless a Drawable subclass overrides equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalkThroughItem) return false

        if (heading != other.heading) return false
        if (description != other.description) return false
        if (headingColor != other.headingColor) return false
        if (descriptionColor != other.descriptionColor) return false
        if (nextColor != other.nextColor) return false
        if (drawable != other.drawable) return false
        if (drawableBubble != other.drawableBubble) return false

        return true
    }

    /**
     * Lists every field, and each drawable prints through its own toString.
     */
    override fun toString(): String {

        return "WalkThroughItem(heading=$heading, description=$description, headingColor=$headingColor, descriptionColor=$descriptionColor, nextColor=$nextColor, drawable=$drawable, drawableBubble=$drawableBubble)"
    }
}
