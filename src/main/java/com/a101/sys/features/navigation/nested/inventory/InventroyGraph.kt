/*
 * Registers the inventory feature's screens as one nested navigation graph under the
 * InventoryGraph route. Each destination gets the same pair of callbacks: a screen picks its next
 * target and hands it to the shared NavController, or pops the back stack to go back. Control
 * moves between screens only through navController, and this function keeps no state of its own.
 */
package com.a101.sys.features.navigation.nested.inventory

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.inventory.InventoryMainScreen
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveScreen
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.InventoryPlanScreen
import com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen
import com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreen
import com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingScreen
import com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListScreen
import com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterScreen

/**
 * Call this inside the NavHost that is built with this same navController, because every lambda
 * below navigates on it.
 */
fun NavGraphBuilder.inventoryGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    // Opening the graph route lands on InventoryMainScreen first, since it is the start
    // destination.
    navigation(
        startDestination = NavScreen.InventoryMainScreen.route,
        route = NestedNavScreen.InventoryGraph.route
    ) {
        composable(NavScreen.InventoryMainScreen.route) {
            // navigate pushes the target on top of this entry, so a later navigateBack from that
            // screen comes back here.
            InventoryMainScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        composable(NavScreen.InventoryStoreSelectScreen.route) {
            InventoryStoreSelectScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        composable(NavScreen.InventoryPlanScreen.route) {
            InventoryPlanScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        // Routes built with routeWithArgument only match paths that carry that argument. The back
        // stack entry is not read here, so the screen gets only the two callbacks.
        composable(NavScreen.InventoryPlanDetailScreen.routeWithArgument) {
            InventoryPlanDetailScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        composable(NavScreen.InventoryApproveScreen.routeWithArgument) {
            InventoryApproveScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        // These screens are part of the same nested graph, so popBackStack from them returns to
        // whichever inventory entry opened them.
        composable(NavScreen.AsdosMakingInventoryLandingScreen.route) {
            AsdosMakingInventoryLandingScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        composable(NavScreen.AsdosPlanningInventoryListScreen.route) {
            AsdosPlanningInventoryListScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }

        composable(NavScreen.AsdosInventoryRegisterScreen.routeWithArgument) {
            AsdosInventoryRegisterScreen(
                navigate = { navController.navigate(it) },
                navigateBack = { navController.popBackStack() }
            )
        }
    }
}
