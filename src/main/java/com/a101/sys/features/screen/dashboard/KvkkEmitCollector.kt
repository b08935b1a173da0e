/*
 * Collects Kvkk responses and stores the payload through a reducer on success only.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.data.model.kvkk.KvkkResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class KvkkEmitCollector(
    private val viewModel:DashboardViewModel
) : FlowCollector<DataState<KvkkResponse>> {


    override suspend fun emit(value: DataState<KvkkResponse>) {


        // Failures are dropped with no error event, so the dashboard keeps any earlier
        // kvkkClarification value.
        if (value is DataState.Success) {
            viewModel.setState(KvkkSetStateLambda(viewModel,value))
        }

    }
}
