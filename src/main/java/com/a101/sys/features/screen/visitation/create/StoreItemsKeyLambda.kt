package com.a101.sys.features.screen.visitation.create

/** Maps an item index to the key produced by [key] for that item. */
internal class StoreItemsKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
