/*
 * Reducer that sets storeCode to the given string on a copy of viewModel.currentState, ignoring
 * the incoming state argument.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

internal class SetStoreCodeState(
    private val viewModel: AuditViewModel,
    private val value: String
): (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(storeCode = value)
    }
}
