/*
 * Callable that forwards each call to the app state's onNetworkRequestForbidden handler.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

private class NetworkForbidden46(private val appState: SosAppState) : () -> Unit {
    override fun invoke() {
        appState.onNetworkRequestForbidden()
    }
}
