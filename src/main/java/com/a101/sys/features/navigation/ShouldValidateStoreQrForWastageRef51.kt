/*
 * Exposes appState.shouldValidateStoreQrForWastage through value. Reads and writes go directly to
 * the app state, and no copy is kept here.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

private class ShouldValidateStoreQrForWastageRef51(private val appState: SosAppState) {
    var value: Boolean
        get() = appState.shouldValidateStoreQrForWastage
        set(value) { appState.shouldValidateStoreQrForWastage = value }
}
