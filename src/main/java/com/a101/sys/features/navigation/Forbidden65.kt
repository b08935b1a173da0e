/*
 * Calls onNetworkRequestForbidden on the receiver; a non-SosAppState receiver fails the cast.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

internal class Forbidden65(private val receiver: Any?): () -> Unit {
  override fun invoke() {
    return (receiver as SosAppState).onNetworkRequestForbidden()
  }
}
