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

/**
 * Registers the work-order detail screen on the graph; data defaults to null, and the end-date
 * line then has no date to format.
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
    // Everything below belongs to this one destination, so its state is remembered per back-stack
    // entry.
    composable(CurrentRoutes.WorkOrderDetailRoute,) {
        val scope = rememberCoroutineScope()
        val pagerState = rememberPagerState()
        // Keyed on the view model, so collection restarts only if a different instance is passed
        // in. Both effects pop the inner navController, not parentNavController.
        LaunchedEffect(workOrderDetailViewModel) {
            workOrderDetailViewModel.effect.collect { effect ->
                when (effect) {
                    WorkOrderDetailEffects.ClosePage -> navController.navigateUp()

                    WorkOrderDetailEffects.NavigateUp -> navController.navigateUp()
                }
            }
        }
        // Read during composition; the LaunchedEffect below keeps the value from the composition
        // in which it started.
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        val pages = listOf("questions", "answers")

        // While a sheet is shown, route the parent navigation to the matching page
        if (bottomSheetNavigator.navigatorSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            // Keyed on Unit, so this runs once each time the sheet goes from hidden to shown, not
            // on every recomposition while it stays open.
            LaunchedEffect(Unit) {
                when (currentRoute) {
                    CurrentRoutes.QuestionsRoute -> {
                        // Navigation happens only if selectedWorkOrder is already non-null when
                        // the effect runs.
                        uiState.value.selectedWorkOrder?.let {
                            parentNavController.navigate(CurrentRoutes.QuestionsRoute)
                        }
                    }

                    CurrentRoutes.AnswersRoute -> {
                        // compeletedWorkOrder is read right after this dispatch, so the parent
                        // navigates only if that field is non-null at that moment.
                        workOrderDetailViewModel.handleAction(WorkOrderDetailActions.GetCompletedWorkOrderById)
                        uiState.value.compeletedWorkOrder?.let {
                            parentNavController.navigate(CurrentRoutes.AnswersRoute)
                        }
                    }

                    else -> {}
                }
            }
        }
        // Sheet destinations from bottomSheetNavigator are drawn over this content, with only the
        // top corners rounded.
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
                                        // Uses the parent controller, so the back icon leaves the
                                        // whole detail screen, not just the inner
                                        // questions/answers stack.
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
                                    SosText(
                                        text = stringResource(R.string.end_date) + " " +
                                                (data?.endDate?.let { TimeUtil.formatIS8601toDayMonthYear(it) }),
                                        color = MaterialTheme.colors.onBackground,
                                        style = MaterialTheme.typography.caption
                                    )
                                }
                            }
                        }

                        // selectedTabIndex stays 0; the visible indicator position comes from
                        // pagerState through pagerTabIndicatorOffset, so it follows swipes.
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

                            // List order sets the page index: 0 is questions and 1 is answers. It
                            // must match the page == 0 check in the pager below.
                            pages.forEachIndexed { index, title ->
                                Tab(
                                    selectedContentColor = ThemeColors.primaryColor,
                                    unselectedContentColor = Color.Gray,
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        scope.launch {
                                            // animateScrollToPage suspends, so the click handler
                                            // launches it in the composition scope.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    text = {
                                        SosText(
                                            fontStyle =
                                            if (pagerState.currentPage == index) {
                                                // The selected tab gets sosTextFont(-1.0) and the
                                                // others the default, so the font changes as the
                                                // page changes.
                                                title
                                                    .replaceFirstChar {
                                                        // Capitalises only the first character, so
                                                        // "questions" becomes "Questions".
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

                        // count comes from pages.size, so tabs and pages stay equal in number.
                        HorizontalPager(
                            count = pages.size,
                            modifier = Modifier.fillMaxSize(),
                            state = pagerState,
                            verticalAlignment = Alignment.Top
                        ) { page ->
                            if (page == 0) {
                                // parentRoute is fixed to the pending route whichever list opened
                                // this screen.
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
