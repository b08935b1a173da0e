/*
 * Sets the question limit flag to true on a copy of the view model's current state and leaves
 * every other field unchanged.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState

class QuestionFlagStateUpdate(
    private val viewModel: AddWorkOrderViewModel
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(state: AddWorkOrderViewState) = viewModel.currentState.copy(
        isQuestionLimit = true
    )
}
