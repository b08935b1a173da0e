package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class IsgAuditViewModelSubmitAuditRequestCollector(
    private val viewModel: IsgAuditViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        // Only Success moves the view model to the submit-request state; Loading, Error and any
        // other state leave it unchanged.
        when (state) {
            is DataState.Loading, is DataState.Error -> return
            is DataState.Success -> {
                viewModel.setState(SubmitAuditRequestNoConnectionUpdate(viewModel))
            }
            else ->{}


        }
    }
}
