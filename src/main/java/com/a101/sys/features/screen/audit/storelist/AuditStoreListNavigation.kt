/*
 * Registers two composable destinations on a NavGraphBuilder, each passing caller-supplied
 * navigation and access-error callbacks into a route composable. The audit store list destination
 * declares no arguments. The way bills destination declares four typed arguments and creates an
 * AuditStoreViewModel through Hilt before handing it to AuditStoreRoute.
 */
package com.a101.sys.features.screen.audit.storelist

import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.audit.store.AuditStoreRoute
import com.a101.sys.features.screen.audit.store.AuditStoreViewModel

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The callbacks are passed unchanged to AuditStoreListRoute, so each navigation decision is made
 * by the caller.
 */
fun NavGraphBuilder.auditStoreListScreen(
    navigateBack: () -> Unit,
    navigateToStoreAudit: (NavToStoreArgs) -> Unit,
    navigateToAudit: (NavToAuditArgs) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    val route = NavScreen.AuditStoreList.route

    composable(route) {
        AuditStoreListRoute(
            navigateBack = navigateBack,
            navigateToStoreAudit = navigateToStoreAudit,
            navigateToAudit = navigateToAudit,
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess
        )
    }
}

fun NavGraphBuilder.wayBillsListScreen(
    navigateBack: () -> Unit,
    navigateToAudit: (auditId: String, viewMode: String, sectionId: Int, readOnly: Boolean) -> Unit,
    navigateToAuditAnswers: (auditId: String, categoryId: String, sectionId: Int) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    val route = NavScreen.WayBillsStoreList.route
    // Each argument is read as its declared type, so hasAudit must parse as a Boolean and
    // currentAuditId as an Int.
    val navArgs = listOf(
        navArgument("storeCode") { type = NavType.StringType },
        navArgument("storeName") { type = NavType.StringType },
        navArgument("hasAudit") { type = NavType.BoolType },
        navArgument("currentAuditId") { type = NavType.IntType }
    )
    composable(route, navArgs) {
        // hiltViewModel scopes the view model to this back stack entry, so it can read the
        // declared arguments through its SavedStateHandle.
        val auditStoreViewModel: AuditStoreViewModel = hiltViewModel()
        AuditStoreRoute(
            viewModel = auditStoreViewModel,
            navigateBack = navigateBack,
            navigateToAudit = navigateToAudit,
            navigateToAuditAnswers = navigateToAuditAnswers,
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
        )
    }
}
