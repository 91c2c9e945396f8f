package com.briribex.english.keyboard.jetpack_version.keyboardLayout

// Content type of every item is null
class IndexedItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The value is unused, but this still throws for an index outside items.
        items[index]
        return null
    }
}
