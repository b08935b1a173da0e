/*
 * Resets the independent page's question list to one default question, copying the view model's
 * current state and ignoring the state passed to invoke.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.FreestyleQuestionOld

class DefaultQuestionStateUpdate(
    private val viewModel: AddWorkOrderViewModel
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(state: AddWorkOrderViewState) = viewModel.currentState.copy(
        addIndependentPageData = listOf(
            FreestyleQuestionOld(1, "1", "", "", null)
        )
    )
}
