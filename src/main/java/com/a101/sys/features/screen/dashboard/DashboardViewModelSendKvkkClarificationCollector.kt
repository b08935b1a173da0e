/*
 * Collects the KVKK clarification send flow; every emission, whatever its DataState, clears
 * kvkkClarification through the reset reducer.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class DashboardViewModelSendKvkkClarificationCollector(private val viewModel: DashboardViewModel):
    FlowCollector<DataState<Any>> {
    override suspend fun emit(value: DataState<Any>) {
        viewModel.setState(
            DashboardViewModelSendKvkkClarificationResetState(viewModel)
        )
    }

}
