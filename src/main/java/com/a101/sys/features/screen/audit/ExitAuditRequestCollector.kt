/*
 * Handles an exit check. True sends ExitAudit at once, and false shows the quit-without-saving
 * dialog through ExitAuditRequestUpdate.
 */
package com.a101.sys.features.screen.audit

import kotlinx.coroutines.flow.FlowCollector

class ExitAuditRequestCollector(
    private val viewModel: AuditViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value) viewModel.setEvent(AuditViewEvent.ExitAudit)
        else viewModel.setState(ExitAuditRequestUpdate(viewModel))
    }
}
