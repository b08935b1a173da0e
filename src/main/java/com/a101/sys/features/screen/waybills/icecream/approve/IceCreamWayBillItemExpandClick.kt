/*
 * Binds one item's view data to an expand callback, producing a no-argument click action.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

internal class IceCreamWayBillItemExpandClick(
    private val onChangeExpand: (IceCreamWayBillItemViewData) -> Unit,
    private val data: IceCreamWayBillItemViewData
) : () -> Unit by {
    onChangeExpand(data)
}
