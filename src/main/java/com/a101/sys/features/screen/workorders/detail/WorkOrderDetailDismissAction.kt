/*
 * Remembers a no-argument callback that closes the detail dialog by setting the view model's
 * dialog flag to false.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The same instance is reused until a different view model is passed.
 */
@Composable
internal fun rememberWorkOrderDetailDismissAction(viewModel: WorkOrderDetailViewModel) = remember(viewModel) {
    WorkOrderDetailDismissAction(viewModel)
}

internal class WorkOrderDetailDismissAction(private val viewModel: WorkOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDialogValueChange(false)
    }
}
