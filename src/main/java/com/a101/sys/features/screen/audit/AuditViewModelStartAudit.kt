/*
 * Maps each emission of the start-audit flow onto view state: Loading sets loading through a
 * reducer object, Error clears loading and opens the start-audit error dialog with the API's
 * message, and Success only clears loading.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditDialogType

internal fun AuditViewModel.startAuditState(state: DataState<Int>) {
    when (state) {
        is DataState.Loading -> setState(AuditViewModelStartAuditLoadingState(this@startAuditState))
        is DataState.Error -> {
            setState {
                currentState.copy(
                    loading = false,
                    dialogType = AuditDialogType.START_AUDIT_ERROR,
                    friendlyMessage = state.apiError?.friendlyMessage,
                    showDialog = true,
                )
            }
        }
        is DataState.Success<Int> -> {
            setState {
                // The Int carried by Success is not read here.
                currentState.copy(loading = false)
            }
        }
    }
}
