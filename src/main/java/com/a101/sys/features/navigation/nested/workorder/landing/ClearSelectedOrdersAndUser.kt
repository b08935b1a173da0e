/*
 * Clears the view model's order answers only when the current UI state holds a non-null, non-empty
 * answer list, then always clears the selected user.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel

import androidx.compose.runtime.State

private class ClearSelectedOrdersAndUser(
    private val viewModel: WorkOrderGozlemleViewModel,
    private val uiStateDelegate: State<com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleUiState>
) : () -> Unit {
    override fun invoke() {
        val answers = uiStateDelegate.value.selectedOrderAnswers
        // The check reads the Compose State snapshot rather than the view model, so a null or
        // empty list leaves selectedOrdersAnswers untouched.
        if (!answers.isNullOrEmpty()) {
            viewModel.selectedOrdersAnswers.value = null
        }
        viewModel.selectedUser.value = null
    }
}
