/*
 * Every value the logout flow emits, null included, sends the view model a NavigateToLogin event.
 */
package com.a101.sys.features.screen.dashboard

import kotlinx.coroutines.flow.FlowCollector

class DashboardViewModelOnLogoutCollector<T>(private val viewModel: DashboardViewModel):
    FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        viewModel.setEvent(
            DashBoardViewEvent.NavigateToLogin
        )
    }

}
