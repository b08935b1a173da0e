/*
 * Reducer that ignores the state passed to invoke and sets isSendClicked on the view model's
 * current state.
 */
package com.a101.sys.features.screen.catomaudit.audit

class SubmitAuditRequestLoadingUpdate(private val model: CatomAuditViewModel):
    (CatomAuditViewState) -> CatomAuditViewState {
    override fun invoke(state: CatomAuditViewState): CatomAuditViewState {
        return model.currentState.copy(isSendClicked = true)
    }
}
