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
 * Implements (NavGraphBuilder) -> Unit so one instance can be handed straight to a NavHost as its
 * graph builder. The camera inputs are forwarded unchanged both to the top-level camera route and
 * to bsTrackingGraph, so both show the same capture state.
 */
class NavGraphBuilderContent(
    private val appState: SosAppState,
    private val navController: NavHostController,
    private val outputDirectory: File,
    private val executor: Executor,
    private val onImageCaptured: (Uri) -> Unit,
    private val shouldShowPhoto: Boolean,
    private val photoUri: Uri?,
    private val onError: (ImageCaptureException) -> Unit,
    private val onCameraBackPress: () -> Unit,
    private val fragmentActivity: FragmentActivity,
): (NavGraphBuilder) -> Unit {
    /**
     * Registers every top-level destination first and then the nested feature graphs. Each route
     * string must be distinct from the others, because navigation resolves a destination by its
     * route.
     */
    override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
        // onNextStep pops up to and including the splash route (inclusive = true), so back cannot
        // return to it. onDone pops only the top entry.
        navGraphBuilder.composable(route = NavScreen.Splash.route){ backStackEntry ->
            SplashScreen(onNextStep = { navController.popBackStack(NavScreen.Splash.route, true) }, onDone = { navController.popBackStack() })
        }

        // Passes appState's callback properties directly, so the drawer, filter, bottom sheet and
        // title state are shared with every screen that receives the same references.
        navGraphBuilder.composable(route = NavScreen.Dashboard.route) { backStackEntry ->
            Dashboard(
                onMenuClick = appState._openDrawer,
                onCustomFilterChange = appState.customFilterVisibilityChanged,
                onFilterDialogClick = appState._openBottomSheetDialog,
                onCancelFilterDialogClick = appState._dismissBottomSheetDialog,
                onTitleChanged = appState.titleChanged,
                navController = navController
            )
        }

        navGraphBuilder.composable(route = NavScreen.Notifications.route) {
            // Fully qualified, which keeps this call apart from any other Notifications symbol
            // visible in this package. Section size changes are ignored here.
            com.a101.sys.features.notifications.Notifications(
                onNotificationClick = {
                    navController.navigate("${NavScreen.NotificationsDetail.route}/$it")
                },
                onSectionSizeChanged = { }
            )
        }

        // The detail text is read from the previous back stack entry's arguments, not from this
        // entry's path argument. It falls back to an empty string when that entry or the key is
        // absent.
        navGraphBuilder.composable(route = NavScreen.NotificationsDetail.routeWithArgument) {
            NotificationsDetail(
                notificationDetailData = navController.previousBackStackEntry?.arguments?.getString(AppUtil.getDetailArgument()) ?: "",
                onNotificationBodyClicked = {
                }
            )
        }

        // The route has three path placeholders, so a navigate call must supply all three segments
        // for this destination to match. The values used below come from the previous entry's
        // arguments and become empty strings when missing.
        navGraphBuilder.composable(route = "${NavScreen.Camera.route}/{CAMERA_DESTINATION_ID}/{id}/{CAMERA_KEY_INITIAL}") { backStackEntry ->
            val destinationRoute = navController.previousBackStackEntry?.arguments?.getString(CAMERA_DESTINATION_ID) ?: ""
            val id = navController.previousBackStackEntry?.arguments?.getString("id") ?: ""
            CameraScreen(
                outputDirectory = outputDirectory,
                mainExecutor = executor,
                destinationRoute = destinationRoute,
                shouldShowPhoto = shouldShowPhoto,
                uri = photoUri,
                onImageCaptured = onImageCaptured,
                onError = onError,
                onBackPress = onCameraBackPress,
                navHostController = navController,
                id = id,
            )
        }

        navGraphBuilder.composable(route = NavScreen.Documents.route){ backStack ->
            Documents(
                onMenuClick = appState._openDrawer,
                onCustomFilterChange = appState.customFilterVisibilityChanged,
                onFilterDialogClick = appState._openBottomSheetDialog,
                onTitleChanged = appState.titleChanged,
                navController = navController
            )
        }
        // The value travels in the query string under the name "json" but is read back as
        // "bannerDetailData". Characters such as & or # in the JSON would cut the value short
        // unless it is URI-encoded when the route is built.
        navGraphBuilder.composable(
            route = "banner_detail?json={bannerDetailData}"
        ) { backStack ->
            BannerDetailScreen(
                bannerDetail = backStack.arguments?.getString("bannerDetailData") ?: "",
                onBackPress = {
                    navController.navigateUp()
                }
            )
        }

        // The scan result is written into the caller's savedStateHandle under "arg_result" before
        // popping. After popBackStack, previousBackStackEntry would point one entry further back,
        // so swapping these two steps would deliver the result to the wrong screen.
        navGraphBuilder.composable(route = NavScreen.StoreQrRead.routeWithArgument) { backStack ->
            StoreQrReadable(
                onClicked = { scanResult ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("arg_result", scanResult)
                    navController.popBackStack()
                }
            )
        }

        navGraphBuilder.composable(route = "take-photo") { backStack ->
            TakePhotoTest(navController = navController)
        }
        // Declares "id" as a string so the AdditionalProcess path segment is delivered as-is.
        val argsId = listOf<NamedNavArgument>(
            navArgument("id") {
                type = NavType.StringType
            }
        )
        // The arguments list types the "id" segment as a string before the screen reads it.
        navGraphBuilder.composable(route = NavScreen.AdditionalProcess.routeWithArgument, arguments = argsId) { backStackEntry ->
            val argsId = backStackEntry.arguments?.getString("id") ?: ""
            AdditionalProcess(
                id = argsId,
                onSuccess = { navController.popBackStack() },
                onBackPress = { navController.popBackStack() },
            )
        }

        //Product Check
        navGraphBuilder.composable(route = NavScreen.ShowPrice.route) { backStackEntry ->
            ShowPriceMenu(
                onShowPriceList = { navController.navigate(NavScreen.ShowPriceList.route) },
                onShowPriceBarcodes = { storeCode ->
                    navController.navigate("${NavScreen.ShowPriceBarcodes.route}/$storeCode")
                }
            )
        }

        // Declared separately from argsBarcodeStoreCode, though both describe the same
        // "arg_store_code" string argument.
        val argsStoreCode = listOf(
            navArgument("arg_store_code") {
                type = NavType.StringType
            }
        )

        // Reached from ShowPriceList with the store code as a path segment. A code containing "/"
        // would not match this route.
        navGraphBuilder.composable(route = NavScreen.ShowPriceCamera.routeWithArgument, arguments = argsStoreCode) { backStackEntry ->
            val storeCode = backStackEntry.arguments?.getString("arg_store_code") ?: ""
            ShowPriceCameraRoot(
                storeCode = storeCode,
                onExit = {
                    navController.popBackStack()
                }
            )
        }

        navGraphBuilder.composable(route = NavScreen.ShowPriceList.route) { backStackEntry ->
            ShowPriceListMenu(
                onShowProductList = { storeCode ->
                    navController.navigate("${NavScreen.ShowPriceCamera.route}/$storeCode")
                }
            )
        }
        // Same shape as argsStoreCode. It applies only to the barcode list route.
        val argsBarcodeStoreCode = listOf(
            navArgument("arg_store_code") {
                type = NavType.StringType
            }
        )
        // Reached from ShowPriceMenu with the store code appended as a path segment. An empty
        // string is used when the argument is absent.
        navGraphBuilder.composable(route = NavScreen.ShowPriceBarcodes.routeWithArgument, arguments = argsBarcodeStoreCode) { backStackEntry ->
            val storeCode = backStackEntry.arguments?.getString("arg_store_code") ?: ""
            ShowPriceBarcodesListMenu(
                storeCode = storeCode,
                onShowProductModel = {
                },
                onExit = {
                    navController.popBackStack()
                }
            )
        }

        navGraphBuilder.composable(route = NavScreen.UnprintedLabel.route) { backStackEntry ->
            UnprintedLabelMenu(
                onShowUnPrintedLabels = { storeCode ->
                    navController.navigate("${NavScreen.UnPrintedLabels.route}/$storeCode")
                },
                onClose = {
                    navController.popBackStack()
                },
            )
        }

        navGraphBuilder.composable(route = NavScreen.ActiveReactiveControl.route) { backStackEntry ->
            ActiveReactiveControlMenu(
                onCallBackClick = { navController.popBackStack() },
                onActiveReactiveControlOperations = { storeCode ->
                    navController.navigate("${NavScreen.ActiveReactiveControlOperations.route}/$storeCode")
                },
            )
        }

        navGraphBuilder.composable(route = NavScreen.MasrafGirisi.route) { backStackEntry ->
            CostEntryMenu(
                onCostEntryList = { navController.navigate(NavScreen.CostEntryList.route) },
                onCostEntryPrivateFollowUp = { navController.navigate(NavScreen.CostEntryPrivateFollowUp.route) },
                onCallBackClick = { navController.popBackStack() },
            )
        }


        navGraphBuilder.composable(route = NavScreen.CustomerFeedbackScreen.route) { backStackEntry ->
            CustomerFeedbackScreen(
                onCallBackClick = { navController.popBackStack() }
            )
        }

        navGraphBuilder.composable(route = NavScreen.WorkFlow.route) { backStackEntry ->
            WorkFlowScreen(
                onCallBackClick = { navController.popBackStack() }
            )
        }

        navGraphBuilder.composable(route = NavScreen.DailyExpenseTracking.route) { backStackEntry ->
            DailyExpenseTrackingScreen(
                onCallBackClick = { navController.popBackStack() },
            )
        }

        val navCashTransactionArgs = listOf(
            navArgument("storeCode") { type = NavType.StringType },
        )

        // A literal route rather than a NavScreen entry. The store code must be present as a path
        // segment for it to match.
        navGraphBuilder.composable(
            route = "cashier_transaction/{storeCode}",
            arguments = navCashTransactionArgs
        )
        {
            CashierTransaction(
                onCallBackClick = { navController.popBackStack() },
            )
        }
        navGraphBuilder.composable(route = NavScreen.DigitalIkWebView.route) { backStackEntry ->
            DigitalIkWebPage(
                onCallBackClick = { navController.popBackStack() },
            )
        }

        // Only the proxy id is put into the detail route. The detail screen gets the rest of its
        // data elsewhere.
        navGraphBuilder.composable(route = NavScreen.BuddyBs.route) {
            BuddyBs(
                onShowProxyDetail = { proxy ->
                    navController.navigate("${NavScreen.BuddyBsProxyDetail.route}/${proxy.id}")
                },
                onMenuClick = appState._openDrawer,
                onBottomSheetClick = appState._openBottomSheetDialog,
                onCloseBottomSheetDialog = appState._dismissBottomSheetDialog,
            )
        }
        // The proxy id appended at the BuddyBs call site must parse as an Int. Otherwise the path
        // will not satisfy this IntType argument.
        val navArgs = listOf(
            navArgument("arg_buddy_bs_id") { type = NavType.IntType },
        )

        navGraphBuilder.composable(route = NavScreen.BuddyBsProxyDetail.routeWithArgument, arguments = navArgs) {
            BuddyBsProxyDetail(
                onMenuClick = appState._openDrawer,
                onBottomSheetClick = appState._openBottomSheetDialog,
                onCloseBottomSheetDialog = appState._dismissBottomSheetDialog,
                onCallBackClick = { navController.popBackStack() },
            )
        }

        navGraphBuilder.composable(route = NavScreen.LiveGiroWebView.route) { backStackEntry ->
            LiveGiroWebPage(
                onCallBackClick = { navController.popBackStack() },
            )
        }

        // From here on, nested graphs receive lambdas that call appState methods, rather than the
        // callback properties used by the top-level screens.
        navGraphBuilder.labelControlGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onBottomSheetClick = {
                appState.openBottomSheetDialog()
            },
            onCloseBottomSheetDialog = {
                appState.dismissBottomSheetDialog()
            },
            navController
        )
        // The login graph receives only the controller; it gets no drawer, title or filter
        // callbacks.
        navGraphBuilder.loginGraph(navController)
        navGraphBuilder.caseReportGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onTitleChanged = { appState.titleChanged(it) },
            navController
        )
        navGraphBuilder.announcementGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onAnnouncementDetailOptionsChanged = { appState.customFilterVisibilityChanged(it) },
            navController
        )
        navGraphBuilder.workOrdersGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navController
        )
        navGraphBuilder.visitationGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onTitleChanged = { appState.titleChanged(it) }, navHostController = navController
        )
        navGraphBuilder.auditGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onCustomFilterVisibilityChanged = { appState.customFilterVisibilityChanged(it) },
            onDismissAuditCustomFilterSelected = { appState.dismissBottomSheetDialog() }, navHostController = navController
        )
        navGraphBuilder.storeGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onTitleChanged = { appState.titleChanged(it) },
            navController
        )
        // Section size changes from reports are routed into the custom filter visibility state, as
        // they are for wastage, catom and btsAudit.
        navGraphBuilder.reportsGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onSectionSizeChanged = { appState.customFilterVisibilityChanged(it) }, navHostController = navController
        )
        navGraphBuilder.ordersGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navHostController = navController
        )
        navGraphBuilder.wastageGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onSectionSizeChanged = { appState.customFilterVisibilityChanged(it) }, onTitleChanged = { appState.titleChanged(it) }, navHostController = navController
        )
        navGraphBuilder.inventoryApprovalGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navHostController = navController
        )
        navGraphBuilder.continueInventoryApprovalGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) },navController
        )
        navGraphBuilder.wayBillsGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navHostController = navController
        )
        navGraphBuilder.isgAuditGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navHostController = navController
        )
        navGraphBuilder.storeTransferGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navController
        )
        navGraphBuilder.productCheckGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) }, navController
        )
        // Receives the same output directory, executor, photo state and callbacks as the top-level
        // camera route. A change to one camera flow's inputs should be mirrored here.
        navGraphBuilder.bsTrackingGraph(
            navController,
            outputDirectory = outputDirectory,
            executor = executor,
            onImageCaptured = onImageCaptured,
            shouldShowPhoto = shouldShowPhoto,
            photoUri = photoUri,
            onError = onError,
            onBackPress = onCameraBackPress
        )
        navGraphBuilder.btsAuditGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) },
            onSectionSize = { appState.customFilterVisibilityChanged(it) }, navController
        )
        navGraphBuilder.catomAuditGraph(
            onMenuClick = {
                appState.openDrawer()
            },
            onSectionSizeChanged =  { appState.customFilterVisibilityChanged(it) }, navHostController = navController
        )
        navGraphBuilder.catomIsgAuditGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onSectionSizeChanged = { appState.customFilterVisibilityChanged(it) }, navHostController = navController
        )
        // Both this graph and spectoGraph need the hosting FragmentActivity in addition to the
        // controller.
        navGraphBuilder.secureLoginGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onSectionSizeChanged = { appState.customFilterVisibilityChanged(it) }, onBottomSheetClick = {
                appState.openBottomSheetDialog()
            }, navController, fragmentActivity = fragmentActivity
        )
        navGraphBuilder.spectoGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onSectionSizeChanged = { appState.customFilterVisibilityChanged(it) }, onBottomSheetClick = {
                appState.openBottomSheetDialog()
            }, navController, fragmentActivity = fragmentActivity
        )
        navGraphBuilder.invoiceGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onBottomSheetClick = {
                appState.openBottomSheetDialog()
            }, navController
        )
        navGraphBuilder.inventoryGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) },navHostController = navController
        )
        navGraphBuilder.sktGraph(
            onMenuClick = {
                appState.openDrawer()
            }, onTitleChanged = { appState.titleChanged(it) },navHostController = navController
        )
    }

}
