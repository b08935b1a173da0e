/*
 * Maps a lazy list index to the key the given selector returns for that item.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

internal class IceCreamApproveItemsKey(private val key: (item: IceCreamWayBillItemViewData) -> Any?, private val items: List<IceCreamWayBillItemViewData>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return items[index].run { key(this) }
    }
}
