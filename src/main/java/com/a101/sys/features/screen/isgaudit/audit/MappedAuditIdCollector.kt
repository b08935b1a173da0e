/*
 * For each emitted state, stores the id returned by startAudit when it is non-null, then forwards
 * the current state's audit id to the wrapped collector.
 */
package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.flow.FlowCollector

class MappedAuditIdCollector(
    private val unsafeFlow: FlowCollector<Int?>,
    private val model: IsgAuditViewModel
): FlowCollector<IsgAuditViewState> {
    override suspend fun emit(value: IsgAuditViewState) {
        model.startAudit()?.let { model.setState { copy(auditId = it) } }
        unsafeFlow.emit(model.getCurrentState().auditId)
    }
}
