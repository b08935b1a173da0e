/*
 * Copies the view model's current dashboard state with pendingTaskCount replaced by the count
 * fixed at construction.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState

class DashboardViewModelInitPendingTasksState(private val viewModel: DashboardViewModel, private val count: Int):
    Function1<DashboardViewState, DashboardViewState> {
    override fun invoke(state: DashboardViewState): DashboardViewState {
        return viewModel.currentState.copy(pendingTaskCount = count)
    }

}
