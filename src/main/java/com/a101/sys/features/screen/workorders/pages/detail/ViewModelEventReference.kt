/*
 * Wraps the view model as an event callback, so composables take a (WorkOrderDetailViewEvent) ->
 * Unit and each event goes straight to onTriggerEvent.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel

class ViewModelEventReference(
    private val viewModel: WorkOrderDetailViewModel
) : (WorkOrderDetailViewEvent) -> Unit {

    override fun invoke(event: WorkOrderDetailViewEvent) {
        viewModel.onTriggerEvent(event)
    }
}
