/*
 * Registers a nested navigation graph of three audit screens, starting at the main screen. The
 * main screen opens the list screen by appending a path segment. The list screen either opens the
 * tab screen with store and audit values in a query string, or hands off to the audit store
 * screen. The tab screen reads a one-shot value from its saved state handle under
 * "AUDIT_RELOAD_DATA", the same key it passes in the camera route. Every back action uses
 * popBackStackSafe on the shared navController.
 */
package com.a101.sys.features.navigation.nested.isgaudit

import android.util.Log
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
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditRoute
import com.a101.sys.features.screen.isgaudit.list.IsgListScreen
import com.a101.sys.features.screen.isgaudit.list.IsgListViewModel
import com.a101.sys.features.screen.isgaudit.main.IsgAuditScreen
import com.a101.sys.features.screen.isgaudit.main.IsgAuditViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * The two access callbacks reach only the tab screen route. The navController performs every
 * transition in this graph.
 */
fun NavGraphBuilder.isgAuditGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
) {
    // Navigating to the graph route shows the start destination first, so callers reach the main
    // screen without naming it.
    navigation(
        startDestination = NavScreen.IsgAuditScreen.route,
        route = NestedNavScreen.IsgAuditGraph.route
    ) {

        composable(route = NavScreen.IsgAuditScreen.route) {

            val viewModel: IsgAuditViewModel = hiltViewModel()

            IsgAuditScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.popBackStackSafe()
                },
                navigateToDetail = { route ->

                    Log.d("TAG", "isgAuditGraph: $route")

                    navController.navigate(NavScreen.IsgAuditListScreen.route + "/" + route)
                }
            )
        }

        // The main screen navigates to IsgAuditListScreen.route plus "/" plus its route value. For
        // that navigation to resolve, routeWithArgument must accept that extra segment.
        composable(route = NavScreen.IsgAuditListScreen.routeWithArgument) {

            val viewModel: IsgListViewModel = hiltViewModel()

            // Before navigating, navigateDetail writes title and type into the list entry's own
            // arguments. It then builds the tab route. For example, storeId 123, title X, type 2
            // and auditId 5 give
            // "?storeCode=123&storeName=X&type=2&auditId=5&hasOngoingAudit=true". For
            // navigateAnswers, a null storeName or storeCode becomes an empty string and a null
            // auditType becomes form id 0.
            IsgListScreen(
                viewModel = viewModel,
                navigateDetail = { title, type, storeId, auditId ->

                    Log.d("TAG", "isgAuditGraph: $title")
                    Log.d("TAG", "isgAuditGraph: $type")
                    Log.d("TAG", "isgAuditGraph: $storeId")
                    Log.d("TAG", "isgAuditGraph: $auditId")

                    navController.currentBackStackEntry?.arguments?.putString(
                        "title", title
                    )

                    navController.currentBackStackEntry?.arguments?.putString(
                        "type", type.toString()
                    )

                    navController.navigate(NavScreen.IsgTabScreen.route + "?storeCode=" + storeId + "&storeName=" + title + "&type=" + type + "&auditId=" + auditId + "&hasOngoingAudit=true")
                },
                navigateToBack = {
                    navController.popBackStackSafe()
                },
                navigateAnswers = { storeName, storeCode, auditId, auditType  ->
                    navController.navigateToAuditStore(
                        storeCode.orEmpty(),
                        storeName.orEmpty(),
                        false,
                        auditId,
                        false,
                        auditFormId = auditType ?: 0
                    )
                }

            )
        }

        // auditId and type are declared IntType and hasOngoingAudit BoolType. The values placed in
        // the query string must therefore parse as those types.
        composable(
            route = NavScreen.IsgTabScreen.routeWithArgument,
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
        ) { navBackStackEntry ->

            val reloadData = navBackStackEntry.savedStateHandle.get<String>("AUDIT_RELOAD_DATA")

            // The value is removed right after it is read, so only one composition receives it.
            // Later recompositions read null and pass a null imageUri.
            navBackStackEntry.savedStateHandle.remove<String>("AUDIT_RELOAD_DATA")

            // The camera route carries this screen's route pattern, 3, and the key
            // "AUDIT_RELOAD_DATA" as path segments. That key matches the one read from
            // savedStateHandle above.
            IsgAuditRoute(
                imageUri = reloadData,
                navigateBack = { navController.popBackStackSafe() },
                navigateToCameraScreen = {
                    navController.navigate(
                        NavScreen.Camera.route + "/" + NavScreen.IsgTabScreen.routeWithArgument + "/3/AUDIT_RELOAD_DATA",
                    )
                },
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
            )
        }

    }
}
