/*
 * Builds the product-check nested navigation graph: a landing screen leads to detail, approve,
 * product search and camera destinations. When the landing destination composes it stores a
 * ProductCheckApproveSharedViewModel on NavScreen.ProductCheckApprove.sharedViewModel. Later
 * destinations read or replace that object's data, so they depend on the landing destination
 * having composed first. Camera destinations send a scanned code back by writing "barcode" into
 * the previous back stack entry's savedStateHandle, and the search or detail destination takes it
 * on its next composition. Each destination gets its own view model from hiltViewModel, which is
 * scoped to that destination's back stack entry.
 */
package com.a101.sys.features.navigation.nested.productcheck

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.order.camera.OrderData
import com.a101.sys.features.screen.order.camera.OrderLabelCheckScreen
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel
import com.a101.sys.features.screen.productcheck.ProductCheckApproveSharedViewModel
import com.a101.sys.features.screen.productcheck.ProductCheckLandingScreen
import com.a101.sys.features.screen.productcheck.ProductCheckListViewModel
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveScreen
import com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchScreen
import com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailScreen
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel
import com.a101.sys.features.screen.productcheck.waiting.list.components.ProductLabelCheckScreen
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * The navController is captured by every destination's callbacks and performs all moves inside
 * this graph.
 */
