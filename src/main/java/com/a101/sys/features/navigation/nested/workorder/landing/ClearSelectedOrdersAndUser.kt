package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel

import r1.k3_2

private class ClearSelectedOrdersAndUser(
    private val viewModel: WorkOrderGozlemleViewModel,
    private val uiStateDelegate: k3_2<WorkOrderGozlemleUIState>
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
