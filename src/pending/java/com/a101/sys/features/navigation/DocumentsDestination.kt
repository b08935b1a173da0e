package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import A0.t_2
import U2.a_2
import V2.b_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.a101.sys.features.screen.documents.DocumentsScreen
import com.a101.sys.features.screen.documents.DocumentsViewModel
import com.a101.sys.features.ui.SosAppState
import w6.c6_2
import w6.z6

/**
 * Content of the documents route: resolves DocumentsViewModel from the current owner and passes
 * the app-level 401/403 handlers to DocumentsScreen.
 */
internal class DocumentsDestination(
  private val appState: SosAppState,
  private val navController: NavHostController,
): (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    val composerImpl = composer as t_2
    // View model lookup through the current ViewModelStoreOwner
    composerImpl.Z(1890788296)
    val owner: ViewModelStoreOwner? = b_2.a(composerImpl)
    // Without an owner the view model cannot be resolved, so composition stops here with this
    // error.
    if (owner == null) {
      throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val factory = c6_2.a(owner, composerImpl)
    composerImpl.Z(1729797275)
    // Owners that do not supply default creation extras use the fallback value instead.
    val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      a_2.b
    }
    val viewModel = z6.b(DocumentsViewModel::class.java, owner, factory, defaultViewModelCreationExtras, composerImpl)
    composerImpl.p(false)
    composerImpl.p(false)
    val model = viewModel as DocumentsViewModel
    val navigateBack = DocumentsNavigateBack(this.navController)
    val empty = Composer.Empty

    // Callbacks are remembered and recreated only when the app state changes
    val notAuthenticatedState = this.appState
    composerImpl.Y(-2062454548)
    val notAuthenticatedStateChanged = composerImpl.f(notAuthenticatedState)
    var requestNotAuthenticated = composerImpl.N()
    // A new callback is built only when notAuthenticatedStateChanged is true or the slot still
    // holds the empty marker; otherwise the stored instance is reused.
    if (notAuthenticatedStateChanged || requestNotAuthenticated === empty) {
      requestNotAuthenticated = DocumentsNotAuthenticated(notAuthenticatedState)
      composerImpl.i0(requestNotAuthenticated)
    }
    composerImpl.p(false)

    val forbiddenState = this.appState
    composerImpl.Y(-2062452123)
    val forbiddenStateChanged = composerImpl.f(forbiddenState)
    var requestForbidden = composerImpl.N()
    // Same reuse rule for the forbidden callback, under its own group key.
    if (forbiddenStateChanged || requestForbidden === empty) {
      requestForbidden = DocumentsForbidden(forbiddenState)
      composerImpl.i0(requestForbidden)
    }
    composerImpl.p(false)

    DocumentsScreen(
      model,
      navigateBack,
      requestNotAuthenticated as () -> Unit,
      requestForbidden as () -> Unit,
      composerImpl,
      0
    )
  }
}
