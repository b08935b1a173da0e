/*
 * Reducer that ignores the state passed to invoke and raises the submit-answers alert by setting
 * showDialog and dialogType on the view model's current state.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditDialogType

class SubmitAuditRequestDialogUpdate(private val model: CatomAuditViewModel) : (CatomAuditViewState) -> CatomAuditViewState {
    override fun invoke(state: CatomAuditViewState): CatomAuditViewState {
        return model.currentState.copy(
            showDialog = true,
            dialogType = AuditDialogType.SUBMIT_ANSWERS_ALERT
        )
    }
}
