package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavHostController
import androidx.compose.runtime.State


/**
 * Lambda function for popping screen if no selection exists.
 * 
 * This lambda conditionally pops the current screen based on whether there are
 * selected orders and stores. If there are items to process, it clears the selection
 * instead of navigating away.
 * 
 * @property parentNavController Parent navigation controller for screen transitions
 * @property viewModel The WorkOrderDetailViewModel instance for state management
 * @property viewStateDelegate State delegate containing current UI state
 */
internal class PopIfNoSelectionLambda(
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val viewStateDelegate: State<WorkOrderDetailViewState>
) : () -> Unit {

    /**
     * Pops the current screen based on selection state.
     * 
     * Checks if there are selected orders and stores. If items exist, clears the
     * selection state. Otherwise, navigates back to the previous screen.
     */
    override fun invoke() {
        // This is the same rule as the dispose callback. Both lists must be non-null and non-empty
        // for the selection to be cleared.
        val hasSelectedOrder = viewStateDelegate.value.selectedOrderAnswers?.isNotEmpty()
        val hasWorkOrderDetail = viewStateDelegate.value.workOrderDetail?.stores?.isNotEmpty()

        // "== true" treats null as false, so an absent workOrderDetail or stores list takes the
        // parentNavController.popBackStack() branch.
        if (hasSelectedOrder == true && hasWorkOrderDetail == true) {
            viewModel.clearSelectedOrder()
        } else {
            parentNavController.popBackStack()
        }
    }

}
