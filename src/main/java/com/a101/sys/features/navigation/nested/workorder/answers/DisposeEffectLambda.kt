package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.compose.runtime.DisposableEffectResult


/**
 * Disposable effect used in [WorkOrderDetailScreen] to handle navigation cleanup.
 * 
 * The returned dispose callback runs when the effect leaves the composition or when
 * its keys change. It handles navigation cleanup for the answer success popup.
 * 
 * @property currentRoute The current navigation route identifier
 * @property parentNavController Parent navigation controller for screen transitions
 * @property viewModel The WorkOrderDetailViewModel instance for state management
 * @property viewStateDelegate State delegate containing current UI state
 */
internal class DisposeEffectLambda(
    private val currentRoute: String,
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val viewStateDelegate: State<WorkOrderDetailViewState>
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Sets up disposable effect for navigation cleanup.
     * 
     * When the current route is "AnswerSuccessPopup", this effect checks if there are
     * selected orders and stores, clearing the selection or navigating back as needed.
     * 
     * @param disposableEffectScope Scope for the disposable effect
     * 
     * @return DisposableEffectResult with cleanup logic
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                // The route must equal "AnswerSuccessPopup" exactly. For any other route, dispose
                // does nothing.
                if (currentRoute == "AnswerSuccessPopup") {
                    // The state is read inside dispose, so it holds the values current when the
                    // effect leaves composition or its keys change.
                    val hasSelectedOrder = viewStateDelegate.value.selectedOrderAnswers?.isNotEmpty()
                    val hasStores =
                        viewStateDelegate.value.workOrderDetail?.stores?.isNotEmpty()

                    // Comparing with true turns null into false. A missing answer list, detail or
                    // store list falls through to parentNavController.popBackStack().
                    if (hasSelectedOrder == true && hasStores == true) {
                        viewModel.clearSelectedOrder()
                    } else {
                        parentNavController.popBackStack()
                    }
                }
            }
        }

}
