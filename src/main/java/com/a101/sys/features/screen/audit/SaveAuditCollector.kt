package com.a101.sys.features.screen.audit

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class SaveAuditCollector(
    val viewModel: AuditViewModel
): FlowCollector<DataState<Unit>> {
    /**
     * Loading and Error leave the state and events unchanged.
     */
    override suspend fun emit(state: DataState<Unit>) {
        when(state){
            is DataState.Loading -> {

            }

            is DataState.Error -> {

            }

            is DataState.Success -> {
                // The saved status is set before ShowModal is sent.
                viewModel.setState(SaveAuditStateUpdate(viewModel))
                viewModel.setEvent(AuditViewEvent.ShowModal)
            }
        }
    }
}
