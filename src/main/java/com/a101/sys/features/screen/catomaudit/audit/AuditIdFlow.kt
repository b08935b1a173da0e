package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the audit for each upstream state and emits the current audit id.
 */
internal class AuditIdFlow(
    private val upstream: Flow<CatomAuditViewState>,
    private val viewModel: CatomAuditViewModel
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect {
            // startAudit runs once for each upstream state. A null result keeps the earlier id,
            // which is still emitted and may be null.
            val auditId = viewModel.startAudit()
            if (auditId != null) viewModel.setState { copy(auditId = auditId) }
            collector.emit(viewModel.currentState.auditId)
        }
    }
}
