package com.a101.sys.features.screen.visitation.create

/** Maps an item index to the content type produced by [contentType] for that item. */
internal class StoreItemsContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
