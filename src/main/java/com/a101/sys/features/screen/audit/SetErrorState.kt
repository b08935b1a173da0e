/*
 * Reducer that clears the loading flag, but copies viewModel.currentState rather than the state
 * argument it receives.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

internal class SetErrorState(
    private val viewModel: AuditViewModel
): (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            loading = false,
        )
    }
}
