/*
 * Shows one work order's detail inside its own nested navigation graph. The screen builds a hidden
 * modal sheet state, a sheet navigator bound to it and an inner controller, then collects the view
 * model's state and one-off events. Events either navigate the inner controller or start a map
 * intent. The inner NavHost holds the "home" content, two answer popups, a photo sheet, a camera
 * page and a map page, and all of them share one sheetState, scope, model and controller. The
 * parent controller is only handed to "home" for leaving the screen.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.hilt.navigation.compose.hiltViewModel
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewState
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.TimeUtil
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalPagerApi::class)
@Composable
fun WorkOrderDetailScreen(parentNavController: NavHostController) {
    // With skipHalfExpanded set, the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Remembered so the navigator and its tie to sheetState survive recomposition. Its sheets are
    // drawn by the ModalBottomSheetLayout inside HomeContent.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    // Passing the sheet navigator lets this controller handle the bottomSheet destinations
    // declared below as well as the composable ones.
    val navController = rememberNavController(bottomSheetNavigator)
    val pagerState = rememberPagerState()
    val context = LocalContext.current

    // Obtained here, outside the inner NavHost, and passed explicitly to each destination, so they
    // all act on this one instance.
    val model: WorkOrderDetailViewModel = hiltViewModel()
    // Each new uiState value recomposes the screen and every destination that reads viewState.
    val viewState by model.uiState.collectAsState()
    val uiEvent = model.uiEvent

    // Keyed on the flow object, so collection restarts only if uiEvent becomes a different flow.
    LaunchedEffect(uiEvent) {
        uiEvent.collect {
            when (it) {
                is WorkOrderDetailViewEvent.OnImageChange -> {
                    // The id fills the {id} slot of the "add-question-photo/{id}" sheet declared
                    // below.
                    navController.navigate("add-question-photo/${it.id}")
                }

                is WorkOrderDetailViewEvent.OnLocationChange -> {
                    // Matches the "map/{questionId}" destination. For example, id 7 gives "map/7".
                    navController.navigate("map/${it.id}")
                }

                is WorkOrderDetailViewEvent.OpenMap -> {
                    // Opens the location in Google Maps
                    val uriString = "geo:${it.lat},${it.long}?q=${it.lat},${it.long}"
                    // With lat 41.0 and long 29.0, the string is "geo:41.0,29.0?q=41.0,29.0", so
                    // the same point is both the centre and the search query.
                    val uri = Uri.parse(uriString)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // With the package set, only the Maps app can resolve this intent.
                    intent.setPackage("com.google.android.apps.maps")
                    context.startActivity(intent)
                }

                else -> {}
            }
        }
    }

    // Order matters. Index 0 is the questions tab and index 1 is the detail tab, and the pager
    // passes these indices to WorkOrderDetailPagerPage.
    val pages = listOf(
        stringResource(R.string.work_order_detail_question),
        stringResource(R.string.work_order_detail_title)
    )
    // Tied to this composition, so the sheet hides and pager scrolls launched on it are cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()

    NavHost(navController, "home") {
        // If friendlyMessage or either of its fields is null, the string resources are used
        // instead. The button only hides the shared sheet, which closes this destination and
        // changes the route that HomeContent watches.
        bottomSheet("AnswerSuccessPopup") {
            SosModalBottomSheet(
                title = viewState.friendlyMessage?.title
                    ?: stringResource(R.string.dialog_post_sent),
                message = viewState.friendlyMessage?.message
                    ?: stringResource(R.string.work_order_answered_successfully),
                buttonText = stringResource(R.string.alrighty),
                icon = R.drawable.ic_rectangle_check,
                onClick = { scope.launch { sheetState.hide() } }
            )
        }

        // Gets the same sheetState, so the error popup can dismiss itself the same way the success
        // popup does.
        bottomSheet("AnswerErrorPopup") {
            AnswerErrorPopupContent(viewState, scope, sheetState)
        }

        composable("home") {
            HomeContent(
                model,
                navController,
                bottomSheetNavigator,
                parentNavController,
                viewState,
                pages,
                pagerState,
                scope
            )
        }

        // The id argument has no declared type, so it arrives as a string.
        bottomSheet(
            "add-question-photo/{id}", arguments = listOf(
                navArgument("id") {}
            )
        ) {
            WorkOrderDetailBottomSheetContent(it, scope, context, model, sheetState, navController)
        }

        // Receives the same scope, sheet state, model and controller as the photo sheet.
        composable("camera/{questionId}", arguments = listOf(navArgument("questionId") {})) {
            WorkOrderDetailCameraRoute(it, scope, sheetState, context, model, navController)
        }

        composable(route = "map/{questionId}", arguments = listOf(navArgument("questionId") {})) {
            WorkOrderDetailScreenDestination(it, scope, sheetState, model, navController)
        }
    }
}

/**
 * The "home" destination: back, title and end date, the question/detail tabs and the pager. It
 * also hosts the sheet layout of the inner graph's bottom sheets, sends the view model's routes to
 * the inner controller, and on leaving the success popup either closes the answered store or the
 * screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalPagerApi::class)
@Composable
private fun HomeContent(
    model: WorkOrderDetailViewModel,
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    parentNavController: NavHostController,
    viewState: WorkOrderDetailViewState,
    pages: List<String>,
    pagerState: PagerState,
    scope: CoroutineScope,
) {
    // The back handler, dispose effect and navigate effect read state.value, so they see the
    // latest viewState instead of the one captured when they were created.
    val state = rememberUpdatedState(viewState)
    // This is null until the inner graph has a current entry.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // It is built from the same factory as the back icon's click, so system back and the icon
    // behave alike.
    BackHandler(onBack = ClearAnswersOnBack(parentNavController, model, state))
    // Keyed on the route, so every route change disposes the previous effect and runs a new one,
    // with this DisposableEffectScope passed in.
    DisposableEffect(currentRoute) { WorkOrderDetailDisposeEffect(currentRoute, parentNavController, model, state)(this) }
    // The Unit key runs this once while "home" stays composed. It forwards the view model's routes
    // to the inner controller.
    LaunchedEffect(Unit) { NavigateEffect(model, navController)(this) }
    // The sheet layout wraps the home content so that sheet destinations are drawn over it.
    ModalBottomSheetLayout(bottomSheetNavigator, sheetShape = shapesOnlyTopRightAndTopLeft) {
        Column(modifier = Modifier.fillMaxSize()) {
            SosLoadingBar(isDisplayed = viewState.isLoading)
            Row(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.lightBackground()).padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_work_order_back),
                    contentDescription = "Back Icon",
                    modifier = Modifier.clickable(onClick = ClearAnswersOnBack(parentNavController, model, state))
                )
                Column {
                    // While the detail is null, the title shows as empty text.
                    SosText(viewState.workOrderDetail?.title.orEmpty(), color = MaterialTheme.colors.onSurface, style = MaterialTheme.typography.subtitle1)
                    // If endDate is null, the label is followed by a single space and nothing
                    // else.
                    SosText(
                        stringResource(R.string.end_date) + " " + viewState.workOrderDetail?.endDate?.let { TimeUtil.formatIS8601toDayMonthYear(it) }.orEmpty(),
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // The selected tab follows pager.currentPage, so swiping the pager also moves the tab
            // selection.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.White,
                indicator = { TabIndicatorContent(pagerState, it) }
            ) {
                // A tap only starts an animated scroll. The highlight changes once currentPage
                // reaches that index.
                pages.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = title, color = MaterialTheme.colors.onSurface) }
                    )
                }
            }
            // The count comes from pages, so two pages whose indices match the tab order.
            HorizontalPager(count = pages.size, state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                WorkOrderDetailPagerPage(viewState, model, navController, page)
            }
        }
    }
}
