/*
 * Draws the lazy list row at index by passing that item and both callbacks to IceCreamWayBillItem.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.IceCreamApproveItemContent(
    items : List<IceCreamWayBillItemViewData>,
    onChangeExpand : (IceCreamWayBillItemViewData) -> Unit,
    onChangeRadioButtonSelected : (IceCreamWayBillItemViewData) -> Unit,
    index : Int
){
    // Throws if index is outside items.
    IceCreamWayBillItem(items[index], onChangeExpand, onChangeRadioButtonSelected)
}
