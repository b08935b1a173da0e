/*
 * Function value that rejects the work answers with the given comment and then closes the popup.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

class RejectAnswersAction(private val viewModel: WorkOrderDetailViewModel) : (String) -> Unit {
    override fun invoke(comment: String) {
        viewModel.rejectWorkAnswers(comment)
        viewModel.onDismissPopup()
    }
}
