/*
 * Turns an (index, item) key function into an index-only one by reading the item from the given
 * list.
 */
package com.a101.sys.features.screen.dashboard

private class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
