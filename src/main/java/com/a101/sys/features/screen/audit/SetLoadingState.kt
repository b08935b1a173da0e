/*
 * Reducer that sets loading to true on a copy of viewModel.currentState; the state argument is not
 * read.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

internal class SetLoadingState(
    private val viewModel: AuditViewModel
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            loading = true,
        )
    }
}
