/*
 * Callback that forwards a chosen order type straight to the view model's onSelectedOrderType,
 * with no other handling.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType

internal class OnOrderTypeSelected(
    private val viewModel: AddWorkOrderViewModel,
) : (AddWorkOrderType) -> Unit {

    override fun invoke(type: AddWorkOrderType) {
        viewModel.onSelectedOrderType(type)
    }
}
