/*
 * Registers the audit destination in a Compose navigation graph, with typed store code, store
 * name, audit id and ongoing-audit arguments, and offers navigateToAudit to reach it through a
 * query-string route. The camera screen is opened with a route that names this destination and the
 * saved-state key "AUDIT_RELOAD_DATA", under which a result is read back on return.
 */
package com.a101.sys.features.screen.audit

import android.net.Uri
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.NavScreen

/**
 * These names appear both in the navArgument declarations and in the query built by
 * navigateToAudit, so a renamed constant changes both together.
 */
const val storeCodeArg = "storeCode"
const val storeNameArg = "storeName"
const val auditIdArg = "auditId"
const val typeArg = "type"
const val hasOngoingAuditArg = "hasOngoingAudit"

fun NavGraphBuilder.auditScreen(
    navigateBack: () -> Unit,
    navigateToCameraScreen: (String) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    composable(
        route = NavScreen.Audit.routeWithArgument,
        arguments = listOf(
            navArgument(storeCodeArg) { type = NavType.StringType },
            navArgument(storeNameArg) { type = NavType.StringType },
            navArgument(auditIdArg) { type = NavType.IntType },
            navArgument(hasOngoingAuditArg) { type = NavType.BoolType },
        )
    ) { navBackStackEntry ->

        // Result left by the camera screen under this key; consumed once.
        val reloadData = navBackStackEntry.savedStateHandle.get<String>("AUDIT_RELOAD_DATA")
        // Removing the value right after reading it makes a later recomposition of this entry read
        // null instead of the same result again.
        navBackStackEntry.savedStateHandle.remove<String>("AUDIT_RELOAD_DATA")

        // Each remember is keyed on its callback, so the lambda is rebuilt only when that callback
        // changes; onReloadData ignores both of its arguments and only navigates back.
        AuditRoute(
            reloadAuditList = reloadData,
            onReloadData = remember(navigateBack) {
                { _: Boolean, _: String -> navigateBack() }
            },
            onCameraClick = remember(navigateToCameraScreen) {
                {
                    // Camera route: <camera>/<return route>/<camera type>/<result key>
                    val args = "${NavScreen.Audit.routeWithArgument}/3/AUDIT_RELOAD_DATA"
                    // The result key in this route matches the key read above, which lets the
                    // camera screen's result land back in this entry's saved state.
                    navigateToCameraScreen("${NavScreen.Camera.route}/$args")
                }
            },
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess
        )
    }
}

fun NavController.navigateToAudit(
    storeCode: String,
    storeName: String,
    auditId: Int,
    hasOngoingAudit: Boolean,
    navOptions: NavOptions? = null,
) {
    // Only storeName is passed through Uri.encode, so a name like "A&B Market" becomes
    // "A%26B%20Market" and cannot split the query.
    this.navigate(
        route = "${NavScreen.Audit.route}?$storeCodeArg=$storeCode&$storeNameArg=${Uri.encode(storeName)}&$auditIdArg=${auditId}&$hasOngoingAuditArg=$hasOngoingAudit",
        navOptions = navOptions
    )
}
