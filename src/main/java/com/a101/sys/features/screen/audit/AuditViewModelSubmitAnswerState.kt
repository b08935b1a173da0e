/*
 * Reducer that swaps in a precomputed question list, such as the one updatedQuestions returns, on
 * top of currentState; its viewState argument is not used.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState

class AuditViewModelSubmitAnswerState(
    private val viewModel: AuditViewModel,
    private val updatedQuestions: List<AuditQuestion>
) : (AuditViewState) -> AuditViewState {
    override fun invoke(viewState: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            questions = updatedQuestions,
        )
    }

}
