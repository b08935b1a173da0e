/*
 * Registers the audit store destination in a Compose navigation graph and supplies the matching
 * navigate call. The caller's navigateToAuditStore writes each argument as a query parameter on
 * the AuditList route. The composable declares each parameter's type, and AuditStoreArgs reads
 * them back by the same keys. Navigation and access callbacks pass unchanged into AuditStoreRoute.
 */
package com.a101.sys.features.screen.audit.store

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.a101.sys.features.navigation.NavScreen

/**
 * These keys are shared by the route string, the argument declarations and AuditStoreArgs, so a
 * renamed key must change in all three.
 */
const val storeCodeArg = "storeCode"
const val storeNameArg = "storeName"
const val hasAuditArg = "hasAudit"
const val currentAuditIdArg = "currentAuditId"
const val isComeFromStoreDetailArg = "isComeFromStoreDetail"
const val isScoreVisibleArg = "isScoreVisible"
const val auditFormIdArg = "auditFormId"


fun NavGraphBuilder.auditStoreScreen(
    navigateBack: () -> Unit,
    navigateToAudit: (String, String, Int, Boolean) -> Unit,
    navigateToAuditAnswers: (String, String, Int) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {


    // Each NavType must match the value written into the route; auditFormId is an IntType that is
    // not marked nullable.
    composable(
        route = NavScreen.AuditList.routeWithArgument,
        arguments = listOf(
            navArgument(storeCodeArg) {
                type = NavType.StringType
            },
            navArgument(storeNameArg) {
                type = NavType.StringType
            },
            navArgument(hasAuditArg) {
                type = NavType.BoolType
            },
            navArgument(currentAuditIdArg) {
                type = NavType.IntType
            },
            navArgument(isComeFromStoreDetailArg){
                type= NavType.BoolType
            },
            navArgument(isScoreVisibleArg){
                type = NavType.BoolType
            },
            navArgument(auditFormIdArg){
                type = NavType.IntType
            },
        )
    ) {
        // hiltViewModel scopes the view model to this back stack entry, whose arguments populate
        // its SavedStateHandle.
        val viewModel = hiltViewModel<AuditStoreViewModel>()
        AuditStoreRoute(
            viewModel = viewModel,
            navigateBack = navigateBack,
            navigateToAudit = navigateToAudit,
            navigateToAuditAnswers = navigateToAuditAnswers,
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess
        )
    }
}

/**
 * isComeFromStoreDetail defaults to false and isScoreVisible to true, the same values
 * AuditStoreArgs uses when those keys are absent.
 */
fun NavController.navigateToAuditStore(
    storeCode: String,
    storeName: String,
    hasAudit: Boolean,
    currentAuditId: Int,
    isComeFromStoreDetail: Boolean = false,
    isScoreVisible : Boolean = true,
    auditFormId: Int,
    navOptions: NavOptions? = null
) {
    // Values enter the query string exactly as given, with no encoding in this function; on the
    // receiving side AuditStoreArgs applies Uri.decode to storeName.
    navigate(
        route = "${NavScreen.AuditList.route}?$storeCodeArg=$storeCode&$storeNameArg=$storeName&$hasAuditArg=$hasAudit&$currentAuditIdArg=$currentAuditId&$isComeFromStoreDetailArg=$isComeFromStoreDetail&$isScoreVisibleArg=$isScoreVisible&$auditFormIdArg=$auditFormId",
        navOptions = navOptions
    )
}
