/*
 * Turns each DataState from the pending-task send flow into a dashboard state change and, once the
 * result is no longer loading, a modal event.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class DashboardViewModelSendPendingTasksCollector(private val viewModel: DashboardViewModel):
    FlowCollector<DataState<Unit>> {
    override suspend fun emit(dataState: DataState<Unit>) {
        // Computed once, so the same test picks the reducer and decides whether the modal is
        // shown.
        val isLoading = dataState is DataState.Loading
        when {
            isLoading -> {
                viewModel.setState(
                    DashboardViewModelSendPendingTasksLoadingState(viewModel)
                )
            }
            dataState is DataState.Error -> {
                viewModel.setState(
                    DashboardViewModelSendPendingTasksErrorState(viewModel)
                )
            }
            dataState is DataState.Success -> {
                viewModel.setState(
                    DashboardViewModelSendPendingTasksSuccessState(viewModel)
                )
            }
        }
        // The reducer runs first, so the modal sees FAIL or SUCCESS already set; a state that is
        // neither still shows it.
        if (!isLoading) viewModel.setEvent(
            DashBoardViewEvent.ShowModal
        )
    }

}
