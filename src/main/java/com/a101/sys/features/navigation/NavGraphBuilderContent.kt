/*
 * Registers the app's navigation destinations on a NavGraphBuilder: first a set of top-level
 * composable routes, then feature sub-graphs added through extension functions. The class is
 * itself a (NavGraphBuilder) -> Unit, so an instance can be handed to anything that expects a
 * graph-builder lambda, and invoke does all the work. Everything the routes need comes through the
 * constructor. That covers the shared app state and controller, and the camera setup used by both
 * the top-level camera route and the BS tracking graph. It also covers the activity given to the
 * secure login and specto graphs. Route strings and placeholders here must agree with the strings
 * callers pass to navigate.
 */
package com.a101.sys.features.navigation

import android.net.Uri

import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.FragmentActivity

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.a101.sys.features.navigation.nested.announcement.announcementGraph
import com.a101.sys.features.navigation.nested.audit.auditGraph
import com.a101.sys.features.navigation.nested.bstracking.bsTrackingGraph
import com.a101.sys.features.navigation.nested.btsaudit.btsAuditGraph
import com.a101.sys.features.navigation.nested.casereport.caseReportGraph
import com.a101.sys.features.navigation.nested.catomaudit.catomAuditGraph
import com.a101.sys.features.navigation.nested.catomaudit.catomIsgAuditGraph
import com.a101.sys.features.navigation.nested.complaints.spectoGraph
import com.a101.sys.features.navigation.nested.inventory.continueInventoryApprovalGraph
import com.a101.sys.features.navigation.nested.inventory.inventoryApprovalGraph
import com.a101.sys.features.navigation.nested.inventory.inventoryGraph
import com.a101.sys.features.navigation.nested.invoice.invoiceGraph
import com.a101.sys.features.navigation.nested.isgaudit.isgAuditGraph
import com.a101.sys.features.navigation.nested.label.labelControlGraph
import com.a101.sys.features.navigation.nested.login.loginGraph
import com.a101.sys.features.navigation.nested.order.ordersGraph
import com.a101.sys.features.navigation.nested.productcheck.productCheckGraph
import com.a101.sys.features.navigation.nested.reports.reportsGraph
import com.a101.sys.features.navigation.nested.securelogin.secureLoginGraph
import com.a101.sys.features.navigation.nested.skt.sktGraph
import com.a101.sys.features.navigation.nested.store.storeGraph
import com.a101.sys.features.navigation.nested.storetransfer.storeTransferGraph
import com.a101.sys.features.navigation.nested.visitation.visitationGraph
import com.a101.sys.features.navigation.nested.wastage.wastageGraph
import com.a101.sys.features.navigation.nested.waybills.wayBillsGraph
import com.a101.sys.features.navigation.nested.workorder.workOrdersGraph
import com.a101.sys.features.ui.SosAppState

import java.io.File
import java.util.concurrent.Executor

/**
 * Holds no state of its own beyond these constructor values. They are all vals, so shouldShowPhoto
 * and photoUri stay fixed for the life of the instance, and a different photo flag or URI reaches
 * the camera destinations only through a new instance whose invoke runs again.
 */
