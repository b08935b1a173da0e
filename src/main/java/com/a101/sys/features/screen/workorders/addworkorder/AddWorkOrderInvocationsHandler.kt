/*
 * Forwards each invocation from the screen to the view model unchanged, wrapped as an
 * OnAddWorkOrderInvocations event, so it reaches the view model's single event entry point.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.screen.workorders.pages.addworkorder.AddWorkOrderViewEvent
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations

internal class AddWorkOrderInvocationsHandler(
    private val viewModel: AddWorkOrderViewModel,
) : (AddWorkOrderInvocations) -> Unit {
    override fun invoke(invocation: AddWorkOrderInvocations) {
        viewModel.onTriggerEvent(AddWorkOrderViewEvent.OnAddWorkOrderInvocations(invocation))
    }
}
