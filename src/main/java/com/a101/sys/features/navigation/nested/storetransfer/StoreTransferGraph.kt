/*
 * Registers the store-transfer destinations as one nested navigation graph that starts at the menu
 * screen, and turns each screen's callbacks into navController calls. Data moves between
 * destinations in three ways: as route path segments (the create and e-dispatch screens), through
 * a back stack entry's savedStateHandle (a scanned "barcode"), and through holders written just
 * before navigating (StoreTransferApproveSharedViewModel for the opened transfer,
 * NavScreen.StoreTransferBarcodeCamera.viewModel for the create screen's view model). A holder
 * must be written before the destination that reads it is composed, so each write has to come
 * before the navigate call that opens its reader.
 */
package com.a101.sys.features.navigation.nested.storetransfer

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.storetransfer.StoreTransferMenuScreen
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.StoreTransferApproveSharedViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.StoreTransferApproveViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.StoreTransferCheckListDetailViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera.StoreTransferCameraScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibScreen
import com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * Store-to-store transfers: the menu, the tabbed transfer list with its check / approve steps,
 * the e-dispatch document, creating a transfer (with its barcode camera) and ASTRAS suggestions.
 */
fun NavGraphBuilder.storeTransferGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    // Outer navigation targets the graph by its own route, and entering the graph always lands on
    // the menu screen given as startDestination.
    navigation(
        route = NestedNavScreen.StoreTransferGraph.route,
        startDestination = NavScreen.NavStoreTransferMenuScreen.route
    ) {
        // navToNext passes whatever route string the menu hands over straight to navigate, so the
        // menu decides which destination of this graph opens next.
        composable(NavScreen.NavStoreTransferMenuScreen.route) {
            StoreTransferMenuScreen(
                model = hiltViewModel(),
                navToNext = { navController.navigate(it) },
                navToBack = { navController.popBackStackSafe() }
            )
        }

        // The list is registered under routeWithArgument, the pattern with its placeholder. The
        // approve screen's navToList pops back to this same pattern string, so the two must stay
        // equal or that pop finds no entry.
        composable(NavScreen.StoreTransferScreen.routeWithArgument) {
            StoreTransferScreen(
                wayBillsViewModel = hiltViewModel(),
                viewModel = hiltViewModel(),
                navigateToBack = { navController.popBackStackSafe() },
                navigateToDetail = { transfer, isSendTab ->
                    // The check list, approve and product search screens read the opened
                    // transfer from the shared holder.
                    StoreTransferApproveSharedViewModel.productTransferItemModel = transfer
                    StoreTransferApproveSharedViewModel.isSendTabActive = isSendTab
                    navController.navigate(NavScreen.StoreTransferCheckListNav.route)
                },
                navigateToCreateStoreTransferScreen = {
                    navController.navigate("${NavScreen.CreateStoreTransferScreen.route}/$it")
                },
                navigateToStoreTransferGibScreen = {
                    navController.navigate("${NavScreen.StoreTransferGibScreen.route}/$it")
                }
            )
        }

        // remove, not get, takes the scanned code out of the handle, so it reaches setCode only
        // once; later recompositions find the key gone and leave the view model alone.
        composable(NavScreen.StoreTransferCheckListNav.route) { backStackEntry ->
            val viewModel = hiltViewModel<StoreTransferCheckListDetailViewModel>()
            // A code scanned on the label check screen comes back under "barcode".
            backStackEntry.savedStateHandle.remove<String>("barcode")?.let { viewModel.setCode(it) }
            // Keyed on Unit, the detail load does not repeat on recomposition; it runs when this
            // destination enters the composition.
            LaunchedEffect(Unit) { viewModel.getTransferDetailList() }
            // goCameraScreen builds the label check route with the literal segment "true", giving
            // "<ProductLabelCheck.route>/true".
            StoreTransferCheckListDetailScreen(
                viewModel = viewModel,
                onBackPressed = { navController.popBackStackSafe() },
                goApproveScreen = { navController.navigate(NavScreen.StoreTransferApproveNav.route) },
                goCameraScreen = { navController.navigate("${NavScreen.ProductLabelCheck.route}/${true}") }
            )
        }

        // setProductTransferModelList runs once when the destination enters the composition,
        // before the user can act on the approve list.
        composable(NavScreen.StoreTransferApproveNav.route) {
            val viewModel = hiltViewModel<StoreTransferApproveViewModel>()
            LaunchedEffect(Unit) { viewModel.setProductTransferModelList() }
            // navToList uses popBackStack(route, false): every entry above the first match of the
            // list's route is removed and the list itself stays. If no entry matches that route,
            // nothing is popped.
            StoreTransferApproveScreen(
                viewModel = viewModel,
                onBackPressed = { navController.popBackStackSafe() },
                navigateToProductSearch = { navController.navigate(NavScreen.StoreTransferProductSearchNav.route) },
                navToList = { navController.popBackStack(NavScreen.StoreTransferScreen.routeWithArgument, false) }
            )
        }

        // Product search follows the check list's pattern: a scanned code is removed from its own
        // savedStateHandle and applied once.
        composable(NavScreen.StoreTransferProductSearchNav.route) { backStackEntry ->
            val viewModel = hiltViewModel<StoreTransferProductSearchViewModel>()
            backStackEntry.savedStateHandle.remove<String>("barcode")?.let { viewModel.setCode(false, it) }
            StoreTransferProductSearchScreen(
                viewModel = viewModel,
                onBackPressed = { navController.popBackStackSafe() },
                navigateBarcodeScreen = { navController.navigate("${NavScreen.ProductLabelCheck.route}/${true}") }
            )
        }

        // Reached through "<StoreTransferGibScreen.route>/<id>" from the list; the id travels as a
        // path argument.
        composable(NavScreen.StoreTransferGibScreen.routeWithArgument) { backStackEntry ->
            val viewModel = hiltViewModel<StoreTransferGibViewModel>()
            // If the route has no argGibId argument, setGibId is not called and the view model
            // keeps whatever id it had.
            backStackEntry.arguments?.getString(NavScreen.StoreTransferGibScreen.argGibId)?.let { viewModel.setGibId(it) }
            StoreTransferGibScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStackSafe() }
            )
        }

        // The holder is overwritten on every composition of this destination, so it always points
        // at the create screen's current view model.
        composable(NavScreen.CreateStoreTransferScreen.routeWithArgument) {
            val viewModel = hiltViewModel<CreateStoreTransferViewModel>()
            // The barcode camera works on the same view model as the create screen.
            NavScreen.StoreTransferBarcodeCamera.viewModel = viewModel
            CreateStoreTransferScreen(
                viewModel = viewModel,
                navController = navController,
                navigateToBack = { navController.popBackStackSafe() }
            )
        }

        composable(NavScreen.StoreTransferBarcodeCamera.route) {
            // While the holder is null, the camera destination draws nothing at all.
            NavScreen.StoreTransferBarcodeCamera.viewModel?.let { viewModel ->
                StoreTransferCameraScreen(
                    viewModel = viewModel,
                    navigateToBack = { navController.popBackStackSafe() }
                )
            }
        }

        // navToNext takes the route string the suggestion screen gives, unchanged.
        composable(NavScreen.NavAstrasSuggestionScreen.route) {
            AstrasSuggestionScreen(
                viewModel = hiltViewModel(),
                navToBack = { navController.popBackStackSafe() },
                navToNext = { navController.navigate(it) }
            )
        }
    }
}
