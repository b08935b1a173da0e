package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls onNetworkRequestForbidden on the bound receiver, which must be a SosAppState.
 */
internal class Forbidden75(receiver: Any?): FunctionReferenceImpl(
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
