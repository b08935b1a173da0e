package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel

import androidx.compose.runtime.State

private class ClearSelectedOrdersAndUser(
    private val viewModel: WorkOrderGozlemleViewModel,
    private val uiStateDelegate: State<WorkOrderGozlemleUIState>
) : () -> Unit {
    override fun invoke() {
        val answers = uiStateDelegate.uiStateOf().selectedOrderAnswers
        // Answers are reset only when some are selected, but the selected user is reset on every
        // call.
        if (!answers.isNullOrEmpty()) {
            viewModel.selectedOrdersAnswers.i(null)
        }
        viewModel.selectedUser.i(null)
    }
}
