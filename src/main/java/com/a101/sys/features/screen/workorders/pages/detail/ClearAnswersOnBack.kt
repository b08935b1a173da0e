/*
 * Back handler, usable as a () -> Unit, that reads the view state when it is called, not when it
 * is built.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.runtime.State
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewState
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel

class ClearAnswersOnBack(
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val viewState: State<WorkOrderDetailViewState>
) : () -> Unit {

    override fun invoke() {
        val hasSelectedOrder = viewState.value.selectedOrderAnswers.isNullOrEmpty().not()
        val hasStores = viewState.value.workOrderDetail?.stores.isNullOrEmpty().not()

        // The selection is cleared only when both the selected answers and the stores are
        // non-empty; if either is null or empty, the parent stack is popped instead.
        if (hasSelectedOrder && hasStores) {
            viewModel.clearSelectedOrder()
        } else {
            parentNavController.popBackStack()
        }
    }
}
