/*
 * Reducer that opens the quit-without-saving alert dialog. It builds on the view model's current
 * state and ignores the state argument it receives.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditViewState

class ExitAuditRequestUpdate(
    private val viewModel: AuditViewModel
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            showDialog = true,
            dialogType = AuditDialogType.QUIT_WITHOUT_SAVING_ALERT
        )
    }
}
