/*
 * Resets the freestyle question list to exactly one blank question with id 1 and title "1", which
 * drops any questions already there. The copy starts from viewModel.currentState, and the
 * viewState argument is not read.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.FreestyleQuestionOld

class FreestyleQuestionAddReducer(
    private val viewModel: AddWorkOrderViewModel
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(viewState: AddWorkOrderViewState): AddWorkOrderViewState =
        viewModel.currentState.copy(
            addIndependentPageData = mutableListOf(
                FreestyleQuestionOld(
                    id = 1,
                    title = "1",
                    question = "",
                    selectedQuestionType = "",
                    image = null
                )
            )
        )
}
