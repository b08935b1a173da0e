package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SosAppState.onNetworkRequestNotAuthenticated; invoke throws
 * ClassCastException for any other receiver type.
 */
internal class NotAuthenticated60(receiver: Any?): FunctionReferenceImpl(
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
