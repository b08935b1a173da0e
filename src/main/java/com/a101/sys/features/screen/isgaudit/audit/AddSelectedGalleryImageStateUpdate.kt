/*
 * Reducer that puts a precomputed question list, such as the one from
 * addSelectedGalleryImageQuestions, into the audit view state.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AddSelectedGalleryImageStateUpdate(
    private val model: IsgAuditViewModel,
    private val updatedQuestions: List<AuditQuestion>
) : Function1<IsgAuditViewState, IsgAuditViewState> {

    override fun invoke(
        setState: IsgAuditViewState
    ): IsgAuditViewState {
        // The setState argument is not used; every other field is copied from model.currentState.
        val currentState: IsgAuditViewState = model.currentState
        val newState: IsgAuditViewState = currentState.copy(
            questions = updatedQuestions
        )
        return newState
    }
}
