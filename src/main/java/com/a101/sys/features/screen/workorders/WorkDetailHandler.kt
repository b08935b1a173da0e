/*
 * Function object that passes each received id string to the view model's getWorkDetail.
 */
package com.a101.sys.features.screen.workorders

internal class WorkDetailHandler(
    private val viewModel: WorkOrdersViewModel
): (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.getWorkDetail(id)
    }
}
