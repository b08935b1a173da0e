/*
 * Binds one item's view data to a radio-button selection callback, producing a no-argument click
 * action.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

internal class IceCreamWayBillItemSelectClick(
    private val onChangeRadioButtonSelected: (IceCreamWayBillItemViewData) -> Unit,
    private val data: IceCreamWayBillItemViewData
) : () -> Unit by {
    onChangeRadioButtonSelected(data)
}
