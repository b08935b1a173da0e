/*
 * Builds the DisposableEffect body for the detail screen. When the effect leaves composition while
 * the current route is the success popup, the view state decides whether to clear the selected
 * order or pop the parent stack.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.runtime.State
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel

class WorkOrderDetailDisposeEffect(
    private val currentRoute: String?,
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val viewState: State<WorkOrderDetailViewState>
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * The route is captured at construction, so a changed route needs a new instance. The view
     * state is read inside onDispose, so it reflects the state at disposal time.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose {
            // Leaving the success popup either clears the selection or leaves the detail screen
            if (currentRoute == "AnswerSuccessPopup") {
                val hasSelectedOrder = viewState.value.selectedOrderAnswers.isNullOrEmpty().not()
                val hasStores = viewState.value.workOrderDetail?.stores.isNullOrEmpty().not()

                if (hasSelectedOrder && hasStores) {
                    viewModel.clearSelectedOrder()
                } else {
                    parentNavController.popBackStack()
                }
            }
        }
}
