/*
 * Reducer that copies store code, store name, audit id and the ongoing-audit flag from the view
 * model's audit arguments into the given state, keeping every other field.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState

internal class SetAuditArgsState(
    private val viewModel: AuditViewModel
): (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return state.copy(
            storeCode = viewModel.auditArgs.storeCode,
            storeName = viewModel.auditArgs.storeName,
            auditId = viewModel.auditArgs.auditId,
            hasOngoingAudit = viewModel.auditArgs.hasOngoingAudit
        )
    }
}
