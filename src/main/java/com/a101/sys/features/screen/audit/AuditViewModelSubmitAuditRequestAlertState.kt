/*
 * Reducer that opens the confirmation shown before answers are submitted: it sets dialogType to
 * SUBMIT_ANSWERS_ALERT and showDialog, keeping every other field of currentState.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditViewState

class AuditViewModelSubmitAuditRequestAlertState constructor(private val viewModel: AuditViewModel) :
    (AuditViewState) -> AuditViewState {
    override fun invoke(viewState: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            dialogType = AuditDialogType.SUBMIT_ANSWERS_ALERT,
            showDialog = true,
        )
    }
}
