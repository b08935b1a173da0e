/*
 * Calls onNetworkRequestForbidden on the receiver, which must be a SosAppState.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class Forbidden68(private val receiver: Any?): () -> Unit {
  override fun invoke() {
    return (receiver as SosAppState).onNetworkRequestForbidden()
  }
}
