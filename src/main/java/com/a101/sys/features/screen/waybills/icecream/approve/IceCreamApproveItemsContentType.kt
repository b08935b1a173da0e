/*
 * Maps a lazy list index to the content type the given selector picks for that item.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

internal class IceCreamApproveItemsContentType(private val contentType: (item: IceCreamWayBillItemViewData) -> Any?, private val items: List<IceCreamWayBillItemViewData>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return items[index].run { contentType(this) }
    }
}
