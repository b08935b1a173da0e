/*
 * Reducer for a successful save. It copies the view model's current state with the bottom modal
 * set to SAVED_SUCCESSFULLY and ignores the state argument.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditViewState

class SaveAuditStateUpdate(
    private val viewModel: AuditViewModel
): (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        return viewModel.currentState.copy(
            bottomModalState = AuditBottomModalState.SAVED_SUCCESSFULLY,
        )
    }
}
