/*
 * Holds screen-wide UI flags as Compose snapshot state, so any composable reading them recomposes
 * when they change. Each network callback raises its dialog flag and sets the matching dialog type
 * together; nothing here clears them back.
 */
package com.a101.sys.features.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SosAppState {
    var shouldValidateStoreQrForLabel by mutableStateOf(false)
    var shouldValidateStoreQrForAudit by mutableStateOf(false)
    var shouldValidateStoreQrForWastage by mutableStateOf(false)
    var showUnauthorizedDialog by mutableStateOf(false)
    var showForbiddenDialog by mutableStateOf(false)
    var isDialogDisplay by mutableStateOf(false)

    var dialogType by mutableStateOf(SosMainStateModalType.NONE)

    fun onNetworkRequestForbidden() {
        showForbiddenDialog = true
        dialogType = SosMainStateModalType.FORBIDDEN
    }
    fun onNetworkRequestNotAuthenticated() {
        showUnauthorizedDialog = true
        dialogType = SosMainStateModalType.UNAUTHORIZED
    }

    /**
     * Plain global vars, not snapshot state, shared by every instance; changing them does not
     * trigger recomposition.
     */
    object Content {
        var DialogTitle: String = ""
        var DialogMessage: String = ""
    }

    enum class SosMainStateModalType {
        NONE, UNAUTHORIZED, FORBIDDEN
    }
}
