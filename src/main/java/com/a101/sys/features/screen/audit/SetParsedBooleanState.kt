package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

internal class SetParsedBooleanState(
    private val viewModel: AuditViewModel,
    private val value: String
): (AuditViewState) -> AuditViewState {
    /**
     * The passed state is ignored and the result is built from viewModel.currentState.
     */
    override fun invoke(state: AuditViewState): AuditViewState {
        // toBoolean() yields true only for "true" in any letter case, so any other text gives
        // false.
        val currentState = viewModel.currentState
        // Only the third flag of the state is replaced by the parsed value
        return currentState.copy(currentState.loading, currentState.hasOngoingAudit, value.toBoolean())
    }
}
