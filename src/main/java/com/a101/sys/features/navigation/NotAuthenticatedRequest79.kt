/*
 * Wraps SosAppState as a no-argument callback that forwards every call to
 * onNetworkRequestNotAuthenticated.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class NotAuthenticatedRequest79(
    private val receiver: SosAppState
) : Function0<Unit> {

    override fun invoke() {
        receiver.onNetworkRequestNotAuthenticated()
    }
}
