/*
 * Marks the question limit as reached by setting isQuestionLimit on a copy of
 * viewModel.currentState; the passed state is not read.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

class FreestyleQuestionFlagReducer(
    private val viewModel: AddWorkOrderViewModel
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(viewState: AddWorkOrderViewState): AddWorkOrderViewState =
        viewModel.currentState.copy(
            isQuestionLimit = true
        )
}
