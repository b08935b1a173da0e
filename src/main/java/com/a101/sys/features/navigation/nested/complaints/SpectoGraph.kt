package com.a101.sys.features.navigation.nested.complaints

import com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionScreen
import com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.specto.spectodetail.SpectoDetailScreen
import com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel
import com.a101.sys.features.screen.specto.spectolist.SpectoScreen
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel

/**
 * Specto Module Navigation Graph
 * Contains all screens related to Specto feature
 */
fun NavGraphBuilder.spectoGraph(
    shouldValidateStoreWastage: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
    fragmentActivity: FragmentActivity
) {
    // Navigating to the graph route opens SpectoScreen first, because it is the start destination,
    // so callers never need to know the inner routes.
    navigation(
        startDestination = NavScreen.SpectoScreen.route,
        route = NestedNavScreen.SpectoGraph.route
    ) {
        // hiltViewModel() here is scoped to this destination's back stack entry, so the list state
        // lasts through trips to the detail screen and is cleared once the entry is popped.
        composable(route = NavScreen.SpectoScreen.route) {
            SpectoScreen(
                viewModel = hiltViewModel<SpectoViewModel>(),
                navToBack = { navController.popBackStack() },
                navToNext = { claimId ->
                    navController.navigate(claimId)
                }
            )
        }

        // Each detail entry gets its own SpectoDetailViewModel. A row's request number goes on to
        // the take-action screen.
        composable(route = "${NavScreen.SpectoDetailScreen.route}?requestNo={requestNo}") { entry ->
            SpectoDetailScreen(
                viewModel = hiltViewModel<SpectoDetailViewModel>(),
                navToBack = { navController.popBackStack() },
                navToNext = { claimId ->
                    navController.navigate(claimId + entry.arguments?.getString("requestNo")?.let { "?requestNo=$it" }.orEmpty())
                }
            )
        }

        // The detail's take-action button opens this screen.
        composable(route = "${NavScreen.SpectoTakeActionScreen.route}?requestNo={requestNo}") {
            SpectoTakeActionScreen(
                viewModel = hiltViewModel<SpectoTakeActionViewModel>(),
                navToBack = { navController.popBackStack() },
                navToNext = { route ->
                    navController.navigate(route)
                }
            )
        }
    }
}
