/*
 * Forwards the selected AddWorkOrderType to the view model's onSelectedOrderType; nothing else
 * happens in this handler.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType

internal class AddWorkOrderTypeSelectHandler(
    private val viewModel: AddWorkOrderViewModel,
) : (AddWorkOrderType) -> Unit {
    override fun invoke(type: AddWorkOrderType) {
        viewModel.onSelectedOrderType(type)
    }
}
