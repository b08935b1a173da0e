package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

/**
 * Updates the view state's visibility flags based on the provided values.
 *
 * @param model      The view‑model that originated the state.
 * @param isVisibleFree    Whether free visibility mode is enabled.
 * @param isVisibleStandard   Whether standard visibility mode is enabled.
 */
internal class FunctionVisibilityReducer(
    private val model: AddWorkOrderViewModel,
    private val isVisibleFree: Boolean,
    private val isVisibleStandard: Boolean
) :
    (AddWorkOrderViewState) -> AddWorkOrderViewState {
    /**
     * Only the two dialog flags change; every other field is copied from the model's current
     * state.
     */
    override fun invoke(state: AddWorkOrderViewState): AddWorkOrderViewState {
        return model.currentState.copy(
            isIndependentWorkOrderVisible = isVisibleFree,
            isVisibleStandardWorkOrder = isVisibleStandard
        )
    }
}
