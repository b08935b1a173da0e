/*
 * Collects the submit-audit flow and drives both state and one-off events. Loading shows progress.
 * Error and Success each clear loading, choose the matching bottom modal state and then emit
 * ShowModal.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import kotlinx.coroutines.flow.FlowCollector

class AuditViewModelSubmitAuditCollector constructor(private val viewModel: AuditViewModel) :
    FlowCollector<DataState<Int>> {
    override suspend fun emit(value: DataState<Int>) {
        when (value) {
            is DataState.Loading -> {
                viewModel.setState { viewModel.currentState.copy(loading = true) }
            }
            is DataState.Error -> {
                // setState comes before setEvent, so the state already holds SUBMIT_FAILED and the
                // message when ShowModal is emitted.
                viewModel.setState {
                    viewModel.currentState.copy(
                        loading = false,
                        bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                        friendlyMessage = value.apiError?.friendlyMessage,
                    )
                }
                viewModel.setEvent(AuditViewEvent.ShowModal)
            }
            is DataState.Success<Int> -> {
                // Success leaves friendlyMessage as it was and ignores the Int payload.
                viewModel.setState {
                    viewModel.currentState.copy(
                        loading = false,
                        bottomModalState = AuditBottomModalState.SUBMIT_SUCCESSFULLY,
                    )
                }
                viewModel.setEvent(AuditViewEvent.ShowModal)
            }
        }
    }
}
