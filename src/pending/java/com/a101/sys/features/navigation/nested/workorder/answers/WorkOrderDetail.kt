/*
 * Builds the Compose screens for a work order's detail. The NavGraphBuilder extension adds one
 * destination with a header, a loading bar and a two-page pager of questions and answers. It
 * navigates up on view-model effects and, while a sheet is open, forwards the current sheet route
 * to the parent controller. The standalone WorkOrderDetail composable owns a modal sheet state and
 * a BottomSheetNavigator, gets a WorkOrderDetailModel from Hilt, and hosts a home tab layout, a
 * success popup, a photo sheet and camera and map routes. The home route navigates to whatever
 * routes the model sends through navChannel.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailUiState
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.TimeUtil
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.a101.sys.features.component.SosModalBottomSheet
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Adds the detail destination to the graph. data is used only for the end-date text, which shows
 * just the label when data or its endDate is null.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.WorkOrderDetail(
    modifier: Modifier,
    workOrderDetailViewModel: WorkOrderDetailModel,
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    uiState: State<WorkOrderDetailUiState>,
    parentNavController: NavHostController,
    data: WorkOrderDetailPayload? = null
) {
    composable(CurrentRoutes.WorkOrderDetailRoute,) {
        val scope = rememberCoroutineScope()
        val pagerState = rememberPagerState()
        // Keyed on the view model, so effects are collected once per model and collection restarts
        // if a different model is passed in; ClosePage and NavigateUp both pop navController.
        LaunchedEffect(workOrderDetailViewModel) {
            workOrderDetailViewModel.effect.collect { effect ->
                when (effect) {
                    WorkOrderDetailEffects.ClosePage -> navController.navigateUp()

                    WorkOrderDetailEffects.NavigateUp -> navController.navigateUp()
                }
            }
        }
        // This is a plain read made during composition, not an observed state, so a route change
        // alone does not recompose this block to refresh it.
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        val pages = listOf("questions", "answers")

        // While a sheet is shown, route the parent navigation to the matching page
        if (bottomSheetNavigator.navigatorSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            // Keyed on Unit, so the effect runs once each time this branch enters composition: it
            // runs when a sheet becomes visible, is cancelled when the sheet hides, and runs again
            // on the next show.
            LaunchedEffect(Unit) {
                when (currentRoute) {
                    // The parent navigates to the questions route only if selectedWorkOrder is
                    // already set when the effect starts.
                    CurrentRoutes.QuestionsRoute -> {
                        uiState.value.selectedWorkOrder?.let {
                            parentNavController.navigate(CurrentRoutes.QuestionsRoute)
                        }
                    }

                    CurrentRoutes.AnswersRoute -> {
                        // The action is sent first, then compeletedWorkOrder is read straight from
                        // the current state, so the parent navigates only if that value is already
                        // set at this point.
                        workOrderDetailViewModel.handleAction(WorkOrderDetailActions.GetCompletedWorkOrderById)
                        uiState.value.compeletedWorkOrder?.let {
                            parentNavController.navigate(CurrentRoutes.AnswersRoute)
                        }
                    }

                    else -> {}
                }
            }
        }
        // Sheet destinations of bottomSheetNavigator are drawn over this content with only the top
        // corners rounded.
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetShape = shapesOnlyTopRightAndTopLeft,
            content = {
                A101SOSTheme {
                    Column {
                        SosLoadingBar(
                            isLoading = uiState.value.isLoading
                        )
                        Box(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.lightBackground())
                                .padding(10.dp)
                        ) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Image(
                                    painter = painterResource(R.drawable.ic_work_order_back),
                                    contentDescription = "Back Icon",
                                    modifier = Modifier.clickable {
                                        // The back icon pops parentNavController, not the inner
                                        // navController, so it leaves the whole detail screen.
                                        parentNavController.navigateUp()
                                    }
                                )
                                Column {
                                    SosText(
                                        text = workOrderDetailViewModel.title,
                                        modifier = Modifier.padding(top = 7.dp),
                                        color = MaterialTheme.colors.onSurface,
                                        style = MaterialTheme.typography.subtitle1
                                    )
                                    Spacer(modifier = Modifier.height(10.dp))
                                    // The end date is the label, a space and the formatted ISO
                                    // 8601 date; with no date, the label and the trailing space
                                    // remain.
                                    SosText(
                                        text = stringResource(R.string.end_date) + " " +
                                                (data?.endDate?.let { TimeUtil.formatIS8601toDayMonthYear(it) } ?: ""),
                                        color = MaterialTheme.colors.onBackground,
                                        style = MaterialTheme.typography.caption
                                    )
                                }
                            }
                        }

                        // selectedTabIndex stays 0, but the indicator is placed by
                        // pagerTabIndicatorOffset, so it follows the pager's scroll position; each
                        // tab's selected look comes from pagerState.currentPage.
                        TabRow(
                            selectedTabIndex = 0,
                            modifier = Modifier.background(Color.Transparent),
                            backgroundColor = Color.White,
                            indicator =
                            { tabPositions ->
                                TabRowDefaults.Indicator(
                                    Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                                    color = ThemeColors.primaryColor
                                )
                            }
                        ) {

                            // Tab text is the page key with its first letter upper-cased, so
                            // questions shows as Questions; the selected tab differs only in the
                            // argument passed to sosTextFont.
                            pages.forEachIndexed { index, title ->
                                Tab(
                                    selectedContentColor = ThemeColors.primaryColor,
                                    unselectedContentColor = Color.Gray,
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        scope.launch {
                                            // animateScrollToPage suspends, so it is started in
                                            // the remembered scope from the click handler.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    text = {
                                        SosText(
                                            fontStyle =
                                            if (pagerState.currentPage == index) {
                                                title
                                                    .replaceFirstChar {
                                                        it.uppercase()
                                                    }.sosTextFont(-1.0)
                                            } else {
                                                title
                                                    .replaceFirstChar {
                                                        it.uppercase()
                                                    }
                                                    .sosTextFont()
                                            },
                                            text = title
                                                .replaceFirstChar {
                                                    it.uppercase()
                                                }
                                        )
                                    }
                                )
                            }
                        }

                        // Page 0 hosts the questions navigation and page 1 the answers. Both share
                        // this navController, view model and uiState, so a state change made from
                        // one page is visible on the other.
                        HorizontalPager(
                            count = pages.size,
                            modifier = Modifier.fillMaxSize(),
                            state = pagerState,
                            verticalAlignment = Alignment.Top
                        ) { page ->
                            if (page == 0) {
                                QuestionsNavHost(
                                    workOrderDetailViewModel = workOrderDetailViewModel,
                                    uiState = uiState,
                                    navController = navController,
                                    parentRoute = CurrentRoutes.WorkOrderPendingRoute
                                )
                            } else {
                                AnswersNavHost(
                                    workOrderDetailViewModel = workOrderDetailViewModel,
                                    navController = navController,
                                    uiState = uiState
                                )
                            }
                        }
                    }
                }
            })
    }
}

/**
 * Owns the inner navigation for answering a work order; parentNavController is popped when the
 * screen should close.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun WorkOrderDetail(parentNavController: NavHostController) {

    val context = LocalContext.current
    // skipHalfExpanded keeps sheets either fully expanded or hidden, and the sheet starts hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The navigator is remembered, so it survives recomposition, and the nav controller is created
    // with it so that bottomSheet destinations are shown in a sheet driven by sheetState.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    val navController = rememberNavController(bottomSheetNavigator)
    // The pager state and scope are remembered above the NavHost, so the selected tab is kept
    // while the user visits the camera or map routes and returns.
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()

    // The same model instance is handed to every destination below, so they all read and change
    // one shared state.
    val workOrderDetailModel = hiltViewModel<WorkOrderDetailModel>()
    // Collecting as state recomposes this composable whenever the model publishes a new uiStates
    // value.
    val uiStates by workOrderDetailModel.uiStates.collectAsState()
    val orderDetail = uiStates.orderDetail

    val tabs = listOf(
        stringResource(R.string.work_order_detail_question),
        stringResource(R.string.work_order_detail_title)
    )

    // home is the start route; the other routes are reached through navChannel or from the screens
    // they host.
    NavHost(
        navController, startDestination = "home"
    ) {
        // Success popup shown as a sheet; its button only hides sheetState.
        bottomSheet(
            "AnswerSuccessPopup",
        ) {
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

            // Keyed on Unit, so the channel is consumed for as long as home stays composed.
            // receiveAsFlow delivers each route once, and every received route is pushed on
            // navController.
            LaunchedEffect(Unit) {
                workOrderDetailModel.navChannel.receiveAsFlow().collectLatest { route ->
                    navController.navigate(route)
                }
            }

            // Leaving the success popup either clears the answered selection or closes the screen
            DisposableEffect(currentRoute) {
                // onDispose sees the route value this effect was created with. For home, then
                // AnswerSuccessPopup, then home again, the effect keyed on AnswerSuccessPopup is
                // disposed on the return to home, so this check passes exactly when the user
                // leaves the popup.
                onDispose {
                    if (currentRoute == "AnswerSuccessPopup") {
                        // If answers are selected and the order has stores, only the selection is
                        // cleared and the screen stays; otherwise the whole screen is popped from
                        // the parent.
                        if (!uiStates.selectedOrderAnswers.isNullOrEmpty() && !uiStates.orderDetail?.stores.isNullOrEmpty()) {
                            workOrderDetailModel.clearSelectedOrder()
                        } else {
                            parentNavController.popBackStack()
                        }
                    }
                }
            }

            // onBackClick applies the same rule as leaving the success popup: clear the selection
            // when answers and stores are present, otherwise pop the parent.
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

        // The photo sheet route takes a string id argument; dismissing the sheet hides sheetState
        // from the remembered scope.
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

        // The camera and map routes take a string questionId and are full-screen destinations.
        // Their onDismiss still hides the shared sheetState.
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
