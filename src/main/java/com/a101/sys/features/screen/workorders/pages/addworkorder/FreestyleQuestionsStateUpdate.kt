/*
 * Replaces the independent page questions with a copy of the given list and sets the limit flag,
 * starting from the view model's current state.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.FreestyleQuestionOld

class FreestyleQuestionsStateUpdate(
    private val viewModel: AddWorkOrderViewModel,
    private val freestyleQuestionOldTemp: List<FreestyleQuestionOld>?
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(state: AddWorkOrderViewState) = viewModel.currentState.copy(
        addIndependentPageData = freestyleQuestionOldTemp?.toList(),
        isQuestionLimit = freestyleQuestionOldTemp?.toList()?.size == 10
    )
}
