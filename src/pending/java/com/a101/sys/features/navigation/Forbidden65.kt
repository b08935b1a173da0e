package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls onNetworkRequestForbidden on the bound SosAppState; any other receiver fails on invoke.
 */
internal class Forbidden65(receiver: Any?): FunctionReferenceImpl(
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
