package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun WorkOrderDetail(parentNavController: NavHostController) {

    val context = LocalContext.current
    // skipHalfExpanded makes the sheet go straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The navigator is built on sheetState, so every bottomSheet destination below is shown in
    // this one sheet. remember keeps a single navigator across recompositions.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    val navController = rememberNavController(bottomSheetNavigator)
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()

    val workOrderDetailModel = hiltViewModel<WorkOrderDetailModel>()
    val uiStates by workOrderDetailModel.uiStates.collectAsState()
    val orderDetail = uiStates.orderDetail

    val tabs = listOf(
        stringResource(R.string.work_order_detail_question),
        stringResource(R.string.work_order_detail_title)
    )

    NavHost(
        navController, startDestination = "home"
    ) {
        bottomSheet(
            "AnswerSuccessPopup",
        ) {
            // Hiding the sheet dismisses this destination, and leaving it triggers the dispose
            // logic in the home destination.
            SosModalBottomSheet(
                stringResource(R.string.dialog_post_sent),
                stringResource(R.string.work_order_answered_successfully),
                stringResource(R.string.alrighty),
                R.drawable.ic_rectangle_check,
                onClick = { scope.launch { sheetState.hide() } }
            )
        }

        composable("home") {
            val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

            // Routes from the view model are collected only while home is composed. receiveAsFlow
            // hands each route to a single collector, so each one is navigated to once.
            LaunchedEffect(Unit) {
                workOrderDetailModel.navChannel.receiveAsFlow().collectLatest { route ->
                    navController.navigate(route)
                }
            }

            // Leaving the success popup either clears the answered selection or closes the screen
            DisposableEffect(currentRoute) {
                // onDispose keeps the route from before the change, so this branch runs once the
                // popup route is left, whether it was dismissed by hiding the sheet or replaced by
                // another route.
                onDispose {
                    if (currentRoute == "AnswerSuccessPopup") {
                        // Selected answers together with a non-empty store list mean the user can
                        // go back to the order list, so only the selection is cleared. A null
                        // orderDetail counts as having no stores, so the screen closes.
                        if (!uiStates.selectedOrderAnswers.isNullOrEmpty() && !uiStates.orderDetail?.stores.isNullOrEmpty()) {
                            workOrderDetailModel.clearSelectedOrder()
                        } else {
                            parentNavController.popBackStack()
                        }
                    }
                }
            }

            TabLayout(
                title = stringResource(R.string.system_work_order),
                orderDetail = orderDetail,
                parentNavController = parentNavController,
                navController = navController,
                bottomSheetNavigator = bottomSheetNavigator,
                pagerState = pagerState,
                scope = scope,
                tabs = tabs,
                onBackClick = {
                    if (!uiStates.selectedOrderAnswers.isNullOrEmpty() && !uiStates.orderDetail?.stores.isNullOrEmpty()) {
                        workOrderDetailModel.clearSelectedOrder()
                    } else {
                        parentNavController.popBackStack()
                    }
                }
            )
        }

        bottomSheet(
            "add-question-photo/{id}",
            listOf(navArgument("id") { type = NavType.StringType })
        ) {
            AddQuestionPhotoSheet(
                context = context,
                workOrderDetailViewModel = workOrderDetailModel,
                navController = navController,
                onDismiss = { scope.launch { sheetState.hide() } }
            )
        }

        composable("camera/{questionId}", listOf(navArgument("questionId") { type = NavType.StringType })) {
            CameraScreen(
                parentNavController = navController,
                context = context,
                workOrderDetailViewModel = workOrderDetailModel,
                onDismiss = { scope.launch { sheetState.hide() } }
            )
        }

        composable("map/{questionId}", listOf(navArgument("questionId") { type = NavType.StringType })) {
            MapScreen(
                parentNavController = navController,
                workOrderDetailViewModel = workOrderDetailModel,
                onDismiss = { scope.launch { sheetState.hide() } }
            )
        }

    }
}
