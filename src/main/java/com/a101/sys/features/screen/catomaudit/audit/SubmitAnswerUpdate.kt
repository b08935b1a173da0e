/*
 * Reducer that ignores the state passed to invoke and returns the view model's current state with
 * its questions replaced by the supplied list.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class SubmitAnswerUpdate(
    private val model: CatomAuditViewModel,
    private val updatedQuestions: List<AuditQuestion>
) : (CatomAuditViewState) -> CatomAuditViewState {
    override fun invoke(state: CatomAuditViewState): CatomAuditViewState {
        return model.currentState.copy(questions = updatedQuestions)
    }
}
