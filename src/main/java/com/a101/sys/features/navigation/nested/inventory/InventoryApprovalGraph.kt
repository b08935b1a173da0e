/*
 * Builds two nested navigation graphs that open on the same store-selection screen and differ only
 * in where the chosen store code leads: a continuous inventory report or partial inventory
 * approval. Every screen gets a Hilt view model and goes back by popping the shared NavController
 * back stack. Only the store-select screens receive the caller's unauthorized and forbidden
 * callbacks. The store code is passed as a path segment appended to the target route.
 */
package com.a101.sys.features.navigation.nested.inventory

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalScreen
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.PartialInventoryApprovalViewModel
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectScreen
import com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect.InventoryStoreSelectViewModel
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryScreen
import com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel

fun NavGraphBuilder.continueInventoryApprovalGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    // Entering this graph by its route starts on store selection, so the report screen is only
    // reached after a store code is picked.
    navigation(
        startDestination = NavScreen.StoreSelect.route,
        route = NestedNavScreen.ContinueInventoryApprovalGraph.route,
    ) {
        composable(
            route = NavScreen.StoreSelect.route
        ) {
            // For store code "1234" the target becomes "<ContinuallyInventory.route>/1234", which
            // must fit the routeWithArgument pattern below.
            InventoryStoreSelectScreen(
                viewModel = hiltViewModel<InventoryStoreSelectViewModel>(),
                navigateToBack = { navController.popBackStack() },
                navigateToSelected = { storeCode ->
                    navController.navigate(
                        route = "${NavScreen.ContinuallyInventory.route}/$storeCode"
                    )
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // No arguments list is given, so Navigation treats any placeholder in this route as a
        // string.
        composable(
            route = NavScreen.ContinuallyInventory.routeWithArgument,
        ) {
            ContinuallyInventoryScreen(
                viewModel = hiltViewModel<ContinuallyInventoryViewModel>(),
                navigateToBack = { navController.popBackStack() }
            )
        }
    }
}

fun NavGraphBuilder.inventoryApprovalGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    navigation(
        startDestination = NavScreen.StoreSelect.route,
        route = NestedNavScreen.InventoryApprovalGraph.route,
    ) {
        composable(
            route = NavScreen.StoreSelect.route
        ) {
            InventoryStoreSelectScreen(
                viewModel = hiltViewModel<InventoryStoreSelectViewModel>(),
                navigateToBack = { navController.popBackStack() },
                navigateToSelected = { storeCode ->
                    navController.navigate("${NavScreen.PartialInventoryApproval.route}/$storeCode")
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess
            )
        }
        // The argument name must match the placeholder in routeWithArgument, or the path value is
        // not extracted.
        composable(
            route = NavScreen.PartialInventoryApproval.routeWithArgument,
            arguments = listOf(navArgument("arg_store_code") { type = NavType.StringType})
        ) {
            // hiltViewModel defaults to this back stack entry, so the view model's
            // SavedStateHandle holds this entry's arguments.
            PartialInventoryApprovalScreen(
                viewModel = hiltViewModel<PartialInventoryApprovalViewModel>(),
                onNavigateBack = { navController.popBackStack() }
            )
        }
    }
}
