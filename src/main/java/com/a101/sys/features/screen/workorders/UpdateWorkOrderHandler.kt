/*
 * Parameterless function object that calls the view model's updateWorkOrder on every invocation.
 */
package com.a101.sys.features.screen.workorders

internal class UpdateWorkOrderHandler(
    private val viewModel: WorkOrdersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.updateWorkOrder()
    }
}
