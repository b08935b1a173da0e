/*
 * Builds the wastage feature's nested navigation graph, mapping each wastage route to its screen
 * and passing every screen the shared navController plus the unauthorized and forbidden callbacks.
 * Callers enter through the graph route, which opens the wastage screen first, and the register,
 * camera, send-approval, approve, list, QR-read and store-select screens are sibling destinations
 * inside it. The list destination does more than draw a screen: before composing it, it moves a
 * store left in its saved state and any deep-link query arguments into its view model.
 */
package com.a101.sys.features.navigation.nested.wastage

import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.wastage.WastageScreen
import com.a101.sys.features.screen.wastage.WastageViewModel
import com.a101.sys.features.screen.wastage.approve.WastageApproveScreen
import com.a101.sys.features.screen.wastage.approve.WastageApproveTab
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * Adds the graph to the host; shouldValidateStoreWastage is a function, not a value, so each
 * destination can decide when to read it.
 */
fun NavGraphBuilder.wastageGraph(
    shouldValidateStoreWastage: () -> Boolean,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavHostController,
) {
    // Navigating to the graph route lands on the wastage screen, since that is the start
    // destination.
    navigation(
        startDestination = NavScreen.Wastage.route,
        route = NestedNavScreen.WastageGraph.route,
    ) {

        composable(
            route = NavScreen.Wastage.route,
        ) {
            // The validation flag is read here each time this destination composes, so the screen
            // gets the value of that moment, while the register store select below gets the
            // function itself.
            WastageScreen(
                wastageViewModel = hiltViewModel(),
                navController = navController,
                shouldValidateStoreWastage = shouldValidateStoreWastage()
            )
        }

        // The picked store comes with the route; the camera and the send-approval screen find
        // the register entry by this same pattern.
        composable(
            route = wastageRegisterRoute,
            arguments = listOf(navArgument("arg_store_code") { type = NavType.StringType; nullable = true }),
        ) {
            // Because arg_store_code is nullable, this entry also matches when the store query
            // parameter is left off.
            WastageRegisterRoute(
                navBackStackEntry = it,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
                navController = navController
            )
        }

        // The register QR-read screen is added twice, with routeWithArgument here and with route
        // further down, so the string a caller navigates to picks which of the two is shown.
        composable(
            route = NavScreen.WastageRegisterStoreQrReadScreen.routeWithArgument,
        ) {
            // The factory's result is called with the composable scope and the back stack entry to
            // draw the screen.
            WastageRegisterStoreQrComposable(
                navController = navController,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            )(this, it)
        }

        composable(
            route = NavScreen.WastageBarcodeCamera.route,
        ) {
            WastageRegisterScreenDestination(
                navController = navController,
            ).content(this, it)
        }

        composable(
            route = NavScreen.WastageRegisterSendApproval.route,
        ) {
            WastageRegisterSendApprovalDestination(
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
                navController = navController
            ).content(this, it)
        }

        composable(
            route = NavScreen.WastageApproveScreen.route,
        ) {
            WastageApproveDestination(
                navController = navController,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            ).content(this, it)
        }

        // Both query arguments here are non-nullable strings, unlike the list route below, so a
        // link must carry both to match.
        composable(
            route = "DeepLinkWastageApproveScreen?wastage_id={wastage_id}&wastage_store_code={wastage_store_code}",
            arguments = listOf(
                navArgument("wastage_id") { type = NavType.StringType },
                navArgument("wastage_store_code") { type = NavType.StringType },
            )
        ) {
            // This form takes the scope and entry as arguments directly, while the approve screen
            // above calls content on the destination.
            WastageApproveDestination(
                composable = this,
                backStackEntry = it,
                navController = navController,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            )
        }

        composable(
            // the wastage list link hands its id and store code on as optional query arguments
            route = NavScreen.WastageListScreen.route + "?wastage_id={wastage_id}&wastage_store_code={wastage_store_code}",
            arguments = listOf(
                navArgument("wastage_id") { type = NavType.StringType; nullable = true },
                navArgument("wastage_store_code") { type = NavType.StringType; nullable = true },
            )
        ) { backStackEntry ->
            val viewModel = hiltViewModel<WastageApproveViewModel>()
            // A store code left under args_wastage_store_code is applied once and then removed,
            // along with its name. For example, if code and name are present, onChangeStore runs,
            // both keys are cleared, and the next recomposition finds null and skips this block.
            // The name may be absent and is passed on as null.
            backStackEntry.savedStateHandle.get<String>(args_wastage_store_code)?.let {
                val wastageStoreName = backStackEntry.savedStateHandle.get<String>(args_wastage_store_name)
                viewModel.onChangeStore(storeCode = it, storeName = wastageStoreName)
                backStackEntry.savedStateHandle.remove<String>(args_wastage_store_code)
                backStackEntry.savedStateHandle.remove<String>(args_wastage_store_name)
            }

            // The arguments come from the controller's current entry, not from backStackEntry.
            // They are never cleared, so while both are present setDeeplinkData runs again on
            // every recomposition.
            navController.currentBackStackEntry?.arguments?.let { args ->
                val wastageStoreCode = args.getString("wastage_store_code")
                val wastageId = args.getString("wastage_id")

                // Both values are needed. Opening the list by its plain route leaves both null, so
                // no deep-link data is set, and the tab stays whatever the view model already had.
                if (wastageId != null && wastageStoreCode != null) {
                    viewModel.setDeeplinkData(
                        wastageId, wastageStoreCode,
                        WastageApproveTab.APPROVED
                    )
                }
            }

            // The screen is drawn in list mode, and its store-select action opens the approve-side
            // store select.
            WastageApproveScreen(
                isListPage = true,
                viewModel = viewModel,
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
                navigateToBack = {
                    navController.popBackStackSafe()
                },
                storeQrRead = { data, storeCode, storeName ->
                },
                storeSelect = { navController.navigate(NavScreen.WastageStoreSelect.route) },
            )
        }

        composable(
            route = NavScreen.WastageStoreQrReadScreen.routeWithArgument,
        ) {
            WastageApproveStoreQrComposable(
                navController = navController,
                onUnauthorizedAccess = { onUnauthorizedAccess() },
                onForbiddenAccess = { onForbiddenAccess() }
            )(this, it)
        }

        composable(
            route = NavScreen.WastageRegisterStoreQrReadScreen.route,
        ) {
            StoreQrReadRoute(
                navController = navController,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            )
        }

        composable(
            route = NavScreen.WastageStoreSelect.route,
        ) {
            StoreSelectComposable(
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
                navController = navController
            )(this, it)
        }

        composable(
            route = NavScreen.WastageRegisterStoreSelectScreen.route,
        ) {
            StoreSelectRoute(
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
                navController = navController,
                shouldValidateStoreWastage = shouldValidateStoreWastage
            )
        }
    }
}

/**
 * The register screen's route, with the store picked before it.
 */
const val wastageRegisterRoute = "wastageRegister?arg_store_code={arg_store_code}"

/**
 * This key is public so other code can write a store code into this entry's saved state for the
 * block above to read.
 */
const val args_wastage_store_code = "args_wastage_store_code"

/**
 * The name key is private, so only this file reads or removes it.
 */
private const val args_wastage_store_name = "args_wastage_store_name"
