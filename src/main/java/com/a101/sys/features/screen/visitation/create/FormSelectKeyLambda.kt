package com.a101.sys.features.screen.visitation.create

/**
 * Maps an item index to the key produced by [key] for that index and item.
 */
internal class FormSelectKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
