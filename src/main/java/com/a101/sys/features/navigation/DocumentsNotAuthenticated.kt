package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

/**
 * Not-authenticated callback that DocumentsDestination creates from its appState and keeps across
 * recompositions.
 */
internal class DocumentsNotAuthenticated(private val receiver: SosAppState): () -> Unit {
  // Bound to "onNetworkRequestNotAuthenticated" of the app state it was created with.
  override fun invoke() {
    return receiver.onNetworkRequestNotAuthenticated()
  }
}
