/*
 * Reducer handed to setState that marks the audit screen as loading, copying from the view model's
 * currentState rather than its argument.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

class AuditViewModelStartAuditLoadingState constructor(private val viewModel: AuditViewModel) :
    (AuditViewState) -> AuditViewState {
    override fun invoke(viewState: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(loading = true)
    }
}
