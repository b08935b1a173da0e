/*
 * Builds the nested work-order navigation graph, which opens on the landing list and branches to
 * screens for adding, observing and viewing details of a work order, plus camera, map, appointee
 * and question/answer screens. Every destination shares the caller's navController, and several
 * routes are built by joining values into path segments. The camera screen hands its result back
 * by writing a photo URI and question index into the previous entry's savedStateHandle before
 * popping itself. Two previews at the end render list rows in answered and not-started states.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.navigation.nested.workorder.add.util.CameraScreenYigit
import com.a101.sys.features.navigation.nested.workorder.landing.MagazaIsEmriSatiri
import com.a101.sys.features.navigation.nested.workorder.landing.WorkOrdersLandingPageContent
import com.a101.sys.features.navigation.nested.workorder.new_.AddWorkOrderScreenYigit
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailScreen
import com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel
import com.a101.sys.features.screen.workorders.before.WorkOrderBeforeScreen
import com.a101.sys.features.screen.workorders.pages.detail.WorkOrderDetailScreen
import com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalDetail
import com.a101.sys.features.screen.workorders.myappointees.personaldetail.MyAppointeesPersonalViewModel
import com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionDetailScreen
import com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel
import com.a101.sys.utils.extensions.popBackStackSafe
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only the answer-detail and question-detail destinations receive onUnauthorizedAccess and
 * onForbiddenAccess; the other screens never see them.
 */
