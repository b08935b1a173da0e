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
import com.a101.sys.features.screen.banner.BannerDetailScreen
import com.a101.sys.features.screen.banner.BannerDetailViewModel
import w6.c6_2
import w6.z6

/**
 * Content of the banner detail route; unlike the documents route it takes no app state and wires
 * no 401/403 handlers.
 */
internal class BannerDetailDestination(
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
    // Composition fails here if no ViewModelStoreOwner is provided in scope.
    if (owner == null) {
      throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val factory = c6_2.a(owner, composerImpl)
    composerImpl.Z(1729797275)
    // Owners without default creation extras use the fallback value.
    val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      a_2.b
    }
    val viewModel = z6.b(BannerDetailViewModel::class.java, owner, factory, defaultViewModelCreationExtras, composerImpl)
    composerImpl.p(false)
    composerImpl.p(false)
    // The back action is rebuilt on every call rather than kept in a slot.
    BannerDetailScreen(
      viewModel as BannerDetailViewModel,
      BannerDetailNavigateBack(this.navController),
      composerImpl,
      8
    )
  }
}