class NavGraphBuilderContent(
    private val appState: SosAppState,
    private val navController: NavHostController,
    private val outputDirectory: File,
    private val executor: Executor,
    private val onImageCaptured: (Uri) -> Unit,
    private val shouldShowPhoto: Boolean,
    private val photoUri: Uri?,
    private val onError: (Exception) -> Unit,
    private val onCameraBackPress: () -> Unit,
    private val fragmentActivity: FragmentActivity,
): (NavGraphBuilder) -> Unit {
    /**
     * Each destination's content lambda runs when that back stack entry composes. It builds a
     * destination object and calls it with the lambda's receiver scope and the entry, so the
     * object is created each time the content composes rather than once here.
     */
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        // SplashDestination pops the whole back stack (popUpTo(0)) before login, so back cannot
        // return to the splash route.
        navGraphBuilder.composable(route = NavScreen.Splash.route){ backStackEntry ->
            SplashDestination(navController)(this, backStackEntry)
        }

        // Gets appState and the controller, so the drawer, filter, bottom sheet and title state are
        // shared with every screen that receives the same references.
        navGraphBuilder.composable(route = NavScreen.Dashboard.route) { backStackEntry ->
            NavGraphComposable(appState, navController)(this, backStackEntry)
        }

        // Takes no arguments, unlike the detail route below, and the destination receives only the
        // controller.
        navGraphBuilder.composable(route = NavScreen.Notifications.route) { backStackEntry ->
            NotificationsDestination(navController)(this, backStackEntry)
        }

        // The title and description are read from this entry's path arguments. They fall back to
        // empty strings when absent.
        navGraphBuilder.composable(route = NavScreen.NotificationsDetail.routeWithArgument) { backStackEntry ->
            NotificationsDetailRoute(navController)(this, backStackEntry)
        }

        // The route has three path placeholders, so a navigate call must supply all three segments
        // for this destination to match.
        navGraphBuilder.composable(route = "${NavScreen.Camera.route}/{CAMERA_DESTINATION_ID}/{id}/{CAMERA_KEY_INITIAL}") { backStackEntry ->
            CameraRoute(
                outputDirectory = outputDirectory,
                executor = executor,
                onImageCaptured = onImageCaptured,
                shouldShowPhoto = shouldShowPhoto,
                photoUri = photoUri,
                onError = onError,
                onCameraBackPress = onCameraBackPress,
                navController = navController,
            )(this, backStackEntry)
        }

        // Documents also receives appState, like Dashboard, so both work with the same state
        // object.
        navGraphBuilder.composable(route = NavScreen.Documents.route){ backStack ->
            DocumentsDestination(appState, navController)(this, backStack)
        }
        // No arguments list is passed here. The query key is json but the placeholder is
        // bannerDetailData, so a caller builds "banner_detail?json=..." and the value is delivered
        // under the name bannerDetailData. The JSON must be URL-encoded, because characters such
        // as & or # would otherwise cut the query short.
        navGraphBuilder.composable(
            route = "banner_detail?json={bannerDetailData}"
        ) { backStack ->
            BannerDetailDestination(navController)(this, backStack)
        }

        // The QR screen pops itself (popUpTo inclusive) once a tile route is chosen.
        navGraphBuilder.composable(route = NavScreen.StoreQrRead.routeWithArgument) { backStack ->
            StoreQrReadComposable(navController).invoke(this, backStack)
        }

        // A literal route kept separate from NavScreen.Camera. It has no placeholders and gets
        // none of the constructor's camera values, so navigate("take-photo") reaches it with
        // nothing else to supply.
        navGraphBuilder.composable(route = "take-photo") { backStack ->
            CameraScreenComposable(navController).invoke(this, backStack)
        }
        // Declares "id" as a string so the AdditionalProcess path segment is delivered as-is. The tile opens the
        // route without it, so the query argument is optional (null); the payback link fills it.
        val argsId = listOf<NamedNavArgument>(
            navArgument("id") {
                type = NavType.StringType
                nullable = true
            }
        )
        // The declarations in argsId apply by name, so they take effect only for a placeholder
        // called id in routeWithArgument.
        navGraphBuilder.composable(route = NavScreen.AdditionalProcess.routeWithArgument, arguments = argsId) { backStackEntry ->
            AdditionalProcessDestination(navController)(this, backStackEntry)
        }

        //Product Check
        navGraphBuilder.composable(route = NavScreen.ShowPrice.route) { backStackEntry ->
            ShowPriceDestination(navController)(this, backStackEntry)
        }

        // Non-nullable string with no default value, so a navigate call must carry a value for
        // arg_store_code for this destination to open.
        val argsStoreCode = listOf(
            navArgument("arg_store_code") {
                type = NavType.StringType
            }
        )

        // Because the store code is declared as a string, a code such as "0042" arrives unchanged,
        // whereas an IntType declaration would read it as 42.
        navGraphBuilder.composable(route = NavScreen.ShowPriceCamera.routeWithArgument, arguments = argsStoreCode) { backStackEntry ->
            ShowPriceCameraDestination(navController)(this, backStackEntry)
        }

        // Takes no arguments, unlike the camera and barcodes screens on either side of it, which
        // both need arg_store_code.
        navGraphBuilder.composable(route = NavScreen.ShowPriceList.route) { backStackEntry ->
            ShowPriceListDestination(navController)(this, backStackEntry)
        }
        // Same declaration as argsStoreCode, built as its own list. Both destinations use the same
        // argument name, and each reads arg_store_code from its own back stack entry.
        val argsBarcodeStoreCode = listOf(
            navArgument("arg_store_code") {
                type = NavType.StringType
            }
        )
        // Reached from ShowPriceMenu with the store code appended as a path segment.
        navGraphBuilder.composable(route = NavScreen.ShowPriceBarcodes.routeWithArgument, arguments = argsBarcodeStoreCode) { backStackEntry ->
            ShowPriceBarcodesDestination(navController)(this, backStackEntry)
        }

        navGraphBuilder.composable(route = NavScreen.UnprintedLabel.route) { backStackEntry ->
            UnprintedLabelDestination(navController)(this, backStackEntry)
        }

        navGraphBuilder.composable(route = NavScreen.ActiveReactiveControl.route) { backStackEntry ->
            ActiveReactiveDestination(navController)(this, backStackEntry)
        }

        // The MasrafGirisi route opens ExpenseTrackingDestination. Callers navigate by the
        // NavScreen route, so this pairing decides which screen appears.
        navGraphBuilder.composable(route = NavScreen.MasrafGirisi.route) { backStackEntry ->
            ExpenseTrackingDestination(navController)(this, backStackEntry)
        }


        // The CustomerFeedbackScreen route opens PowerBiReportDestination. Which screen shows is
        // decided by this pairing, not by the route's name.
        navGraphBuilder.composable(route = NavScreen.CustomerFeedbackScreen.route) { backStackEntry ->
            PowerBiReportDestination(navController)(this, backStackEntry)
        }

        navGraphBuilder.composable(route = NavScreen.WorkFlow.route) { backStackEntry ->
            WorkFlowDestination(navController)(this, backStackEntry)
        }

        // Registered separately from MasrafGirisi, with its own route and its own destination.
        navGraphBuilder.composable(route = NavScreen.DailyExpenseTracking.route) { backStackEntry ->
            DailyExpenseTrackingDestination(navController)(this, backStackEntry)
        }

        // storeCode is declared without nullable and without a default, so every navigate call to
        // the cashier route must fill it.
        val navCashTransactionArgs = listOf(
            navArgument("storeCode") { type = NavType.StringType },
        )

        // The route string is written inline rather than taken from NavScreen, so callers must
        // build the same prefix. A path segment cannot be empty: "cashier_transaction/1234"
        // matches and gives storeCode "1234", while "cashier_transaction/" does not match.
        navGraphBuilder.composable(
            route = "cashier_transaction/{storeCode}",
            arguments = navCashTransactionArgs
        )
        {
            // it is the matched back stack entry, from which the destination can read storeCode.
            CashierTransactionDestination(navController)(this, it)
        }
        // No arguments, and the destination gets only the controller.
        navGraphBuilder.composable(route = NavScreen.DigitalIkWebView.route) { backStackEntry ->
            DigitalIkWebviewDestination(navController)(this, backStackEntry)
        }

        // Auth failures reach appState through bound references inside the destination.
        navGraphBuilder.composable(route = NavScreen.BuddyBs.route) {
            BuddyBsDestination(appState, navController)(this, it)
        }
        // The proxy id appended by BuddyBs is a text id (e.g. "bd1"), read as a String by the detail.
        val navArgs = listOf(
            navArgument("arg_buddy_bs_id") { type = NavType.StringType },
        )

        navGraphBuilder.composable(route = NavScreen.BuddyBsProxyDetail.routeWithArgument, arguments = navArgs) {
            // The detail also receives appState, so it works with the same state object as
            // BuddyBs.
            ProxyDetailDestination(appState, navController)(this, it)
        }

        navGraphBuilder.composable(route = NavScreen.LiveGiroWebView.route) { backStackEntry ->
            LiveGiroDestination(navController)(this, backStackEntry)
        }

        // From here on, nested graphs receive appState's auth handlers as bound references; a 401
        // or 403 inside any of them reaches the same app-wide state.
        navGraphBuilder.labelControlGraph(
            shouldValidateStoreQr = { appState.shouldValidateStoreQrForLabel },
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // The login graph receives only the controller; it gets no auth callbacks.
        navGraphBuilder.loginGraph(navController)
        // Graphs like this one take only the two auth handlers and the controller; no store QR
        // flag is passed to them.
        navGraphBuilder.caseReportGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.announcementGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.workOrdersGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.visitationGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // The flag is passed as a lambda, so each time the graph calls it, it reads
        // appState.shouldValidateStoreQrForAudit as it is then, not the value at registration.
        navGraphBuilder.auditGraph(
            shouldValidateStoreQr = { appState.shouldValidateStoreQrForAudit },
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.storeGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.reportsGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.ordersGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // Wastage reads shouldValidateStoreQrForWastage. The secure login and specto graphs below
        // read the same flag, so setting it changes what all three see.
        navGraphBuilder.wastageGraph(
            shouldValidateStoreWastage = { appState.shouldValidateStoreQrForWastage },
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // inventoryApprovalGraph and continueInventoryApprovalGraph are registered as separate
        // graphs, each with the same handlers and controller.
        navGraphBuilder.inventoryApprovalGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.continueInventoryApprovalGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.wayBillsGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.isgAuditGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.storeTransferGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.productCheckGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // Gets the same camera values as the top-level camera route, and no auth handlers are
        // passed to it here. Changing a camera constructor value therefore changes both places at
        // once.
        navGraphBuilder.bsTrackingGraph(
            navController,
            outputDirectory = outputDirectory,
            executor = executor,
            onImageCaptured = onImageCaptured,
            shouldShowPhoto = shouldShowPhoto,
            photoUri = photoUri,
            onError = onError,
            onCameraBackPress = onCameraBackPress
        )
        // Reads the same audit flag as auditGraph, so both graphs follow
        // shouldValidateStoreQrForAudit together.
        navGraphBuilder.btsAuditGraph(
            shouldValidateStoreQr = { appState.shouldValidateStoreQrForAudit },
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // The two catom graphs are registered separately, each with the same handlers.
        navGraphBuilder.catomAuditGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        navGraphBuilder.catomIsgAuditGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // Besides the handlers, this graph receives the wastage QR flag under the name
        // shouldValidateStoreWastage and the FragmentActivity as activity.
        navGraphBuilder.secureLoginGraph(
            shouldValidateStoreWastage = { appState.shouldValidateStoreQrForWastage },
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController,
            activity = fragmentActivity
        )
        // Takes the same inputs as secureLoginGraph, but the activity is passed under the
        // parameter name fragmentActivity.
        navGraphBuilder.spectoGraph(
            shouldValidateStoreWastage = { appState.shouldValidateStoreQrForWastage },
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController,
            fragmentActivity = fragmentActivity
        )
        navGraphBuilder.invoiceGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // Distinct from the two inventory approval graphs above; it gets its own call with the
        // same handlers.
        navGraphBuilder.inventoryGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
        // The last graph registered. A further feature graph is added by another call like this on
        // navGraphBuilder before invoke returns.
        navGraphBuilder.sktGraph(
            onUnauthorizedAccess = appState::onNetworkRequestNotAuthenticated,
            onForbiddenAccess = appState::onNetworkRequestForbidden,
            navController
        )
    }

}
