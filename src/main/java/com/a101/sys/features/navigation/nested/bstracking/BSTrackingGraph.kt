/*
 * Builds the navigation graph for the BS tracking screens. A nested graph starts at the main list
 * and holds the landing, target store, QR, questions, label, camera, audit, work order, map and
 * location check destinations, each with its Hilt view model. The QR reader screen is registered
 * beside that nested graph, not inside it. Screens return results by writing keys into a back
 * stack entry's savedStateHandle. The receiving destination reads each key during composition,
 * hands the value to its view model and then removes it, so a value is applied once. The helper
 * functions at the end build route strings and send link names to their screens.
 */
package com.a101.sys.features.navigation.nested.bstracking

import kotlin.jvm.internal.Ref
import android.net.Uri
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageCaptureException
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerMap
import com.a101.sys.features.navigation.nested.workorder.landing.WorkOrdersLandingPageContent
import com.a101.sys.features.screen.audit.AuditRoute
import com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreen
import com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreen
import com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel
import com.a101.sys.features.screen.bstracking.camera.cameraScreen.BSTrackingCameraScreen
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsCameraView
import com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingScreen
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel
import com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel
import com.a101.sys.features.screen.bstracking.main.BsTrackingMainScreen
import com.a101.sys.features.screen.bstracking.main.list.BSTrackingMainUserListViewModel
import com.a101.sys.features.screen.bstracking.main.list.BsTrackingUserListScreen
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewModel
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionsScreen
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.LinkType
import com.a101.sys.features.screen.bstracking.target.TargetStoreScreen
import com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel
import com.a101.sys.features.screen.camera.CameraViewModel
import com.a101.sys.features.screen.locationcheck.LocationCheckMainScreen
import com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.qrcode.QrScanScreen
import java.io.File
import java.util.concurrent.Executor

/**
 * Query argument names used by navigateToBsTrackingQuestionScreen when it builds the questions
 * route.
 */
const val titleArg = "title"
const val idArg = "id"
const val typeArg = "type"
const val locationArg = "location"
const val storeCodeArg = "storeCode"
const val storeNameArg = "storeName"
const val auditIdArg = "auditId"
/**
 * The value is all lowercase and matches the "issurveyrequired" key that the questions destination
 * reads from its savedStateHandle.
 */
const val isSurveyRequiredArg = "issurveyrequired"
const val hasOngoingAuditArg = "hasOngoingAudit"

/**
 * The output directory, executor, photo state and the three camera callbacks are only passed on,
 * unchanged, to the camera destination. Every other destination builds its callbacks from
 * navController alone, or from navController plus its own view model.
 */
