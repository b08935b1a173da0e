/*
 * Reducer that only raises showDialog and leaves dialogType unchanged, so the dialog type already
 * in state is the one shown.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

class AuditViewModelSubmitAuditRequestFirstState constructor(private val viewModel: AuditViewModel) :
    (AuditViewState) -> AuditViewState {
    override fun invoke(viewState: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(showDialog = true)
    }
}
