/*
 * Defines the argument keys for the audit answers destination, builds its route for navigation and
 * registers it in a navigation graph. navigateToAuditAnswers appends the four values as query
 * parameters to NavScreen.AuditAnswered.route. auditAnswersScreen declares their types, so
 * AuditAnswersArgs can read them back from the SavedStateHandle under the same keys.
 */
package com.a101.sys.features.screen.audit.answer

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.NavScreen

/**
 * These keys must match both the query string built below and the names AuditAnswersArgs reads.
 */
const val storeCodeArg = "storeCode"
const val storeNameArg = "storeName"
const val auditIdArg = "auditId"
const val completedFormIdArg = "completedFormId"

fun NavController.navigateToAuditAnswers(
    storeCode: String,
    storeName: String,
    auditId: Int,
    completedFormId: String,
    builder: NavOptions? = null
) =
    navigate(
        "${NavScreen.AuditAnswered.route}" +
                "?$storeCodeArg=$storeCode" +
                "&$storeNameArg=$storeName" +
                "&$auditIdArg=${auditId}" +
                "&$completedFormIdArg=$completedFormId",
        builder
    )

fun NavGraphBuilder.auditAnswersScreen(
    navigateBack: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    // auditId is declared IntType, so the SavedStateHandle gives AuditAnswersArgs an Int rather
    // than text.
    composable(
        route = NavScreen.AuditAnswered.routeWithArgument, listOf(
            navArgument(storeCodeArg) { type = NavType.StringType },
            navArgument(storeNameArg) { type = NavType.StringType },
            navArgument(auditIdArg) { type = NavType.IntType },
            navArgument(completedFormIdArg) { type = NavType.StringType })
    ) {
        AuditAnswersRoute(
            navigateBack = navigateBack,
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
        )
    }
}
