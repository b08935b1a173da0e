/*
 * Maps a list index to a content type by fetching the item at that index and applying $contentType
 * to it; an index outside $items throws.
 */
package com.a101.sys.features.screen.order.unassisted

class UnassistedOrderScreenKtProductList1InlinedItemsDefault3(
    val `$contentType`: Function1<Any?, Any?>,
    val `$items`: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return `$contentType`.invoke(`$items`.get(index))
    }
}
