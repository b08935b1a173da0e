/*
 * Invoking it runs appState.onNetworkRequestNotAuthenticated, through a bound reference taken at
 * construction.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class SosAppStateNetworkRef(
    appState: SosAppState,
) : Function0<Unit> by (appState::onNetworkRequestNotAuthenticated)
