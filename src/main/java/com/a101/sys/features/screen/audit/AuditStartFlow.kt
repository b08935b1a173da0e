/*
 * Adapts a view-state flow into an audit-id flow: every collect wraps the caller's collector in a
 * new AuditStartCollector over the source.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuditStartFlow(
    private val flow: Flow<AuditViewState>,
    private val viewModel: AuditViewModel
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(AuditStartCollector(collector, viewModel))
    }
}
