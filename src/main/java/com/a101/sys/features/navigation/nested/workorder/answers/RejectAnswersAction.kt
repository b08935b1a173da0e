package com.a101.sys.features.navigation.nested.workorder.answers

class RejectAnswersAction(private val viewModel: WorkOrderDetailViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.rejectWorkAnswers(it)
        // The popup closes only after the rejection call returns.
        viewModel.onDismissPopup()
    }
}
