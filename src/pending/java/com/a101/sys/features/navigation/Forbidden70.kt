package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards to onNetworkRequestForbidden on the bound SosAppState; other receivers fail when
 * invoked.
 */
internal class Forbidden70(receiver: Any?): FunctionReferenceImpl(
  0,
  0,
  SosAppState::class.java,
  receiver,
  "onNetworkRequestForbidden",
  "onNetworkRequestForbidden()V",
), () -> Unit {
  override fun invoke() {
    return (receiver as SosAppState).onNetworkRequestForbidden()
  }
}
