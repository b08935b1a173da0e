/*
 * Renders the documents route: a DocumentsViewModel is resolved through Hilt against the
 * composition's ViewModelStoreOwner, and DocumentsScreen receives it with three callbacks. One
 * callback navigates up on the NavHostController, and the other two forward not-authenticated and
 * forbidden network results to the SosAppState.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.a101.sys.features.screen.documents.DocumentsScreen
import com.a101.sys.features.screen.documents.DocumentsViewModel
import com.a101.sys.features.ui.SosAppState

internal class DocumentsDestination(
  private val appState: SosAppState,
  private val navController: NavHostController,
): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // View model lookup through the current ViewModelStoreOwner
    val owner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current
    // A missing owner aborts composition with IllegalStateException, because the Hilt lookup needs
    // a store to scope the model to.
    if (owner == null) {
      throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val model = hiltViewModel<DocumentsViewModel>(owner)
    // Unlike the two app-state callbacks below, this one is created anew on every recomposition,
    // so the screen gets a fresh instance each time.
    val navigateBack = DocumentsNavigateBack(this.navController)

    // Callbacks are remembered and recreated only when the app state changes
    val notAuthenticatedState = this.appState
    val requestNotAuthenticated = remember(notAuthenticatedState) { DocumentsNotAuthenticated(notAuthenticatedState) }

    val forbiddenState = this.appState
    // Same reuse rule for the forbidden callback.
    val requestForbidden = remember(forbiddenState) { DocumentsForbidden(forbiddenState) }

    DocumentsScreen(
      model,
      navigateBack,
      requestNotAuthenticated,
      requestForbidden
    )
  }
}
