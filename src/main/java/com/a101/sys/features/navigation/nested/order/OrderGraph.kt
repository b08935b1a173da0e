/*
 * Defines the nested navigation graph for ordering: choosing a store, choosing an order type,
 * assisted and unassisted ordering, label checking, item detail and a guide. Each destination gets
 * its view model from Hilt and receives navigation actions as lambdas. Screens pass data to each
 * other by building route strings and by writing values into a back stack entry's SavedStateHandle
 * for another screen to read. The assisted order list also travels through the shared
 * OrderData.INSTANCE object, which is set before the label check opens and cleared when it closes.
 */
package com.a101.sys.features.navigation.nested.order

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.order.OrderTypeSelectScreen
import com.a101.sys.features.screen.order.OrderTypeSelectViewModel
import com.a101.sys.features.screen.order.assisted.AssistedOrderScreen
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel
import com.a101.sys.features.screen.order.camera.OrderData
import com.a101.sys.features.screen.order.camera.OrderLabelCheckScreen
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel
import com.a101.sys.features.screen.order.detail.OrderDetailScreen
import com.a101.sys.features.screen.order.detail.OrderDetailViewModel
import com.a101.sys.features.screen.order.guide.OrderGuideScreen
import com.a101.sys.features.screen.order.guide.OrderGuideViewModel
import com.a101.sys.features.screen.order.unassisted.UnassistedOrderScreen
import com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectScreen
import com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * The two access callbacks are passed only to the store select screen; every other destination
 * handles back navigation itself through navController.
 */