@ExperimentalMaterial3Api
@ExperimentalGetImage
fun NavGraphBuilder.bsTrackingGraph(
    navController: NavController,
    outputDirectory: File,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit,
    shouldShowPhoto: Boolean,
    photoUri: Uri?,
    onError: (ImageCaptureException) -> Unit,
    onCameraBackPress: () -> Unit
) {
    // Routes inside this block belong to the nested graph, and the start route is where a
    // navigation to the graph's own route lands.
    navigation(
        route = NestedNavScreen.BSTrackingGraph.route,
        startDestination = NavScreen.BSTrackingMain.route
    )
    {

        //main page - list
        composable(
            route = NavScreen.BSTrackingMain.route
        ) {
            // hiltViewModel scopes this instance to the main list's back stack entry, so it is
            // kept while the entry stays on the stack.
            val viewModel: BSTrackingMainViewModel = hiltViewModel()
            BsTrackingMainScreen(
                viewModel = viewModel,
                goList = BsTrackingNavigateUserList(navController),
                navigateBack = BsTrackingPopBackSafe(navController),
                onPlayButtonClicked = BsTrackingNavigateNull(navController)
            )
        }

        //main page - sublist
        composable(
            route = NavScreen.BSTrackingMainUserList.routeWithArgument
        ) {
            val viewModel: BSTrackingMainUserListViewModel = hiltViewModel()
            BsTrackingUserListScreen(
                viewModel = viewModel,
                navigateBack = BsTrackingPopBack(navController),
                onPlayButtonClicked = BsTrackingNavigateBsTracking(navController))
        }

        //landing page
        composable(
            route = NavScreen.BSTracking.routeWithArgument
        ) { navBackStackEntry ->
            val viewModel: BSTrackingLandingViewModel = hiltViewModel()
            // A value appears under this key when BSTrackingQuestionsScreenDeepLinks follows a
            // wastage link and this landing entry is the one directly before the screen that made
            // the call.
            val sharedCode =
                navBackStackEntry.savedStateHandle.get<String>("args_wastage_store_code")
            sharedCode?.let {
                // If the state holds no question id yet, an empty string is passed as the id.
                viewModel.assignToMe(viewModel.currentState.questionId ?:"",sharedCode, null)
            }
            // The body runs again on every recomposition. Without this removal, assignToMe would
            // be called again each time the screen redraws.
            navBackStackEntry.savedStateHandle.remove<String>("args_wastage_store_code")
            BSTrackingLandingScreen(
                viewModel = viewModel,
                navigateBack = BsTrackingLandingPopBack(navController),
                onPlayButtonClicked = BsTrackingNavigateByFormType(navController),
                navToCompletedFormDetail = BsTrackingNavigateAuditAnswers(navController),
                selectStore = BsTrackingSetQuestionAndSelectStore(viewModel, navController),
                onTargetClicked = BsTrackingNavigateTargetStore(viewModel, navController)
            )
        }

        //target stores form page
        composable(
            route = NavScreen.BSTrackingTargetStore.routeWithArgument,
            arguments = listOf(navArgument("formId", BsTrackingFormIdArgType),
                navArgument("formTitle", BsTrackingFormTitleArgType))
        ) {
            val viewModel: TargetStoreViewModel = hiltViewModel()
            TargetStoreScreen(
                viewModel = viewModel,
                navigateBack = BsTrackingTargetStorePopBack(navController)
            )
        }

        //qr scanner page
        composable(
            route = NavScreen.BSTrackingQrScanner.routeWithArgument
        ) {
            val viewModel: BSTrackingQrScreenViewModel = hiltViewModel()
            BSTrackingQrScreen(
                viewModel = viewModel,
                navigateBack = BsTrackingQrScannerPopBack(navController),
                navigateToNext = BsTrackingNavigateQuestionsFromQrScanner(navController),
            )
        }

        //after questions
        composable(
            route = NavScreen.BSTrackingAfterQrScanner.routeWithArgument
        ) {
            val viewModel: BSTrackingAfterQrScreenViewModel = hiltViewModel()
            BSTrackingAfterQrScreen(
                bsTrackingAfterQrScreenViewModel = viewModel,
                onComplete = BsTrackingSetQrDoneAndPop(navController),
                onSkipClick = BsTrackingAfterQrSkip(navController),
            )
        }

        //questions page
        composable(
            route = NavScreen.BSTrackingQuestions.routeWithArgument
        ) { navbackStackEntry ->
            val viewModel: BSTrackingQuestionViewModel = hiltViewModel()

            // Each block below works the same way: read a key, apply it to the view model only if
            // it is present, then remove it so a later recomposition cannot apply it twice.
            val qrResult = navbackStackEntry.savedStateHandle.get<String>("qrResult")
            qrResult?.let { viewModel.setQrTypeComplete(value = it) }
            navbackStackEntry.savedStateHandle.remove<String>("qrResult")

            // The location is applied only when both "latlong" and "questionId" are present. The
            // "questionId" and "position" keys are removed whether or not that happened.
            val location: String? = navbackStackEntry.savedStateHandle.get<String>("latlong")
            if (location != null) {
                val questionId: String? = navbackStackEntry.savedStateHandle.get<String>("questionId")
                if (questionId != null) {
                    viewModel.setLocation(value = location, questionId = questionId)
                }
            }
            navbackStackEntry.savedStateHandle.remove<String>("questionId")
            navbackStackEntry.savedStateHandle.remove<String>("position")

            val labelCount = navbackStackEntry.savedStateHandle.get<String>("labelCount")
            // The count arrives as a string, and "0" is treated the same as no value. For example,
            // "4" calls setLabelCount("4"), while "0" or a missing key calls nothing.
            if (labelCount != null && !labelCount.equals("0")) {
                viewModel.setLabelCount(labelCount)
            }
            navbackStackEntry.savedStateHandle.remove<String>("labelCount")

            val isQrDone = navbackStackEntry.savedStateHandle.get<Boolean>("isQrDone")
            // The null check comes first because get returns a nullable Boolean, so a missing key
            // and false both leave the view model unchanged.
            if (isQrDone != null && isQrDone) {
                viewModel.setQrTrue()
            }
            navbackStackEntry.savedStateHandle.remove<String>("isQrDone")

            // photo parameter is "path+fileName+flag"
            val photoParameter = navbackStackEntry.savedStateHandle.get<String>("photo")
            // The value must have at least three '+'-separated parts, or get throws. For example,
            // "/files/p1.jpg+q12+true" gives the value "/files/p1.jpg", the question id "q12" and
            // a KPI flag of true. String.toBoolean gives true only for "true" in any letter case.
            if (photoParameter != null) {
                viewModel.uploadImage(
                    value = photoParameter.split("+").get(0),
                    questionId = photoParameter.split("+").get(1),
                    isForKPI = photoParameter.split("+").get(2).toBoolean().isTrue()
                )
            }
            navbackStackEntry.savedStateHandle.remove<String>("photo")

            val audit = navbackStackEntry.savedStateHandle.get<String>("audit")
            if (audit != null) {
                viewModel.changeValueAudit(audit)
            }
            navbackStackEntry.savedStateHandle.remove<String>("audit")

            // This key has the same name as isSurveyRequiredArg, the query argument put into the
            // route by navigateToBsTrackingQuestionScreen.
            val isSurveyRequired = navbackStackEntry.savedStateHandle.get<Boolean>("issurveyrequired")
            if (isSurveyRequired != null && isSurveyRequired) { viewModel.setIsSurveyRequiredTrue() }
            navbackStackEntry.savedStateHandle.remove<Boolean>("issurveyrequired")

            // Every callback is built from navController alone. Results come back to this entry
            // through the savedStateHandle keys read above.
            BSTrackingQuestionsScreen(
                viewModel = viewModel,
                navigateBack = BsTrackingQuestionsPopBack(navController),
                onLocationChange = BsTrackingNavigateMap(navController),
                onClickLink = BsTrackingNavigateLink(navController),
                navigateToCameraScreen = BsTrackingNavigateCamera(navController),
                navigateQrScreen = BsTrackingNavigateAfterQrScanner(navController),
                navigateToDeepLink = BsTrackingNavigateWastageApproval(navController),
                onQrScanned = BsTrackingNavigateQrCodeReader(navController)
            )
        }

        //label
        composable(
            route = NavScreen.LabelControlQuest.routeWithArgument
        ) {
            val viewModel: LabelCheckBsViewModel = hiltViewModel()

            val labelCount = it.savedStateHandle.get<String>("labelCount")
            // toInt throws NumberFormatException for a non-numeric string. "0" is skipped, just as
            // on the questions screen.
            if (labelCount != null && !labelCount.equals("0")) {
                viewModel.setReadedCount(labelCount.toInt())
            }
            it.savedStateHandle.remove<String>("labelCount")

            LabelCheckBsCameraView(
                viewModel = viewModel,
                navigateToBack = BsTrackingSetLabelCountAndPop(navController),
                navigateToProductList = BsTrackingNavigateProductList(viewModel, navController),
                navigateToLabelControlReport = BsTrackingNavigateLabelControlReport(viewModel, navController))
        }

        //camera
        composable(
            route = NavScreen.BsTrackingCamera.routeWithArgument
        ) { navBackStackEntry ->
            val viewModel: CameraViewModel = hiltViewModel()
            // The error lambda narrows its argument with an `as` cast, which throws
            // ClassCastException if anything other than an ImageCaptureException reaches it.
            BSTrackingCameraScreen(
                viewModel = viewModel,
                navigateToNext = BsTrackingSetPhoto(navController),
                navigateToBack = BsTrackingCameraPopBack(navController),
                outputDirectory = outputDirectory,
                executor = executor,
                onImageCaptured = onImageCaptured,
                shouldShowPhoto = shouldShowPhoto,
                photoUri = photoUri,
                onError = { onError(it as ImageCaptureException) },
                onCameraBackPress = onCameraBackPress
            )
        }

        //audit
        composable(
            route = NavScreen.BsTrackingAudit.routeWithArgument
        ) { navBackStackEntry ->
            // The camera leaves the photo's path under this key; it is read once.
            val reloadData = navBackStackEntry.savedStateHandle.get<String>("AUDIT_RELOAD_DATA")
            // Because the key is removed at once, a later recomposition reads null. AuditRoute
            // therefore gets the value only in the pass where it was first read.
            navBackStackEntry.savedStateHandle.remove<String>("AUDIT_RELOAD_DATA")
            AuditRoute(
                reloadAuditList = reloadData,
                onUnauthorizedAccess = BsTrackingAuditUnauthorizedPopBack(navController),
                onForbiddenAccess = BsTrackingPopBackSafe(navController),
                onReloadData = BsTrackingSetAudit(navController),
                onCameraClick = BsTrackingNavigateAuditReload(navController)
            )
        }

        //tracking work order screen
        composable(
            route = NavScreen.WorkOrdersScreenRoute.route
        ) {
            // This screen gets the back stack entry itself, not a view model, so it reads its own
            // arguments and saved state.
            WorkOrdersLandingPageContent(
                navBackStackEntry = it,
                onNavigateBack = BsTrackingWorkOrdersPopBack(navController),
                onNavigateToAddWorkOrder = BsTrackingNavigateAddWorkOrder(navController),
                onNavigateToWorkOrderDetail = BsTrackingNavigateWorkOrderDetail(navController),
                onNavigateToWorkOrderGozlemle = BsTrackingNavigateWorkOrderInspect(navController)
            )
        }

        //map screen by qrcode - location check validation
        composable(route = "map/{questionId}",
            arguments = listOf(navArgument("questionId", BsTrackingStringArgType))) { backstockEntry ->
            val questionIdNav = Ref.ObjectRef<String>().apply { element = "" }
            // The question id starts as an empty string. The path segment replaces it when
            // present, and a savedStateHandle "questionId" replaces both. For example, route
            // "map/q7" with a saved "q9" resolves to "q9". With neither, it stays "".
            backstockEntry.arguments?.getString("questionId")?.let {
                questionIdNav.element = it
            }
            val middleScreenLocationParameter =
                backstockEntry.savedStateHandle.get<String>("questionId")
            if (middleScreenLocationParameter != null) {
                questionIdNav.element = middleScreenLocationParameter
            }
            // The mutable holder goes to the pin callback, which reads element when it runs. The
            // holder is created again on each composition.
            AnswerMap(
                onDropPinClicked = BsTrackingSetLatLngAndQuestion(navController, questionIdNav)
            )
        }

        //location check by  question
        composable(
            route = NavScreen.LocationCheckScreen.routeWithArgument
        )
        { navbackStackEntry ->
            val viewModel: LocationCheckMainViewModel = hiltViewModel()
            // Unlike the other destinations, the view model is passed by position here, not by
            // name.
            LocationCheckMainScreen(
                viewModel,
                navigateBack = BsTrackingPopBackSafeB(navController),
                goForm = BsTrackingNavigateQuestion(navController),
                goQrScreen = BsTrackingNavigateQrScanner(navController)
            )
        }
    }

    //qr components
    composable(
        route = NavScreen.QrCodeReaderScreen.routeWithArgument
    ) { navbackStackEntry ->
        QrScanScreen(
            navigateBack = BsTrackingNavigateBack(navController),
            onQrRead = BsTrackingQrResultCallback(navController)
        )
    }
}

