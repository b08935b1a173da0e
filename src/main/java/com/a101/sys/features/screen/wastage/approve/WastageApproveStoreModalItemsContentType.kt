/*
 * Looks up the item at an index and returns the result of contentType applied to it.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveStoreModalItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
