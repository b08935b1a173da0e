/*
 * Reducer for a failed pending-task send: sets the fail modal state and turns off the dialog and
 * loading flags on a copy of the current state.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardModalState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState

class DashboardViewModelSendPendingTasksErrorState(private val viewModel: DashboardViewModel):
    Function1<DashboardViewState, DashboardViewState> {
    override fun invoke(state: DashboardViewState): DashboardViewState {
        return viewModel.currentState.copy(
            dashboardModalState = DashboardModalState.PENDING_TASK_SEND_FAIL,
            isDisplayDialog = false,
            isLoading = false
        )
    }

}
