/*
 * Collects the flow that runs before a submit and reacts only to its outcome; unlike the submit
 * collector it never touches loading. An error raises the SUBMIT_FAILED bottom modal followed by a
 * ShowModal event.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import kotlinx.coroutines.flow.FlowCollector

class AuditViewModelSubmitAuditRequestCollector constructor(private val viewModel: AuditViewModel) :
    FlowCollector<DataState<Int>> {
    override suspend fun emit(value: DataState<Int>) {
        // Loading changes nothing; Error shows the failure modal with the error message.
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                        friendlyMessage = value.apiError?.friendlyMessage,
                    )
                }
                viewModel.setEvent(AuditViewEvent.ShowModal)
            }
            is DataState.Success<Int> -> {
                // Success opens the NO_CONNECTION_ALERT dialog rather than a success modal, emits
                // no event and does not read the Int payload.
                viewModel.setState {
                    viewModel.currentState.copy(
                        dialogType = AuditDialogType.NO_CONNECTION_ALERT,
                        showDialog = true,
                    )
                }
            }
        }
    }
}
