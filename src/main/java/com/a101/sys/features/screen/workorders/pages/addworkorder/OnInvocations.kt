/*
 * Adapter that wraps an invocation type in an OnAddWorkOrderInvocations view event and hands it to
 * the view model's event handler.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations

internal class OnInvocations(
    private val viewModel: AddWorkOrderViewModel,
) : (AddWorkOrderInvocations) -> Unit {

    override fun invoke(type: AddWorkOrderInvocations) {
        viewModel.onTriggerEvent(AddWorkOrderViewEvent.OnAddWorkOrderInvocations(type))
    }
}
