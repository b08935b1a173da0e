/*
 * Replaces the responsible title list with a mutable copy of the given titles. The other top-level
 * fields come from viewModel.currentState, while the rest of independentPageData comes from the
 * passed viewState.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.ResponsibleTitle

class ResponsibleTitlesReducer(
    private val viewModel: AddWorkOrderViewModel,
    private val responsibleTitles: List<ResponsibleTitle>
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(viewState: AddWorkOrderViewState): AddWorkOrderViewState =
        viewModel.currentState.copy(
            independentPageData = viewState.independentPageData.copy(
                responsibleTitles = responsibleTitles.toMutableList()
            )
        )
}
