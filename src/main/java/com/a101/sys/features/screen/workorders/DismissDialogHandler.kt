/*
 * Callable object forwarding each invocation to the view model's onDismissDialog.
 */
package com.a101.sys.features.screen.workorders

internal class DismissDialogHandler(
    private val viewModel: WorkOrdersViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.onDismissDialog()
    }
}
