package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import kotlinx.coroutines.flow.FlowCollector

internal class IsgAuditViewModelSubmitAuditRequestCollector(
    private val viewModel: IsgAuditViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        // Success moves the view model to the submit-request state and Error shows the failure
        // modal; Loading and any other state leave it unchanged.
        when (state) {
            is DataState.Loading -> return
            is DataState.Error -> {
                viewModel.setState {
                    viewModel.getCurrentState().copy(
                        bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                        friendlyMessage = state.apiError?.friendlyMessage,
                    )
                }
                viewModel.setEvent(IsgAuditViewEvent.ShowModal)
            }
            is DataState.Success -> {
                viewModel.setState(SubmitAuditRequestNoConnectionUpdate(viewModel))
            }
            else ->{}


        }
    }
}
