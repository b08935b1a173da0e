/*
 * Reducer that opens the dialog with the no-connection alert type.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.domain.datastate.audit.AuditDialogType

internal class SubmitAuditRequestNoConnectionUpdate(
    private val model: IsgAuditViewModel
) : Function1<IsgAuditViewState, IsgAuditViewState> {

    override fun invoke(
        setState: IsgAuditViewState
    ): IsgAuditViewState {
        // The setState argument is not used; every field other than showDialog and dialogType is
        // copied from model.currentState.
        val currentState: IsgAuditViewState = model.currentState
        val newState: IsgAuditViewState = currentState.copy(
            showDialog = true,
            dialogType = AuditDialogType.NO_CONNECTION_ALERT
        )
        return newState
    }
}
