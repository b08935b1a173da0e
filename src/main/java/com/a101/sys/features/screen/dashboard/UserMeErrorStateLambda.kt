/*
 * Reducer that opens the dashboard dialog in its VPN form and carries the use-case error text into
 * the state.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardDialogState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.usecase.dashboard.DashboardUseCaseState
import kotlin.jvm.internal.Lambda

internal class UserMeErrorStateLambda(
    private val viewModel: DashboardViewModel,
    private val state: DashboardUseCaseState
) : Lambda<DashboardViewState>(1), Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {

        // The flag and the dialog kind are set together so the VPN dialog appears; errorMessage
        // takes state.error unchanged, null included.
        return viewModel.currentState.copy(
            isDisplayDialog = true,
            dashboardDialogState = DashboardDialogState.VPN,
            errorMessage = state.error
        )
    }
}
