/*
 * Builds the nested waybills navigation graph, which opens on the waybills list and holds the
 * warehouse shipment, ice cream entry and approve, bread entry and shipment accept destinations.
 * Each destination gets its view model from hiltViewModel, so it lives only as long as that
 * destination's back stack entry. Back actions pop the controller's stack. Ice cream entry hands
 * its result to the approve screen through the approve entry's saved state rather than through
 * route arguments. The caller supplies the controller and the handlers for unauthorized and
 * forbidden access, which only bread entry uses.
 */
package com.a101.sys.features.navigation.nested.waybills

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptScreen
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ShipmentAcceptViewModel
import com.a101.sys.features.screen.waybills.BreadEntryScreen
import com.a101.sys.features.screen.waybills.BreadEntryViewModel
import com.a101.sys.features.screen.waybills.WarehouseShipmentScreen
import com.a101.sys.features.screen.waybills.WayBillsScreen
import com.a101.sys.features.screen.waybills.WayBillsViewModel
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveScreen
import com.a101.sys.features.screen.waybills.icecream.approve.IceCreamApproveViewModel
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryScreen
import com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel
import com.a101.sys.utils.Utility
import com.a101.sys.utils.extensions.popBackStackSafe
import com.google.gson.Gson

private const val ARGS_ICE_CREAM_TRANSFER_DATA = "ARGS_ICE_CREAM_TRANSFER_DATA"

/**
 * Adds the graph to the host's builder, and the graph is reached through
 * NestedNavScreen.WayBillsGraph.route. The two access callbacks are passed on unchanged.
 */
fun NavGraphBuilder.wayBillsGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
) {
    navigation(
        route = NestedNavScreen.WayBillsGraph.route,
        startDestination = NavScreen.WayBillsScreen.route
    ) {
        composable(NavScreen.WayBillsScreen.routeWithArgument) {
            // hiltViewModel() here is scoped to this back stack entry, so the WayBillsViewModel on
            // WarehouseShipment is a separate instance with its own state.
            val viewModel = hiltViewModel<WayBillsViewModel>()
            WayBillsScreen(
                viewModel,
                { navController.popBackStackSafe() },
                { storeCode, route ->
                    navController.navigate("$route/$storeCode")
                }
            )
        }

        composable(NavScreen.WarehouseShipment.routeWithArgument) {
            val viewModel = hiltViewModel<WayBillsViewModel>()
            WarehouseShipmentScreen(
                viewModel,
                { navController.popBackStackSafe() }
            )
        }

        composable(NavScreen.IceCreamEntry.routeWithArgument) {
            val viewModel = hiltViewModel<IceCreamEntryViewModel>()
            IceCreamEntryScreen(
                viewModel,
                { navController.popBackStackSafe() },
                { data, code ->
                    // handed to the approve screen's own entry, which reads them
                    navController.navigate(NavScreen.IceCreamApproveScreen.route)
                    // This write comes after navigate, so currentBackStackEntry is already the
                    // approve entry and the values land in the handle that the approve destination
                    // reads from. Writing them before navigating would put them on the entry
                    // screen's handle.
                    navController.currentBackStackEntry?.savedStateHandle?.let {
                        // If Gson serialization throws, an empty string is stored in place of
                        // JSON.
                        it["argWayBillsData"] = runCatching { Gson().toJson(data) }.getOrNull() ?: ""
                        it["productCode"] = code
                    }
                }
            )
        }
        composable(NavScreen.IceCreamApproveScreen.route) {
            // Reads from the controller's current entry, and get returns null for any key that was
            // never set.
            val data = navController.currentBackStackEntry?.savedStateHandle?.get<String?>("argWayBillsData")
            val productCode = navController.currentBackStackEntry?.savedStateHandle?.get<String?>("productCode")
            val viewModel = hiltViewModel<IceCreamApproveViewModel>()
            // This runs every time the destination composes, and it passes whatever was read
            // above, which can be null.
            viewModel.setArgument(data, productCode)
            IceCreamApproveScreen(
                viewModel, { navController.popBackStackSafe() }
            )
        }

        composable(NavScreen.BreadEntry.routeWithArgument) {
            val viewModel = hiltViewModel<BreadEntryViewModel>()
            // Bread entry is the only destination that reports access failures, and it forwards
            // them straight to the graph's caller.
            BreadEntryScreen(
                viewModel,
                { navController.popBackStackSafe() },
                { onUnauthorizedAccess.invoke() },
                { onForbiddenAccess.invoke() }
            )
        }

        // Only this destination declares its argument type, with storeCode as a string parsed from
        // the route.
        composable(
            NavScreen.ShipmentAccept.routeWithArgument,
            arguments = listOf(navArgument("storeCode") { type = NavType.StringType })
        ) {
            val viewModel = hiltViewModel<ShipmentAcceptViewModel>()
            ShipmentAcceptScreen(
                viewModel,
                { navController.popBackStack() }
            )
        }
    }
}
