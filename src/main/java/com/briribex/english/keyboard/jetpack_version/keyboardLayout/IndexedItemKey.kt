/*
 * Turns an index into a key by passing the index and items[index] to key.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

class IndexedItemKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