fun NavGraphBuilder.workOrdersGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController,
) {


    // Navigating to the graph route opens the landing screen, because it is the startDestination.
    navigation(
        startDestination = NavScreen.WorkOrdersScreenRoute.route,
        route = NestedNavScreen.WorkOrdersGraph.route
    ) {

        composable(
            route = NavScreen.WorkOrdersScreenRoute.route
        ) {
            // The detail and observe callbacks put the JSON and title in as raw path segments, and
            // the entries registered with routeWithArgument below match them. Neither value is
            // encoded, so each must be free of '/' for the route to match.
            WorkOrdersLandingPageContent(
                navBackStackEntry = it,
                onNavigateBack = {
                    navController.popBackStackSafe()
                },
                onNavigateToAddWorkOrder = {
                    navController.navigate(NavScreen.AddWorkOrderScreenRoute.route)
                },
                onNavigateToWorkOrderDetail = {workOrderJson, workOrderTitle ->
                    navController.navigate(route = "${NavScreen.WorkOrderDetail.route}/${workOrderJson}/${workOrderTitle}")
                },
                onNavigateToWorkOrderGozlemle = { workOrderJson, workOrderTitle ->

                    navController.navigate(route = "${NavScreen.WorkOrderBeforeScreenRoute.route}/${workOrderJson}/${workOrderTitle}")

                },
            )
        }
        // The add screen gets both a back callback and the controller itself, so it can navigate
        // further on its own.
        composable(NavScreen.AddWorkOrderScreenRoute.route) {
            AddWorkOrderScreenYigit(
                onBackClicked = {
                    navController.popBackStackSafe()
                },
                navController = navController,
            )
        }

        // The screen is given only navController; the back stack entry lambda parameter is not
        // passed in.
        composable(route = NavScreen.WorkOrderBeforeScreenRoute.routeWithArgument) { navBackStackEntry ->
            WorkOrderBeforeScreen(
                navController = navController,
            )
        }

        // ── Camera for a question index; the captured photo is stored in the savedStateHandle ──
        composable(
            route = "camera/{questionIndex}",
            arguments = listOf(
                navArgument("questionIndex") { type = NavType.IntType }
            )
        ) { backStackEntry ->
            val questionIndex = backStackEntry.arguments?.getInt("questionIndex") ?: run {
                // The arguments bundle is null only if the entry was built without arguments. In
                // that case the camera closes at once instead of opening with no target question.
                navController.popBackStack()
                // Returning early skips the rest of the composable, so CameraScreenYigit is never
                // composed without an index.
                return@composable
            }
            // The scope is tied to this destination's composition. A photo callback keeps running
            // across recompositions, and it is cancelled if the destination leaves.
            val scope = rememberCoroutineScope()
            CameraScreenYigit(
                onImageCaptured = { uri ->
                    scope.launch {
                        // The URI is stored as a String together with the question index, so
                        // the screen that opened the camera can tell which question the photo
                        // belongs to.
                        navController.previousBackStackEntry?.savedStateHandle?.apply {
                            set("capturedPhotoUri", uri.toString())
                            set("capturedPhotoIndex", questionIndex)
                        }
                        // The handle writes above are synchronous, so both values are already
                        // stored when the pop runs after the 100 ms pause.
                        delay(100)
                        navController.popBackStack()
                    }
                },
                onCameraBackPress = {
                    navController.popBackStack()
                },
                onError = {
                    navController.popBackStack()
                },
            )
        }

        // An answer's location on the map, centred on the point with one marker
        composable(route = "showMap/{lat}/{lng}") { backStackEntry ->
            val point = LatLng(
                backStackEntry.arguments?.getString("lat").orEmpty().toDouble(),
                backStackEntry.arguments?.getString("lng").orEmpty().toDouble()
            )
            // rememberCameraPositionState runs its initializer only on first composition, so the
            // camera starts at zoom 15 over the point. The user can then pan freely.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(point, 15f) },
            ) {
                // A single marker sits at the same point the camera is centred on.
                Marker(state = MarkerState(position = point))
            }
        }

        // The detail screen receives the outer controller as its parent controller for navigating
        // outside its own content.
        composable(
            route = NavScreen.WorkOrderDetail.routeWithArgument,
        ) {
            WorkOrderDetailScreen(
                parentNavController = navController as NavHostController,
            )
        }

        composable(route = "my_appointees_personal_detail/{personalDetailData}", ) {
            // Inside a composable destination, hiltViewModel() is scoped to this back stack entry.
            // Each visit gets its own instance, and its SavedStateHandle carries the route
            // arguments.
            val viewModel = hiltViewModel<MyAppointeesPersonalViewModel>()
            // Tapping an answer appends its value as one path segment after the answer-detail
            // route. Back uses popBackStackSafe, like the other detail screens.
            MyAppointeesPersonalDetail(
                viewModel = viewModel,
                navigateToWorkOrderAnswerDetail = {
                    val route = NavScreen.WorkOrderAnswerDetail.route + "/$it"
                    navController.navigate(route)
                },
                navigateToBack = {
                    navController.popBackStackSafe()
                }
            )
        }
        composable(
            route = "work_order_answer_detail/{workOrderAnswerInitialData}"
        ) {
            // The unauthorized and forbidden callbacks go straight through from the graph's caller
            // without wrapping.
            val viewModel = hiltViewModel<WorkOrderAnswerDetailViewModel>()
            WorkOrderAnswerDetailScreen(
                viewModel = viewModel,
                navigateToBack = {
                    navController.popBackStackSafe()
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
            )
        }

        composable(route = "work_order_question_detail/{workOrderQuestionInitialData}"
        ) { navBackStackEntry ->
            val viewModel = hiltViewModel<WorkOrderQuestionViewModel>()
            // get is a one-time read, not an observed state, so a value another screen stores
            // under this key is picked up only when this destination recomposes. The value is null
            // until one is stored.
            val resultString = navBackStackEntry.savedStateHandle.get<String>("WORK_ORDER_QUESTION_DETAIL_RELOAD_DATA")
            // imageUri carries the string read above, which is null on a first visit.
            WorkOrderQuestionDetailScreen(
                viewModel = viewModel,
                imageUri = resultString,
                navigateToBack = {
                    navController.popBackStackSafe()
                },
                navigateToCameraScreen = {
                    val route = NavScreen.Camera.route + "/work_order_question_detail/{workOrderQuestionInitialData}/3/WORK_ORDER_QUESTION_DETAIL_RELOAD_DATA"
                    navController.navigate(route)
                },
                unauthorized = onUnauthorizedAccess,
                forbidden = onForbiddenAccess,
            )
        }
    }
}
/**
 * Answered state: the status title is shown with a check icon, and the start/reject row is hidden.
 */
@Preview
@Composable
private fun MagazaIsEmriSatiriPreview1(
) {
    MagazaIsEmriSatiri(
        title = "D369 - İTÜ Sarıyer İstanbul",
        status = "Cevaplandi",
        onClickRow = {

        },
        showStatusTitle = true,
        showStartRejectRow = false,
        imageRes = R.drawable.ic_check_one,
    )
}

/**
 * Not-started state: the click handler is null and the start/reject row is shown with an hourglass
 * icon.
 */
@Preview
@Composable
private fun MagazaIsEmriSatiriPreview2(
) {
    MagazaIsEmriSatiri(
        title = "C977 - Sanatkarlar Sarıyer İstanbul",
        status = "Baslanmadi",
        onClickRow = null,
        showStatusTitle = false,
        showStartRejectRow = true,
        imageRes = R.drawable.ic_hourglass,

    )
}
