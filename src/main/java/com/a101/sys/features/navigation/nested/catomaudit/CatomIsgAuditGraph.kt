/*
 * Registers a nested navigation graph with three screens. The start screen leads to a list screen
 * keyed by id and category. The list screen leads either to an audit form screen (through query
 * arguments) or to the audit store flow. Each screen gets callbacks that build route strings and
 * call the shared NavHostController. Only the form screen receives the unauthorized and forbidden
 * handlers, and it also consumes a value that a camera route can leave in its saved state.
 */
package com.a101.sys.features.navigation.nested.catomaudit

import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import androidx.navigation.compose.composable
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.audit.store.navigateToAuditStore
import com.a101.sys.features.screen.catomaudit.audit.CatomAuditFormScreen
import com.a101.sys.features.screen.catomaudit.list.CatomListScreen
import com.a101.sys.features.screen.catomaudit.list.CatomListViewModel
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditScreen
import com.a101.sys.features.screen.catomisgaudit.CatomIsgAuditViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

fun NavGraphBuilder.catomIsgAuditGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavHostController
) {

    navigation(
        startDestination = NavScreen.CatomIsgAuditScreen.route,
        route = NestedNavScreen.CatomIsgAuditGraph.route
    ) {

        composable(NavScreen.CatomIsgAuditScreen.route) {
            val viewModel = hiltViewModel<CatomIsgAuditViewModel>()
            CatomIsgAuditScreen(
                viewModel = viewModel,
                navigateToBack = { navController.popBackStack() },
                navigateToDetail = { id, category ->
                    navController.navigate(
                        "${NavScreen.CatomAuditListScreen.route}/$id/$category"
                    )
                }
            )
        }

        composable(NavScreen.CatomAuditListScreen.routeWithArgument) {
            val viewModel = hiltViewModel<CatomListViewModel>()
            CatomListScreen(
                viewModel = viewModel,
                navigateDetail = { title, type, code, id, isActive ->
                    navController.currentBackStackEntry?.arguments?.putString("title", title)
                    navController.currentBackStackEntry?.arguments?.putString("type", type.toString())
                    navController.navigate(
                        "${NavScreen.CatomTabScreen.route}?storeCode=${Uri.encode(code)}&storeName=${Uri.encode(title)}&type=$type&auditId=$id&hasOngoingAudit=$isActive"
                    )
                },
                navigateToBack = { navController.popBackStack() },
                navigateAnswers = { storeName, storeCode, auditId, isEditable, type ->
                    navController.navigateToAuditStore(
                        storeCode = storeCode,
                        storeName = storeName.orEmpty(),
                        hasAudit = isEditable,
                        currentAuditId = auditId,
                        isComeFromStoreDetail = false,
                        isScoreVisible = true,
                        auditFormId = type
                    )
                }
            )
        }

        composable(
            NavScreen.CatomTabScreen.routeWithArgument,
            arguments = listOf(
                navArgument("storeCode") { type = NavType.StringType },
                navArgument("storeName") { type = NavType.StringType },
                navArgument("auditId") { type = NavType.IntType },
                navArgument("type") { type = NavType.IntType },
                navArgument("hasOngoingAudit") { type = NavType.BoolType }
            )
        ) {

            // The value is removed right after it is read, so the screen gets it once. A later
            // recomposition reads null unless a new value has been stored under the key.
            val savedAuditReloadData = it.savedStateHandle.get<String>("AUDIT_RELOAD_DATA")
            it.savedStateHandle.remove<String>("AUDIT_RELOAD_DATA")

            CatomAuditFormScreen(
                imageUri = savedAuditReloadData,
                navigateBack = { navController.popBackStackSafe() },
                navigateToCameraScreen = {
                    navController.navigate(
                        NavScreen.Camera.route + "/" + NavScreen.CatomTabScreen.routeWithArgument + "/3" + "/AUDIT_RELOAD_DATA"
                    )
                },
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess
            )

        }

    }

}
