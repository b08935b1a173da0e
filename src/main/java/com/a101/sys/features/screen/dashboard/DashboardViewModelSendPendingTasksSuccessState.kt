/*
 * Reducer for a successful pending-task send: sets the success modal state and turns off
 * isDisplayDialog and the isLoading flag raised by the loading reducer.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardModalState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState

class DashboardViewModelSendPendingTasksSuccessState(private val viewModel: DashboardViewModel):
    Function1<DashboardViewState, DashboardViewState> {
    override fun invoke(state: DashboardViewState): DashboardViewState {
        return viewModel.currentState.copy(
            dashboardModalState = DashboardModalState.PENDING_TASK_SEND_SUCCESS,
            isDisplayDialog = false,
            isLoading = false
        )
    }

}
