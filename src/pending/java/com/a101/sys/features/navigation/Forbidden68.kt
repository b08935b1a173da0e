package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SosAppState.onNetworkRequestForbidden; the cast in invoke requires a
 * SosAppState receiver.
 */
internal class Forbidden68(receiver: Any?): FunctionReferenceImpl(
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
