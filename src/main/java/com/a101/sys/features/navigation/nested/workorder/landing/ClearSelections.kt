/*
 * Resets order answers and then the selected user to null without first consulting any UI state,
 * unlike the state-checked clearing callback.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel

private class ClearSelections(private val viewModel: WorkOrderGozlemleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectedOrdersAnswers.value = null
        viewModel.selectedUser.value = null
    }
}
