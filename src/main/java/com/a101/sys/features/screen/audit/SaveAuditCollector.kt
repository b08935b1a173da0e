/*
 * Turns the results of a save into screen changes. Both Error and Success first set a bottom modal
 * state on the view model and then send ShowModal.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import kotlinx.coroutines.flow.FlowCollector

class SaveAuditCollector(
    val viewModel: AuditViewModel
): FlowCollector<DataState<Unit>> {
    /**
     * Loading leaves the state and events unchanged. Error shows the failure modal with the
     * error message.
     */
    override suspend fun emit(state: DataState<Unit>) {
        when(state){
            is DataState.Loading -> {

            }

            is DataState.Error -> {
                viewModel.setState {
                    // friendlyMessage becomes null when apiError is null, because of the safe
                    // call.
                    viewModel.currentState.copy(
                        bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                        friendlyMessage = state.apiError?.friendlyMessage,
                    )
                }
                viewModel.setEvent(AuditViewEvent.ShowModal)
            }

            is DataState.Success -> {
                // The state update is issued before ShowModal, in the same order as the Error
                // branch.
                viewModel.setState(SaveAuditStateUpdate(viewModel))
                viewModel.setEvent(AuditViewEvent.ShowModal)
            }
        }
    }
}
