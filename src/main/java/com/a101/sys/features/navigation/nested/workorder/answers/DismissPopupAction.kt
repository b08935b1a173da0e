/*
 * Wraps the view model's popup dismissal as a no-argument function value.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

class DismissPopupAction(private val viewModel: WorkOrderDetailViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDismissPopup()
}
