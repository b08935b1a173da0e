/*
 * Replaces the freestyle question list with a copy of the given list and recomputes the
 * question-limit flag from its size, starting from viewModel.currentState.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.FreestyleQuestionOld

class FreestyleQuestionListReducer(
    private val viewModel: AddWorkOrderViewModel,
    private val freestyleQuestionOldTemp: List<FreestyleQuestionOld>?
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(viewState: AddWorkOrderViewState): AddWorkOrderViewState =
        viewModel.currentState.copy(
            addIndependentPageData = freestyleQuestionOldTemp?.toList(),
            // No more questions can be added once there are ten
            isQuestionLimit = freestyleQuestionOldTemp?.toList()?.size == 10
        )
}
