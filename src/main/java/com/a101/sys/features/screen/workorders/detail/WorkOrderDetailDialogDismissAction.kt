/*
 * Remembers a one-string callback that closes the work order detail dialog through the view model.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberWorkOrderDetailDialogDismissAction(viewModel: WorkOrderDetailViewModel) = remember(viewModel) {
    WorkOrderDetailDialogDismissAction(viewModel)
}

internal class WorkOrderDetailDialogDismissAction(private val viewModel: WorkOrderDetailViewModel) :
    (String) -> Unit {
    /**
     * The string argument is ignored; every call just sets the dialog flag to false.
     */
    override fun invoke(value: String) {
        viewModel.onDialogValueChange(false)
    }
}
