/*
 * Exposes SosAppState's shouldValidateStoreQrForLabel flag as a property that reads and writes it
 * directly, holding no copy.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

class ShouldValidateStoreQrForLabel(private val appState: SosAppState) {
    var value: Boolean
        get() = appState.shouldValidateStoreQrForLabel
        set(value) {
            appState.shouldValidateStoreQrForLabel = value
        }
}
