package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import kotlin.jvm.internal.Lambda

/** Maps a list index to the key of the item at that index. */
class ContentItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Index must be within items, or the lookup throws. The key comes from the item, not its
     * position.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
