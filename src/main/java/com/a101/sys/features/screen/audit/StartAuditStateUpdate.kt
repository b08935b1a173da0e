/*
 * Reducer that sets loading to true on a copy of the view model's current state, not on the state
 * passed in.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

class StartAuditStateUpdate(
    private val viewModel: AuditViewModel,
):(AuditViewState) -> AuditViewState{
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(loading = true)
    }
}
