package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

// Maps a list index to the key computed for the item at that position.
class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * index must be within items, or the list lookup throws before key is called.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
