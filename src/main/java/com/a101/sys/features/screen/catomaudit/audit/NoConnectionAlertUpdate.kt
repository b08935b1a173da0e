/*
 * Reducer that ignores the state passed to invoke and raises the no-connection alert by setting
 * showDialog and dialogType on the view model's current state.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditDialogType

class NoConnectionAlertUpdate(private val model: CatomAuditViewModel) : (CatomAuditViewState) -> CatomAuditViewState {
    override fun invoke(state: CatomAuditViewState): CatomAuditViewState {
        return model.currentState.copy(
            showDialog = true,
            dialogType = AuditDialogType.NO_CONNECTION_ALERT
        )
    }
}
