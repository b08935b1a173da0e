/*
 * Exposes the app state's forbidden-request handler as a no-argument function by delegation.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class ForbiddenAction(
    appState: SosAppState,
) : () -> Unit by appState::onNetworkRequestForbidden
