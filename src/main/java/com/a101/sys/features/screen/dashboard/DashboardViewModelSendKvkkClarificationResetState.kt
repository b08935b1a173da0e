/*
 * Reducer that sets kvkkClarification to null on a copy of the view model's current state and
 * leaves other fields as they are.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState

class DashboardViewModelSendKvkkClarificationResetState(private val viewModel: DashboardViewModel):
    Function1<DashboardViewState, DashboardViewState> {
    override fun invoke(state: DashboardViewState): DashboardViewState {
        return viewModel.currentState.copy(kvkkClarification = null)
    }

}
