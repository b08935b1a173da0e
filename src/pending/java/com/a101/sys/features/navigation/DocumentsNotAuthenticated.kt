package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Not-authenticated callback that DocumentsDestination creates from its appState and keeps across
 * recompositions.
 */
internal class DocumentsNotAuthenticated(receiver: Any?): FunctionReferenceImpl(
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
