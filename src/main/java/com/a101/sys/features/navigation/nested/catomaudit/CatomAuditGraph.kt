/*
 * Builds the nested navigation graph for the catom audit flow, with an entry screen, a list screen
 * and a tabbed form screen that all move through the passed NavController. Routes are built from
 * NavScreen routes, either with values as path segments or as query parameters. The form
 * destination declares types for its parameters. It also reads a value stored in its saved state
 * handle under "AUDIT_RELOAD_DATA", the same key it hands to the camera route, and passes that
 * value on as the image URI.
 */
package com.a101.sys.features.navigation.nested.catomaudit

import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.audit.store.navigateToAuditStore
import com.a101.sys.features.screen.catomaudit.CatomAuditScreen
import com.a101.sys.features.screen.catomaudit.CatomAuditViewModel
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditFormScreen
import com.a101.sys.features.screen.catomaudit.list.CatomListScreen
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * Only the form screen receives the two access callbacks. Every screen uses navController for its
 * transitions.
 */
fun NavGraphBuilder.catomAuditGraph(
    onUnauthorizedAccess : () -> Unit,
    onForbiddenAccess : () -> Unit,
    navController: NavController
) {
    // Navigating to NestedNavScreen.CatomAuditGraph.route opens CatomAuditScreen first, because it
    // is the start destination.
    navigation(
        startDestination = NavScreen.CatomAuditScreen.route,
        route = NestedNavScreen.CatomAuditGraph.route
    ){
        composable(route = NavScreen.CatomAuditScreen.route) {
            // navigateToDetail appends type and formTitle as raw path segments, so type 5 with
            // title T gives "<list route>/5/T", which CatomAuditListScreen.routeWithArgument must
            // match.
            CatomAuditScreen(
                viewModel = hiltViewModel<CatomAuditViewModel>(),
                navigateToBack = {
                    navController.popBackStack()
                },
                navigateToDetail = { type, formTitle ->
                    navController.navigate("${NavScreen.CatomAuditListScreen.route}/$type/$formTitle")
                }
            )
        }

        composable(route = NavScreen.CatomAuditListScreen.routeWithArgument) {
            // Before navigating, navigateDetail writes title and type into the arguments of the
            // list entry itself. storeName is Uri-encoded so spaces or '&' in it cannot split the
            // query string. navigateAnswers opens the audit store with scores visible, an empty
            // name when storeName is null, and type as the form id.
            CatomListScreen(
                viewModel = hiltViewModel<CatomListViewModel>(),
                navigateDetail = { route, type, storeCode, auditId, hasOngoingAudit ->
                    navController.currentBackStackEntry?.arguments?.putString("title", route)
                    navController.currentBackStackEntry?.arguments?.putString("type", type.toString())
                    navController.navigate("${NavScreen.CatomTabScreen.route}?storeCode=$storeCode&storeName=${Uri.encode(route)}&type=$type&auditId=$auditId&hasOngoingAudit=$hasOngoingAudit")
                },
                navigateToBack = {
                    navController.popBackStack()
                },
                navigateAnswers = { storeName, storeCode, auditId, hasOngoingAudit, type ->
                    navController.navigateToAuditStore(
                        storeCode = storeCode,
                        storeName = storeName.orEmpty(),
                        hasAudit = hasOngoingAudit,
                        currentAuditId = auditId,
                        isComeFromStoreDetail = false,
                        isScoreVisible = true,
                        auditFormId = type,
                    )
                }
            )
        }

        // Query values are parsed with the declared types, so auditId and type must be integers
        // and hasOngoingAudit must read like true or false.
        composable(
            route = NavScreen.CatomTabScreen.routeWithArgument,
            arguments = listOf(
                navArgument("storeCode") {
                    type = NavType.StringType
                },
                navArgument("storeName") {
                    type = NavType.StringType
                },
                navArgument("auditId") {
                    type = NavType.IntType
                },
                navArgument("type") {
                    type = NavType.IntType
                },
                navArgument("hasOngoingAudit") {
                    type = NavType.BoolType
                },
            )
        ) {

            // Read the reload value once and clear it so it is not applied again
            val reloadData: String? = it.savedStateHandle.get("AUDIT_RELOAD_DATA")
            it.savedStateHandle.remove<String>("AUDIT_RELOAD_DATA")

            // The camera route receives the form route pattern, 3 and the reload key as path
            // segments. Going back uses popBackStackSafe rather than plain popBackStack.
            CatomAuditFormScreen(
                imageUri = reloadData,
                navigateBack = {
                    navController.popBackStackSafe()
                },
                navigateToCameraScreen = {
                    navController.navigate("${NavScreen.Camera.route}/${NavScreen.CatomTabScreen.routeWithArgument}/3/AUDIT_RELOAD_DATA")
                },
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            )
        }
    }
}
