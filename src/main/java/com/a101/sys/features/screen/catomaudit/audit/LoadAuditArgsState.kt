/*
 * Works as a state reducer: it returns a copy whose store, audit id, type and ongoing-audit fields
 * come from viewModel.auditArgs, and all other fields stay unchanged.
 */
package com.a101.sys.features.screen.catomaudit.audit

/**
 * Copies the audit arguments of the view model into the view state.
 */
internal class LoadAuditArgsState(
    private val viewModel: CatomAuditViewModel
) : (CatomAuditViewState) -> CatomAuditViewState {
    override fun invoke(state: CatomAuditViewState): CatomAuditViewState {
        val storeCode = viewModel.auditArgs.storeCode
        val storeName = viewModel.auditArgs.storeName
        val hasOngoingAudit = viewModel.auditArgs.hasOngoingAudit
        val auditType = viewModel.auditArgs.type
        val auditId = viewModel.auditArgs.auditId
        // The input state is not modified, so the caller must keep the returned copy.
        return state.copy(
            hasOngoingAudit = hasOngoingAudit,
            auditId = auditId,
            storeCode = storeCode,
            storeName = storeName,
            type = auditType
        )
    }
}
