/*
 * Renders the banner detail route: it takes the ViewModelStoreOwner from the composition, resolves
 * a BannerDetailViewModel through Hilt against that owner, and passes it to BannerDetailScreen
 * along with a back callback that calls navigateUp on the NavHostController.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.a101.sys.features.screen.banner.BannerDetailScreen
import com.a101.sys.features.screen.banner.BannerDetailViewModel

internal class BannerDetailDestination(
  private val navController: NavHostController,
): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // View model lookup through the current ViewModelStoreOwner
    val owner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current
    // Without an owner there is nothing to scope the view model to, so composition stops here with
    // an IllegalStateException.
    if (owner == null) {
      throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    val viewModel = hiltViewModel<BannerDetailViewModel>(owner)
    BannerDetailScreen(
      viewModel,
      BannerDetailNavigateBack(this.navController)
    )
  }
}
