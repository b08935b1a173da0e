/*
 * Calls onNetworkRequestNotAuthenticated on the receiver; any receiver that is not a SosAppState
 * fails the cast.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class NotAuthenticated77(private val receiver: Any?): () -> Unit {
  override fun invoke() {
    return (receiver as SosAppState).onNetworkRequestNotAuthenticated()
  }
}
