/*
 * Maps each incoming audit view state to an audit id and forwards it to the wrapped downstream
 * collector.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.FlowCollector

internal class AuditStartCollector(
    private val collector: FlowCollector<Int?>,
    private val viewModel: AuditViewModel
) : FlowCollector<AuditViewState> {
    override suspend fun emit(value: AuditViewState) {
        // Without an ongoing audit, startAudit runs first, and its orZero result is stored through
        // SetAuditIdState before it is emitted.
        collector.emit(
            if (value.hasOngoingAudit) value.auditId
            else viewModel.startAudit(storeCode = viewModel.currentState.storeCode).orZero()
                .also { value ->
                    viewModel.setState(SetAuditIdState(value))
                }
        )
    }
}
