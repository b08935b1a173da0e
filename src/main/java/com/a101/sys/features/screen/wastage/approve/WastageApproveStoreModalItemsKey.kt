/*
 * Turns a list index into a key by applying key to the item at that index.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveStoreModalItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
