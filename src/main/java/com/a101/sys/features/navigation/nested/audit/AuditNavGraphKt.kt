/*
 * Registers the audit flow as one nested navigation graph whose four screens share a single
 * NavController. The store list and store screens both lead to the audit screen, either directly
 * or through the store QR screen, depending on shouldValidateStoreQr at the moment of each tap.
 * The store screen's path also clears the audit list entry from the back stack. The unauthorized
 * and forbidden callbacks are handed unchanged to every screen.
 */
package com.a101.sys.features.navigation.nested.audit

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navOptions
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.audit.auditScreen
import com.a101.sys.features.screen.audit.navigateToAudit
import com.a101.sys.features.screen.audit.answer.navigateToAuditAnswers
import com.a101.sys.features.screen.audit.answer.auditAnswersScreen
import com.a101.sys.features.screen.audit.store.auditStoreScreen
import com.a101.sys.features.screen.audit.store.navigateToAuditStore
import com.a101.sys.features.screen.audit.storelist.auditStoreListScreen

/**
 * shouldValidateStoreQr is a function, not a flag, so it is called on every audit navigation and a
 * changed setting applies without rebuilding the graph.
 */
fun NavGraphBuilder.auditGraph(
    shouldValidateStoreQr: () -> Boolean,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
) {
    // Navigating to the graph's route lands on the store list, its start destination.
    navigation(
        startDestination = NavScreen.AuditStoreList.route,
        route = NestedNavScreen.AuditGraph.route,
    ) {
        // The store audit path always passes auditFormId = 1, whatever store was selected.
        auditStoreListScreen(
            navigateBack = { navController.navigateUp() },
            navigateToStoreAudit = { args ->
                navController.navigateToAuditStore(args.storeCode, args.storeName, args.hasOngoingAudit, args.currentAuditId, auditFormId = 1)
            },
            navigateToAudit = { args ->
                // With QR validation on, the store QR screen is opened first and forwards to the encoded audit route
                if (shouldValidateStoreQr()) {
                    // Uri.encode turns the audit route's slashes, "?", "&" and "=" into one
                    // escaped path segment, so the QR route sees only two segments and the query
                    // stays with the forwarded route. The store name is encoded twice more, as the
                    // QR screen decodes the forwarded route once more before navigating to it.
                    navController.navigate("${NavScreen.StoreQrRead.route}/${args.storeCode}/${Uri.encode("${NavScreen.Audit.route}?storeCode=${args.storeCode}&storeName=${Uri.encode(Uri.encode(args.storeName))}&auditId=${args.auditId}&hasOngoingAudit=${args.hasOngoingAudit}")}")
                } else {
                    // Without QR validation the audit screen opens directly with the same four
                    // values and no change to the back stack.
                    navController.navigateToAudit(args.storeCode, args.storeName, args.auditId, args.hasOngoingAudit)
                }
            },
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
        )

        auditStoreScreen(
            navigateBack = { navController.navigateUp() },
            navigateToAudit = { storeCode, storeName, auditId, hasOngoingAudit ->
                if (shouldValidateStoreQr()) {
                    // This is the same forwarded route as in the store list, but popUpTo with
                    // inclusive = true removes the audit list entry and everything above it, so
                    // going back from the next screen skips them.
                    navController.navigate("${NavScreen.StoreQrRead.route}/$storeCode/${Uri.encode("${NavScreen.Audit.route}?storeCode=$storeCode&storeName=${Uri.encode(Uri.encode(storeName))}&auditId=$auditId&hasOngoingAudit=$hasOngoingAudit")}") {
                        popUpTo(route = NavScreen.AuditList.routeWithArgument) {
                            inclusive = true
                        }
                    }
                } else {
                    // The direct path applies the same pop, so both branches leave the same back
                    // stack.
                    navController.navigateToAudit(storeCode, storeName, auditId, hasOngoingAudit, navOptions {
                        popUpTo(route = NavScreen.AuditList.routeWithArgument) {
                            inclusive = true
                        }
                    })
                }
            },
            navigateToAuditAnswers = { storeCode, storeName, auditId, ->
                navController.navigateToAuditAnswers(storeCode, storeName, auditId, "")
            },
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
        )

        auditAnswersScreen(
            navigateBack = { navController.navigateUp() },
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess
        )

        // Whatever route string the audit screen gives for the camera is passed straight to
        // navigate, with no options.
        auditScreen(
            navigateBack = { navController.navigateUp() },
            navigateToCameraScreen = { navController.navigate(it) },
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
        )
    }
}
