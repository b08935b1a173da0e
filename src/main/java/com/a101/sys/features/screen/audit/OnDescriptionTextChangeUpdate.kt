/*
 * Reducer that puts the given question list into a copy of the view model's current state. It
 * ignores the state argument that invoke receives.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState

class OnDescriptionTextChangeUpdate(
    private val viewModel: AuditViewModel,
    private val updatedQuestions: List<AuditQuestion>
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            questions = updatedQuestions,
        )
    }
}
