/*
 * Reducer that stores the integer of a successful work-order count result in workOrderCount.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import kotlin.jvm.internal.Lambda

internal class WorkOrderCountSetStateLambda(
    private val viewModel:DashboardViewModel,
    private val state:DataState.Success<Int>
) : Lambda<DashboardViewState>(1),Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {
        // The count is taken as it comes, zero included, over viewModel.currentState rather than
        // the argument.
        return viewModel.currentState.copy(
            workOrderCount = state.data
        )
    }
}
