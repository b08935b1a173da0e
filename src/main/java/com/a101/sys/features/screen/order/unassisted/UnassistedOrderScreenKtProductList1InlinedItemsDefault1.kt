package com.a101.sys.features.screen.order.unassisted

/**
 * Default key selector for the product list, returning null for every item it is given.
 */
object UnassistedOrderScreenKtProductList1InlinedItemsDefault1 : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