/**
 * Only the title is URI-encoded. The id and location are inserted raw, so they must not contain
 * characters such as '&', '?' or '#' that would split the query.
 */
fun NavController.navigateToBsTrackingQuestionScreen(
    id: String,
    location: String,
    title: String,
    isSurveyRequired: Boolean
) {
    // For example, id "A1", location "41.0,29.0", title "Store 5" and true give the route followed
    // by "?id=A1&location=41.0,29.0&title=Store%205&issurveyrequired=true".
    this.navigate(
        NavScreen.BSTrackingQuestions.route + "?$idArg=$id" +
                "&$locationArg=$location" +
                "&$titleArg=${Uri.encode(title)}" +
                "&$isSurveyRequiredArg=$isSurveyRequired"
    )
}

// The landing's calls pass the assignment id as title and the store code as the screen title.
@JvmName("navigateToBsTrackingQuestionScreenFromLanding")
internal fun navigateToBsTrackingQuestionScreen(navController: NavController, title: String, qrLocation: String, storeCode: String, isSurveyRequired: Boolean) =
    navController.navigateToBsTrackingQuestionScreen(title, qrLocation, storeCode, isSurveyRequired)

fun NavController.navigateToBsTrackingTargetStore(
    formId: String,
    formTitle: String,
) {
    // For example, formId "F3" and the title "Weekly Check" give the route followed by
    // "/F3/Weekly%20Check". formId is not encoded, so a '/' in it would add another path segment.
    this.navigate(NavScreen.BSTrackingTargetStore.route + "/$formId" + "/${Uri.encode(formTitle)}")
}

