/*
 * Reducer that sets isLoading on a copy of the view model's current state while pending tasks are
 * being sent.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState

class DashboardViewModelSendPendingTasksLoadingState(private val viewModel: DashboardViewModel):
    Function1<DashboardViewState, DashboardViewState> {
    override fun invoke(state: DashboardViewState): DashboardViewState {
        return viewModel.currentState.copy(isLoading = true)
    }

}
