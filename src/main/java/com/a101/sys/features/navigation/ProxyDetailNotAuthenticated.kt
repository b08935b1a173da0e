/*
 * Turns SosAppState's not-authenticated handler into a no-argument callback for proxy detail.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

class ProxyDetailNotAuthenticated(private val appState: SosAppState) : Function0<Unit> {
    override fun invoke() {
        appState.onNetworkRequestNotAuthenticated()
    }
}
