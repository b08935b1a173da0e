package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import kotlinx.coroutines.flow.FlowCollector

class SubmitAuditRequestCollector(private val model : CatomAuditViewModel) : FlowCollector<DataState<Int>> {
    override suspend fun emit(value: DataState<Int>) {
        // Success opens the no-connection alert and Error the failure modal. Loading and any other
        // DataState are ignored, and nothing is set for them.
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> {
                model.setState {
                    model.currentState.copy(
                        bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                        friendlyMessage = value.apiError?.friendlyMessage,
                    )
                }
                model.setEvent(CatomAuditViewEvent.ShowModal)
            }
            is DataState.Success -> {
                model.setState(NoConnectionAlertUpdate(model))
            }
            else -> {
            }
        }
    }
}
