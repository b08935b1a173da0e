package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls onNetworkRequestNotAuthenticated on the bound receiver, which must be a SosAppState.
 */
internal class NotAuthenticated74(receiver: Any?): FunctionReferenceImpl(
  0,
  0,
  SosAppState::class.java,
  receiver,
  "onNetworkRequestNotAuthenticated",
  "onNetworkRequestNotAuthenticated()V",
), () -> Unit {
  override fun invoke() {
    return (receiver as SosAppState).onNetworkRequestNotAuthenticated()
  }
}
