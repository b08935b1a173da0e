/*
 * Puts the given responsible titles, as a fresh mutable list, into the independent page data.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.ResponsibleTitle

class ResponsibleTitleStateUpdate(
    private val viewModel: AddWorkOrderViewModel,
    private val titles: List<ResponsibleTitle>
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(state: AddWorkOrderViewState) = viewModel.currentState.copy(
        independentPageData = state.independentPageData.copy(
            responsibleTitles = titles.toMutableList()
        )
    )
}
