/*
 * Reducer that copies the view model's current state with the prepared question list. It never
 * reads the state argument that invoke receives.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState

class AddSelectedGalleryImageUpdate(
    private val viewModel: AuditViewModel,
    private val updatedQuestions: List<AuditQuestion>
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            questions = updatedQuestions
        )
    }
}
