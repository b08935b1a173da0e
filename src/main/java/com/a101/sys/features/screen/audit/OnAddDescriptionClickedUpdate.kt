/*
 * Reducer that copies the view model's current state with the given question list. The state
 * argument passed to invoke is not read.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState

class OnAddDescriptionClickedUpdate(
    private val viewModel: AuditViewModel,
    private val updatedQuestions: List<AuditQuestion>
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            questions = updatedQuestions
        )
    }
}
