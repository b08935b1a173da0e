/*
 * Wraps appState.shouldValidateStoreQrForAudit in a value property. Every read and write goes
 * straight to the app state.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

private class ShouldValidateStoreQrForAuditRef(private val appState: SosAppState) {
    var value: Boolean
        get() = appState.shouldValidateStoreQrForAudit
        set(value) { appState.shouldValidateStoreQrForAudit = value }
}
