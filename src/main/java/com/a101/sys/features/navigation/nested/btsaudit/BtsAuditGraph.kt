/*
 * Builds the nested navigation graph for the BTS audit flow, which starts on the BTS audit screen.
 * From there control passes to the list screen, carrying type and formTitle as path segments. The
 * list leads to the tab form screen, either directly or through the store QR read screen. It can
 * also open the audit store answers through navigateToAuditStore. The form screen gets its image
 * back from the camera through the savedStateHandle key AUDIT_RELOAD_DATA.
 */
package com.a101.sys.features.navigation.nested.btsaudit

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
import com.a101.sys.features.screen.btsaudit.BtsAuditScreen
import com.a101.sys.features.screen.btsaudit.BtsAuditViewModel
import com.a101.sys.features.screen.btsaudit.audit.BtsAuditFormScreen
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreen
import com.a101.sys.features.screen.btsaudit.list.BtsAuditListScreenViewModel
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * shouldValidateStoreQr is called each time a list item is opened, not once when the graph is
 * built, so its current value picks the branch.
 */
fun NavGraphBuilder.btsAuditGraph(
   shouldValidateStoreQr: () -> Boolean,
   onUnauthorizedAccess: () -> Unit,
   onForbiddenAccess: () -> Unit,
   navController: NavController
) {
   navigation(
       startDestination = NavScreen.BtsAuditScreen.route,
       route = NestedNavScreen.BtsAuditGraph.route,
   ) {
      composable(NavScreen.BtsAuditScreen.route) {
         // hiltViewModel here is scoped to this destination's back stack entry, so each screen
         // gets its own view model instance.
         val viewModel = hiltViewModel<BtsAuditViewModel>()
         // type and formTitle are appended unencoded as path segments, in the order the list
         // screen's routeWithArgument declares them.
         BtsAuditScreen(
            viewModel = viewModel,
            navigateToBack = {
               navController.popBackStack()
            },
            navigateToDetail = { type: String, formTitle: String ->
               navController.navigate(
                  "${NavScreen.BtsAuditListScreen.route}/$type/$formTitle"
               )
            }
         )
      }

      composable(NavScreen.BtsAuditListScreen.routeWithArgument) {
         val viewModel = hiltViewModel<BtsAuditListScreenViewModel>()
         // Before navigating, route and auditType are written into the arguments bundle of the
         // current entry, which is this list entry, as "title" and "type".
         BtsAuditListScreen(
            model = viewModel,
            navigateDetail = { route: String, auditType: Int, storeCode: String, auditId: Int, hasOngoingAudit: Boolean ->
               navController.currentBackStackEntry?.arguments?.putString("title", route)
               navController.currentBackStackEntry?.arguments?.putString("type", auditType.toString())
               if (shouldValidateStoreQr()) {
                  // The whole target route is encoded into one segment so that its '?', '&', '='
                  // and '/' do not split the StoreQrRead path. It carries the same query as the
                  // direct branch below. The store name is encoded twice more, as the QR screen
                  // decodes the forwarded route once more before navigating to it.
                  val encodedRoute =
                     Uri.encode("${NavScreen.BtsTabScreen.route}?storeCode=$storeCode&storeName=${Uri.encode(Uri.encode(route))}&type=$auditType&auditId=${auditId}&hasOngoingAudit=$hasOngoingAudit")

                  // storeCode is sent both as its own QR path segment and inside the forwarded
                  // route. For example, a store name "A&B" becomes "A%2526B" inside the route.
                  // After the path argument and the QR screen each decode once, it is "A%26B", and
                  // the final query parse gives "A&B".
                  navController.navigate("${NavScreen.StoreQrRead.route}/$storeCode/$encodedRoute")
               } else {
                  // A store name such as "A&B" is sent as "A%26B", so its '&' does not end the
                  // storeName query parameter early.
                  navController.navigate("${NavScreen.BtsTabScreen.route}?storeCode=$storeCode&storeName=${Uri.encode(route)}&type=$auditType&auditId=${auditId}&hasOngoingAudit=$hasOngoingAudit")
               }
            },
            navigateToBack = {
               navController.popBackStack()
            },
            navigateAnswers = { storeName: String, storeCode: String, type: Int, hasOngoingAudit: Boolean, auditId: Int ->
               navController.navigateToAuditStore(
                  storeCode,
                  storeName,
                  hasOngoingAudit,
                  type,
                  false,
                  false,
                  auditId
               )
            }
         )
      }

      // auditId and type are parsed as Int and hasOngoingAudit as Boolean, matching the Int and
      // Boolean values written into the query by both list branches.
      composable(
         route = NavScreen.BtsTabScreen.routeWithArgument,
         arguments = listOf(
            navArgument("storeCode") { type = NavType.StringType },
            navArgument("storeName") { type = NavType.StringType },
            navArgument("auditId") { type = NavType.IntType },
            navArgument("type") { type = NavType.IntType },
            navArgument("hasOngoingAudit") { type = NavType.BoolType },

            )
      ) { navBackStackEntry ->
         // read the value stored under AUDIT_RELOAD_DATA, then clear it
         val result = navBackStackEntry.savedStateHandle.get<String>("AUDIT_RELOAD_DATA");
         navBackStackEntry.savedStateHandle.remove<String>("AUDIT_RELOAD_DATA")

         // The camera route includes this screen's route pattern and the same AUDIT_RELOAD_DATA
         // key that is read above.
         BtsAuditFormScreen(
            // The success sheet's button and its hiding both complete the audit: only the pop from
            // the resumed form counts, so it returns to the list, as the ISG form does.
            navigateBack = {
               navController.popBackStackSafe()
            },
            navigateToCameraScreen = {
               navController.navigate("${NavScreen.Camera.route}/${NavScreen.BtsTabScreen.routeWithArgument}/3/${"AUDIT_RELOAD_DATA"}",)
            },
            imageUri = result,
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
         )
      }
   }
}