fun NavGraphBuilder.productCheckGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    navigation(
        route = NestedNavScreen.ProductCheckGraph.route,
        startDestination = NavScreen.ProductCheckLanding.routeWithArgument
    ) {


        composable(NavScreen.ProductCheckLanding.routeWithArgument) {
            // This runs on each recomposition, but hiltViewModel returns the same instance for
            // this back stack entry. The shared reference therefore stays stable while the landing
            // entry lives.
            NavScreen.ProductCheckApprove.sharedViewModel = hiltViewModel<ProductCheckApproveSharedViewModel>()
            // Both detail callbacks clear the shared data before navigating. This keeps a new
            // approve flow from inheriting items, including manually added ones, from an earlier
            // invoice.
            ProductCheckLandingScreen(
                viewModel = hiltViewModel<ProductCheckListViewModel>(),
                onNavigateBack = {
                    navController.navigateUp()
                },
                onNavigateDetail = {
                    NavScreen.ProductCheckApprove.sharedViewModel?.data = null
                    navController.navigate("${NavScreen.ProductCheckDetail.route}/$it")
                },
                onNavigateDoneDetail = {
                    NavScreen.ProductCheckApprove.sharedViewModel?.data = null
                    navController.navigate("${NavScreen.ProductCheckDoneDetail.route}/$it")
                }
            )
        }

        // The search destination is given the shared view model so that it works on the same data
        // the approve flow holds.
        composable(NavScreen.ProductCheckProductSearch.route) { backStackEntry ->
            val viewModel = hiltViewModel<ProductCheckProductSearchViewModel>()
            val sharedViewModel = NavScreen.ProductCheckApprove.sharedViewModel
            // If the landing destination has not composed yet, the reference is null and the
            // search view model keeps whatever sharedViewModel it already had.
            if (sharedViewModel != null) {
                viewModel.sharedViewModel = sharedViewModel
            }

            // The "barcode" value is removed as it is read, so setCode runs once for each scanned
            // code.
            val userBarcode = backStackEntry.savedStateHandle.remove<String>("barcode")
            if (userBarcode != null) {
                viewModel.setCode(false, userBarcode)
            }
            // navigateBarcodeScreen sets "isBackBarcode" on the entry below search rather than on
            // search itself. It then opens the order label check route with true appended as its
            // path argument.
            ProductCheckProductSearchScreen(
                viewModel = viewModel,
                onBackPressed = {
                    navController.navigateUp()
                },
                navigateBarcodeScreen = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("isBackBarcode", true)
                    navController.navigate("${NavScreen.OrderLabelCheck.route}/${true}")
                }
            )
        }

        // This is the waiting-list detail destination. A barcode returned from the product label
        // camera is passed to hideDialog.
        composable(NavScreen.ProductCheckDetail.routeWithArgument) {
            val viewModel = hiltViewModel<ProductCheckListDetailViewModel>()
            // The "barcode" value is removed as it is read, so hideDialog runs once for each
            // scanned code.
            val userBarcode = it.savedStateHandle.remove<String>("barcode")
            if (userBarcode != null) {
                viewModel.hideDialog(userBarcode)
            }
            // goApproveScreen replaces the shared data before navigating, so the approve screen
            // reads the merged list; the invoice travels in the route.
            ProductCheckListDetailScreen(
                viewModel = viewModel,
                onBackPressed = {
                    navController.navigateUp()
                },
                goApproveScreen = { invoice, data, ekl, binOrRack ->
                    // keep the manually added items and append the new data
                    NavScreen.ProductCheckApprove.sharedViewModel?.data =
                        PaymentCheckDetailResponse(
                            ArrayList<PaymentCheckDetailData>().also {
                                // Manual items from the current shared payload are copied first,
                                // then data is appended. Example: payload [A manual, B not manual]
                                // with data [C, D] gives [A, C, D], and B is dropped. A null
                                // shared payload keeps only data.
                                NavScreen.ProductCheckApprove.sharedViewModel?.data?.payload?.filter { item -> item.isManuelAdded == true }?.let { manuelAdded ->
                                    it.addAll(manuelAdded)
                                }
                                // A null data list adds nothing, so the new payload may hold only
                                // the manual items or be empty.
                                if (data != null) {
                                    it.addAll(data)
                                }
                            },
                            ekl,
                            binOrRack
                        )


                    navController.navigate("${NavScreen.ProductCheckApprove.route}/$invoice")
                },
                goCameraScreen = {
                    navController.navigate("${NavScreen.ProductLabelCheck.route}/${true}")
                }

            )
        }


        // The camera destination reads isBackBarcode as a string, and toBoolean yields true only
        // for "true", ignoring case.
        composable(NavScreen.ProductLabelCheck.routeWithArgument) { backStackEntry ->
            val viewModel = hiltViewModel<OrderLabelCheckViewModel>()
            backStackEntry.arguments?.getString("isBackBarcode")?.let { isBackBarcode ->
                viewModel.setIsBackBarcode(isBackBarcode.toBoolean())
            }
            // On back, a non-null barcode is written to the previous entry under "barcode" before
            // popping, which is how detail or search receives it. A null result writes nothing.
            ProductLabelCheckScreen(
                viewModel = viewModel,
                navigateToBack = {
                    it?.let { barcode ->
                        navController.previousBackStackEntry?.savedStateHandle?.set("barcode", barcode)
                    }
                    navController.popBackStackSafe()
                }
            )
        }
        // The done-detail destination uses the same view model type and screen as the waiting
        // detail. It reads no returned barcode, and its camera action opens the order label check
        // route instead of the product label camera.
        composable(NavScreen.ProductCheckDoneDetail.routeWithArgument) {
            val viewModel = hiltViewModel<ProductCheckListDetailViewModel>()
            ProductCheckListDetailScreen(
                viewModel = viewModel,
                onBackPressed = {
                    navController.navigateUp()
                },
                goApproveScreen = { invoice, data, ekl, binOrRack ->
                    // keep the manually added items and append the new data
                    NavScreen.ProductCheckApprove.sharedViewModel?.data =
                        PaymentCheckDetailResponse(
                            ArrayList<PaymentCheckDetailData>().also {
                                // This is the same merge as in the waiting detail: manual items
                                // come first, then the new data.
                                NavScreen.ProductCheckApprove.sharedViewModel?.data?.payload?.filter { item -> item.isManuelAdded == true }?.let { manuelAdded ->
                                    it.addAll(manuelAdded)
                                }
                                if (data != null) {
                                    it.addAll(data)
                                }
                            },
                            ekl,
                            binOrRack
                        )


                    navController.navigate("${NavScreen.ProductCheckApprove.route}/$invoice")
                },
                goCameraScreen = {
                    navController.navigate("${NavScreen.OrderLabelCheck.route}/${true}")
                }
            )
        }

        // From the approve destination, product search is reached; search picks up the shared view
        // model set by the landing destination.
        composable(NavScreen.ProductCheckApprove.routeWithArgument) {
            val viewModel = hiltViewModel<ProductCheckListApproveViewModel>()
            ProductCheckListApproveScreen(
                viewModel = viewModel,
                onBackPressed = {
                    navController.navigateUp()
                },
                navigateToProductSeach = {
                    navController.navigate("${NavScreen.ProductCheckProductSearch.route}")
                }

            )
        }


        // This destination is registered with a literal route pattern, and its isBackBarcode
        // segment arrives as a string.
        composable("order_label_check/{isBackBarcode}") { backStackEntry ->
            val viewModel = hiltViewModel<OrderLabelCheckViewModel>()
            try {
                // These setup calls run on every recomposition. Any exception they throw is
                // printed and the screen still composes.
                viewModel.getSuggestOrder()
                // Bundle.getBoolean returns false for a missing key, so setAlteration and setLimit
                // run whenever the previous entry has arguments, not only when those keys are
                // present.
                navController.previousBackStackEntry?.arguments?.getBoolean("alteration")?.let {
                    viewModel.setAlteration(it)
                }
                navController.previousBackStackEntry?.arguments?.getBoolean("limit")?.let {
                    viewModel.setLimit(it)
                }
                backStackEntry.arguments?.getString("isBackBarcode")?.let { isBackBarcode ->
                    viewModel.setIsBackBarcode(isBackBarcode.toBoolean())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // navigatePopToCode writes the barcode unconditionally and uses plain popBackStack.
            // navigateToBack clears OrderData.INSTANCE.orderData, writes only a non-null barcode
            // and uses popBackStackSafe.
            OrderLabelCheckScreen(
                viewModel = viewModel,
                navigatePopToCode = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("barcode", it)
                    navController.popBackStack()
                },
                navigateToBack = {
                    OrderData.INSTANCE.orderData = null
                    it?.let { barcode ->
                        navController.previousBackStackEntry?.savedStateHandle?.set("barcode", barcode)
                    }
                    navController.popBackStackSafe()
                }
            )
        }
    }
}
