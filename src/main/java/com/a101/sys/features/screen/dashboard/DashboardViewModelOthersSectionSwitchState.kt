/*
 * Reducer that swaps in the screenFunctions list given at construction and keeps every other field
 * of the view model's current state unchanged.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardFunctionsData
import com.a101.sys.domain.datastate.dashboard.DashboardViewState

class DashboardViewModelOthersSectionSwitchState(
    private val viewModel: DashboardViewModel,
    private val screenFunctionsData: List<DashboardFunctionsData>
):
    Function1<DashboardViewState, DashboardViewState> {
    override fun invoke(state: DashboardViewState): DashboardViewState {
        return viewModel.currentState.copy(
            screenFunctions = screenFunctionsData
        )
    }

}