/**
 * The link name is compared with each LinkType title in turn, and the first match wins. A name
 * that matches none of them does nothing. The condition is used only for the tag check link.
 */
fun BSTrackingQuestionsScreenDeepLinks(
    navController: NavController,
    name: String,
    storeId: String,
    condition: String,
) {
    if (name == LinkType.WORK_ORDER.title) {
        navController.navigate(NavScreen.WorkOrdersScreenRoute.route)
    } else if (name == LinkType.WASTAGE.title) {
        // An empty store id writes nothing, so the landing screen's key check finds null and does
        // not assign.
        if (storeId.isNotEmpty()) {
            // This write must happen before navigate. Once the new destination is pushed,
            // previousBackStackEntry would point to the calling screen instead of the one before
            // it.
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "args_wastage_store_code",
                storeId
            )
        }
        navController.navigate(NavScreen.WastageApproveScreen.route)
    } else if (name == LinkType.AUDIT.title) {
        // The store id and a fixed "true" become the audit route's two path segments.
        navController.navigate(NavScreen.BsTrackingAudit.route + "/$storeId" + "/true")
    } else if (name == LinkType.TAG_CHECK.title) {
        // For example, store "S10" and condition "c1" give the route followed by "/S10/c1".
        navController.navigate(NavScreen.LabelControlQuest.route + "/$storeId" + "/" + condition)
    } else if (name == LinkType.DAILY_EXPENSES_SHEET.title) {
        // Each of the three invoice links uses the store id as its only path segment, so an empty
        // id leaves a trailing '/'.
        navController.navigate(NavScreen.InvoiceExpenditureScreen.route + "/" + storeId)
    } else if (name == LinkType.CANCEL_LINE_ITEMS.title) {
        navController.navigate(NavScreen.InvoiceCancelledLinesScreen.route + "/" + storeId)
    } else if (name == LinkType.CANCEL_DOCUMENT_ITEMS.title) {
        navController.navigate(NavScreen.InvoiceCancelledDocumentsScreen.route + "/" + storeId)
    }
}
