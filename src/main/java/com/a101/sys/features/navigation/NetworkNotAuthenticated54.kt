/*
 * Callable that forwards each call, unchanged, to the app state's onNetworkRequestNotAuthenticated
 * handler.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

private class NetworkNotAuthenticated54(private val appState: SosAppState) : () -> Unit {
    override fun invoke() {
        appState.onNetworkRequestNotAuthenticated()
    }
}
