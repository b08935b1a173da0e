/*
 * Builds a state-update function that sets the visibility flags for the independent and standard
 * work order options to the values given at construction.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

internal class PrepareFunctionsVisibilityUpdate(
    private val viewModel: AddWorkOrderViewModel,
    private val isVisibleFree: Boolean,
    private val isVisibleStandard: Boolean
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(currentState: AddWorkOrderViewState): AddWorkOrderViewState {
        // The result is a copy of the view model's current state with only these two flags
        // replaced.
        return viewModel.currentState.copy(
            isIndependentWorkOrderVisible = isVisibleFree,
            isVisibleStandardWorkOrder = isVisibleStandard
        )
    }
}
