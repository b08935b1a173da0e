/*
 * Maps a list index to an item key by fetching the item at that index and applying $key to it; an
 * index outside $items throws.
 */
package com.a101.sys.features.screen.order.unassisted

class UnassistedOrderScreenKtProductList1InlinedItemsDefault2(
    val `$key`: Function1<Any?, Any?>,
    val `$items`: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return `$key`.invoke(`$items`.get(index))
    }
}
