/*
 * Calls onNetworkRequestNotAuthenticated on the receiver, which has to be a SosAppState.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class NotAuthenticated60(private val receiver: Any?): () -> Unit {
  override fun invoke() {
    return (receiver as SosAppState).onNetworkRequestNotAuthenticated()
  }
}
