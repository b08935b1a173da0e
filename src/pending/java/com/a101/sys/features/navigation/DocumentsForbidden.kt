package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forbidden callback that DocumentsDestination creates from its appState and keeps across
 * recompositions.
 */
internal class DocumentsForbidden(receiver: Any?): FunctionReferenceImpl(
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