fun NavGraphBuilder.ordersGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    // Navigating to NestedNavScreen.OrderGraph.route opens the order type select screen first.
    navigation(
        startDestination = "order_type_select/{storeCode}",
        route = NestedNavScreen.OrderGraph.route
    ) {
        composable("orders_select_store/{initialScreenName}") {
            val viewModel = hiltViewModel<ReportsStoreSelectViewModel>()
            // The chosen screen name and store code are joined with a slash, so screen
            // "order_type_select" and code "1234" give "order_type_select/1234", which matches
            // this graph's start destination.
            ReportsStoreSelectScreen(
                viewModel = viewModel,
                navigateToSelected = { storeCode, screen ->
                    navController.navigate(
                        route = (screen + "/" + storeCode)
                    )
                },
                navigateToBack = { navController.navigateUp() },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
            )
        }

        composable(
            route = NavScreen.UnassistedOrder.route
        ) {
            val viewModel = hiltViewModel<UnassistedOrderViewModel>()

            // The barcode scan action adds false as a path segment after the OrderLabelCheck
            // route.
            UnassistedOrderScreen(
                viewModel = viewModel,
                navigateToBack = { navController.navigateUp() },
                navigateToGuide = {
                    navController.navigate(NavScreen.OrderGuide.route)
                },
                navigateToBarcodeScan = {
                    navController.navigate(NavScreen.OrderLabelCheck.route + "/" + false)
                }
            )
        }

        composable(
            route = "order_type_select/{storeCode}"
        ) { backStackEntry ->
            val viewModel = hiltViewModel<OrderTypeSelectViewModel>()

            // Route arguments are copied into the entry's SavedStateHandle, so the {storeCode}
            // path value can be read here; when the key is absent, setStoreCode is skipped.
            val storeCode = backStackEntry.savedStateHandle.get<String>("storeCode")
            storeCode?.let { code -> viewModel.setStoreCode(code) }

            OrderTypeSelectScreen(
                viewModel = viewModel,
                navigateToBack = { navController.navigateUp() },
                navigateToAssistedOrder = {
                    navController.navigate(route = (NavScreen.AssistedOrder.route + "/" + it))
                },
                navigateToUnassistedOrder = {
                    navController.navigate(NavScreen.UnassistedOrder.route)
                }
            )
        }
        // This route is reached from the type select screen, which appends the store code to the
        // AssistedOrder route.
        composable(route = "assisted_order/{storeCode}") { backStackEntry ->
            val viewModel = hiltViewModel<AssistedOrderViewModel>()
            // Apply the item handed back by the label check screen, then clear it
            if (backStackEntry.savedStateHandle.contains("barcode")) {
                val barcodeItem =
                    backStackEntry.savedStateHandle.get<GetOrderResponse.Payload.Item>("barcode")
                // An item counts as over its limit when its order quantity is greater than its
                // increase restriction limit, with null read as 0. For example, quantity 12 and
                // limit 10 give true, and quantity 5 with a null limit gives 5 > 0, which is also
                // true.
                barcodeItem?.let {
                    viewModel.findAndChangeListItem2(
                        item = barcodeItem,
                        limitExceed = (barcodeItem.orderQuantity?.toInt()
                            ?: 0) > (barcodeItem.increaseRestrictionLimit?.toInt()
                            ?: 0)
                    )
                }
                // Removing the key means the item is applied once and not again when this
                // destination recomposes.
                backStackEntry.savedStateHandle.remove<GetOrderResponse.Payload.Item>("barcode")
            }
            AssistedOrderScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "storeCode",
                        it
                    )
                    navController.popBackStackSafe()
                },
                navigateToGuide = { payloadList, alteration, limit ->
                    try {
                        // A copy of the list is stored in the shared OrderData singleton, or null
                        // if there is no list. The label check screen's back action sets it to
                        // null again.
                        OrderData.INSTANCE.setOrderData(payloadList?.let { ArrayList(it) })
                        // Both flags become path segments, so alteration true and limit false end
                        // the route with "/true/false".
                        navController.navigate(NavScreen.OrderLabelCheck2.route + "/" + alteration + "/" + limit)
                    } catch (e: Exception) {
                        // If storing the data or navigating throws, the error is printed and the
                        // user stays on this screen.
                        e.printStackTrace()
                    }
                },
                onDetailClick = {
                    // handed to the detail's own entry, which reads it
                    navController.navigate(NavScreen.OrderLabelDetail.route)
                    navController.currentBackStackEntry?.savedStateHandle?.set("data", it)
                },
            )
        }
        composable(
            route = NavScreen.OrderLabelCheck2.routeWithArgument,
            arguments = listOf(navArgument(name = "alteration") {
                // Both flags default to false, so a missing value reads as false.
                type = NavType.BoolType
                // Type and default are set for each argument separately.
                defaultValue = false
            }, navArgument(name = "limitation") {
                type = NavType.BoolType
                defaultValue = false
            })
        ) { backStackEntry ->
            val viewModel = hiltViewModel<OrderLabelCheckViewModel>()
            try {
                // All setup calls sit inside one try block. If any call throws, the calls after it
                // are skipped, but the screen is still shown.
                viewModel.getSuggestOrder(true)
                backStackEntry.arguments?.getBoolean(NavScreen.OrderLabelCheck2.alteration)
                    ?.let { viewModel.setAlteration(it) }
                backStackEntry.arguments?.getBoolean(NavScreen.OrderLabelCheck2.limitation)
                    ?.let { viewModel.setLimit(it) }
                // "isBackBarcode" is not declared as an argument. Bundle.getBoolean returns false
                // for a missing key, so the ?.let only guards against a null arguments bundle.
                backStackEntry.arguments?.getBoolean("isBackBarcode")
                    ?.let { it2 -> viewModel.setIsBackBarcode(it2) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The captured item is stored under "barcode" on the assisted order entry, the key it
            // looks for, and then this screen is popped.
            OrderLabelCheckScreen(
                viewModel = viewModel,
                navigatePopToCode = {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "barcode",
                        it
                    )
                    navController.popBackStack()
                },
                navigateToBack = { barcode ->
                    OrderData.INSTANCE.setOrderData(null)
                    barcode?.let {
                        // The previous entry gets a barcode only when one is given. The back stack
                        // is then popped either way.
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "barcode",
                            it
                        )
                    }
                    navController.popBackStackSafe()
                }
            )
        }

        composable(
            route = NavScreen.OrderLabelDetail.route
        ) {
            val viewModel = hiltViewModel<OrderDetailViewModel>()
            // At composition this reads the detail entry's own handle, where onDetailClick stored
            // the item right after navigating.
            val item =
                navController.currentBackStackEntry?.savedStateHandle?.get<GetOrderResponse.Payload.Item>(
                    "data"
                )
            item?.let { viewModel.onProductClick(it) }
            // The item is removed after it is passed to onProductClick, so later recompositions do
            // not select the product again.
            navController.currentBackStackEntry?.savedStateHandle?.remove<GetOrderResponse.Payload.Item>(
                "data"
            )
            OrderDetailScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.popBackStackSafe()
                }
            )
        }

        composable(
            route = NavScreen.OrderGuide.route
        ) {
            // The guide screen only offers back navigation. It is opened from the unassisted order
            // screen.
            val viewModel: OrderGuideViewModel = hiltViewModel()
            OrderGuideScreen(
                model = viewModel,
                navigateToBack = {
                    navController.navigateUp()
                }
            )
        }
    }
}
