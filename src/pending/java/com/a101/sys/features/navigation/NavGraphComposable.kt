package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, normally
        // this back stack entry.
        val viewModel: DashboardViewModel = hiltViewModel()

        // Keyed on appState so the action and filter are rebuilt only when a different app state
        // instance arrives, not on every recomposition.
        val onAction = remember(appState) { dashboardAction(appState) }
        val filter = remember(appState) { dashboardFilter(appState) }

        DashboardScreen(
            viewModel = viewModel,
            filter = filter,
            onNavigateToEquipments = navController.dashboardNavigation3(),
            onNavigateToUsageCharts = navController.dashboardNavigation4(),
            onNavigateToInfoDetail = navController.dashboardNavigation5(),
            onNavigateToStock = navController.dashboardNavigation6(),
            onNavigateToWorkOrder = navController.dashboardNavigation7(),
            onNavigateToAnnouncement = NavToAnnouncement(navController),
            onNavigateToBannerDetail = NavToBannerDetail(navController),
            onAction = onAction,
            onNavigateToPendingMalfunction = navController.dashboardNavigation10()
        )

        // Keyed on Unit, so dashboardEffect runs once when this destination enters composition and
        // not again on recomposition.
        LaunchedEffect(key1 = Unit) {
            navController.dashboardEffect()
        }
    }
}
