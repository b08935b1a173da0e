package com.a101.sys.features.screen.workorders.pages.detail

import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel

class ClearAnswersOnBack(
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val viewState: StateHolder
) : () -> Unit {

    /**
     * Back press follows the same rule as leaving the success popup. It clears the selection only
     * when answers and stores are both non-empty, and otherwise pops the parent back stack.
     */
    override fun invoke() {
        val hasSelectedOrder = workOrderDetailViewState(viewState).selectedOrderAnswers.isNullOrEmpty().not()
        val hasStores = workOrderDetailViewState(viewState).workOrderDetail?.stores.isNullOrEmpty().not()

        if (hasSelectedOrder && hasStores) {
            viewModel.clearSelectedOrder()
        } else {
            parentNavController.popBackStack()
        }
    }
}
