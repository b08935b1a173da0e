/*
 * Reducer that sets isSendClicked to true.
 */
package com.a101.sys.features.screen.isgaudit.audit

internal class SubmitAuditRequestLoadingUpdate(
    private val model: IsgAuditViewModel
) : Function1<IsgAuditViewState, IsgAuditViewState> {

    override fun invoke(
        setState: IsgAuditViewState
    ): IsgAuditViewState {
        // The setState argument is not used; all other fields come from model.currentState.
        val currentState: IsgAuditViewState = model.currentState
        val newState: IsgAuditViewState = currentState.copy(
            isSendClicked = true
        )
        return newState
    }
}
