/*
 * Draws the dashboard destination. It hands DashboardScreen a Hilt view model and one callback
 * object per navigation target, and most of those callbacks wrap the outer controller. The app
 * state supplies the store-QR flag setter and the handler for unauthenticated requests.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.dashboard.DashboardScreen
import com.a101.sys.features.screen.dashboard.DashboardViewModel
import com.a101.sys.features.ui.SosAppState

class NavGraphComposable(
    private val appState: SosAppState,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel scopes the instance to the current back stack entry by default. The same
        // instance is returned across recompositions and is cleared when the entry leaves the
        // stack.
        val viewModel: DashboardViewModel = hiltViewModel()

        // Keyed on appState so the setter is rebuilt only when a different app state
        // instance arrives, not on every recomposition.
        val updateAppState = remember(appState) { ShouldValidateStoreQrSetter(appState) }

        // Unlike updateAppState, these callbacks are built fresh on every recomposition. Each one
        // only captures navController, and the unauthorized handler is a bound reference to
        // appState.
        DashboardScreen(
            viewModel = viewModel,
            updateAppState = updateAppState,
            navigateToNotifications = OpenNotificationsScreen(navController),
            navigateToLogin = NavigateToLogin(navController),
            navigateToStore = OpenStoreGraph(navController),
            navigateToLabelControl = OpenLabelControlGraph(navController),
            navigateToSelectedScreen = NavigateToRoute(navController),
            navigateToAnnouncements = NavToAnnouncement(navController),
            navigateToBannerDetail = NavToBannerDetail(navController),
            unauthorized = appState::onNetworkRequestNotAuthenticated,
            onClickedBsTracking = OpenBsTrackingGraph(navController)
        )
    }
}
