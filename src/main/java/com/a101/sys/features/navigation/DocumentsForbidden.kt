package com.a101.sys.features.navigation

import com.a101.sys.features.ui.SosAppState

/**
 * Forbidden callback that DocumentsDestination creates from its appState and keeps across
 * recompositions.
 */
internal class DocumentsForbidden(private val receiver: SosAppState): () -> Unit {
  // Bound to "onNetworkRequestForbidden" of the app state it was created with.
  override fun invoke() {
    return receiver.onNetworkRequestForbidden()
  }
}
