/*
 * Shows the work-orders screen: a top bar, a search field and a tabbed pager over two paged
 * work-order lists, or an empty-state body when both lists finished empty and no search text is
 * typed. WorkOrdersScreen collects the view model's state and both paging flows, derives a loading
 * flag from their refresh states, and passes search, page, dialog and navigation callbacks down
 * into Content. It also turns the view model's one-off UI events into navigation calls or showing
 * the bottom sheet. Content lays out the body from that state, and PageTab draws each tab with a
 * title and an item-count badge. The pager's current page is sent back to the view model, so its
 * active tab follows both swipes and tab taps.
 */
package com.a101.sys.features.screen.workorders

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.datastate.workorders.WorkOrderTab
import com.a101.sys.domain.datastate.workorders.WorkOrdersViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.workorders.components.WorkOrderRefusedDialog
import com.a101.sys.features.screen.workorders.pages.myappointees.MyAppointeesScreen
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * reject, onDismiss and onConfirm come from the caller. The caller passes reject as a no-op and
 * wires the dialog callbacks to the view model.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun Content(
    state: WorkOrdersViewState,
    isLoading: Boolean,
    appointedPageDataPagingItems: WorkOrderList?,
    appointedToMePageDataPagingItems: WorkOrderList?,
    navigateToWorkOrderDetail: (Any?, Any?) -> Unit,
    updateCurrentPage: (Int) -> Unit,
    reject: (String) -> Unit,
    onSearchValueChange: (String) -> Unit,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    navigateAddWorkOrder: () -> Unit
) {
    // One pager state is shared by the tab row indicator, every PageTab and HorizontalPager, so a
    // tab tap and a swipe move the same page index.
    val pagerState = rememberPagerState()
    val pagesList = state.pagesList
    val scope = rememberCoroutineScope()

    // Keyed on pagerState, so one collector runs per pager state. snapshotFlow emits the starting
    // page and then each distinct new page, so updateCurrentPage also receives page 0 on first
    // composition and is not called again for the same page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            updateCurrentPage(page)
        }
    }

    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        // The bar is drawn from the combined isLoading argument, while the body below checks only
        // state.isLoading from the view state. A paging refresh therefore shows the bar without
        // hiding the lists.
        SosLoadingBar(
            isLoading = isLoading,
        )
        if (!state.isLoading) {
            // A list counts as empty only when it holds zero items and its refresh has finished. A
            // null list gives zero items, but its load state is null, which is not NotLoading, so
            // a missing list never counts as empty.
            val isAssignedPageDataEmpty =
                appointedPageDataPagingItems?.itemCount.orZero() == 0 &&
                    appointedPageDataPagingItems?.loadState?.refresh is LoadState.NotLoading
            val isAppointedToMePageDataEmpty =
                appointedToMePageDataPagingItems?.itemCount.orZero() == 0 &&
                    appointedToMePageDataPagingItems?.loadState?.refresh is LoadState.NotLoading

            // The empty body replaces the search bar and tabs only when both lists count as empty
            // and the search text is empty. If a search returns nothing, the search bar stays on
            // screen so the user can change or clear the text.
            if (isAssignedPageDataEmpty && isAppointedToMePageDataEmpty && state.search.isEmpty()) {
                // Both the description text and the button follow isAddWorkOrderButtonEnabled.
                // When adding is allowed, the description changes and the button opens the add
                // screen. Otherwise the button is hidden.
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_task_icon,
                    title = stringResource(id = R.string.work_orders_empty_page_title),
                    description =
                        stringResource(
                            id =
                                if (state.isAddWorkOrderButtonEnabled) {
                                    R.string.work_orders_empty_desc
                                } else {
                                    R.string.work_order_empty_page_title
                                },
                        ),
                    buttonText = stringResource(R.string.work_orders_empty_button_text),
                    onClick = navigateAddWorkOrder,
                    isButtonVisible = state.isAddWorkOrderButtonEnabled,
                )
            } else {
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                ) {
                    // The refusal dialog is composed only while the view state flags it. Its
                    // dismiss and confirm go to the caller's callbacks, which WorkOrdersScreen
                    // wires to onDismissDialog and updateWorkOrder.
                    if (state.isDisplayDialog) {
                        WorkOrderRefusedDialog(
                            onDismiss = onDismiss,
                            onConfirm = {
                                onConfirm()
                            },
                        )
                    }
                    // Clearing sends an empty string through the same onSearchValueChange path as
                    // typing, so the view model handles one kind of search update.
                    SosSearchBar(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        value = state.search,
                        hint = stringResource(R.string.add_work_order_search_hint),
                        shape = MaterialTheme.shapes.medium,
                        onValueChange = { onSearchValueChange(it) },
                        onClear = { onSearchValueChange("") },
                    )

                    // With an empty pagesList the tab row is skipped and HorizontalPager gets a
                    // count of zero, so nothing appears below the search bar.
                    if (pagesList.isNotEmpty()) {
                        TabRow(
                            selectedTabIndex = pagerState.currentPage,
                            modifier =
                                Modifier
                                    .background(Color.Transparent),
                            backgroundColor = Color.White,
                            indicator = { tabPositions ->
                                TabRowDefaults.Indicator(
                                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                                    color = MaterialTheme.colors.primary,
                                )
                            },
                        ) {
                            pagesList.forEachIndexed { index, value ->
                                PageTab(value, pagerState, index, appointedPageDataPagingItems, appointedToMePageDataPagingItems, scope)
                            }
                        }
                    }
                    // Each page is chosen by its position in pagesList, so the tab index, the
                    // pager page and the WorkOrderTab value stay aligned. A tab value not handled
                    // below renders an empty page.
                    HorizontalPager(
                        count = pagesList.size,
                        modifier =
                            Modifier
                                .fillMaxSize(),
                        state = pagerState,
                        verticalAlignment = Alignment.Top,
                    ) { page ->
                        when (pagesList[page]) {
                            // This page is given the first paging list and the detail navigation
                            // callback for row taps.
                            WorkOrderTab.ASSIGNED_BY_ME -> {
                                MyAppointeesScreen(
                                    appointedPageDataPagingItems = appointedPageDataPagingItems,
                                    navigateToWorkOrderDetail = navigateToWorkOrderDetail,
                                )
                            }

                            // The second list is laid out only when its paging items are not null.
                            // The lazy column is sized to the number of items loaded so far.
                            WorkOrderTab.ASSIGNED_TO_ME -> {
                                Text(text = "Bana Atananlar")
                                appointedToMePageDataPagingItems?.let { pagingItems ->
                                    LazyColumn {
                                        items(pagingItems.itemCount) { index ->
                                            pagingItems[index]
                                        }
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one tab: a title from value.stringRes and a round badge with an item count, both coloured
 * by whether index is the pager's current page. A tap animates the shared pager to index in the
 * given scope. The snapshot flow in Content then reports the new page to the view model.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PageTab(
    value: WorkOrderTab,
    pagerState: PagerState,
    index: Int,
    appointedPageDataPagingItems: WorkOrderList?,
    appointedToMePageDataPagingItems: WorkOrderList?,
    scope: CoroutineScope
) {
    // Read from pagerState on each recomposition, so the tab stays selected correctly after a
    // swipe as well as after a tap.
    val selected = pagerState.currentPage == index
    Tab(
        selected = selected,
        onClick = {
            scope.launch { pagerState.animateScrollToPage(index) }
        },
        modifier = Modifier,
        text = {
            Row {
                SosText(
                    text = stringResource(id = value.stringRes),
                    color =
                        if (pagerState.currentPage == index) {
                            MaterialTheme.colors.secondary
                        } else {
                            MaterialTheme.colors.onSurface
                        },
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The badge is an 18dp circle. Its fill switches between two colours on selection,
                // and the count text switches between white and onSurface in the same way.
                Box(
                    modifier =
                        Modifier
                            .size(18.dp)
                            .clip(CircleShape)
                            .background(
                                if (pagerState.currentPage == index) SosColors.pureBlue else SosColors.blueGray,
                                CircleShape,
                            ),
                ) {
                    // The ASSIGNED_BY_ME tab shows the first list's count, and every other tab shows
                    // the second list. Counts are the items the paging lists hold so far, and they
                    // grow as pages load.
                    SosText(
                        text =
                        if (value == WorkOrderTab.ASSIGNED_BY_ME) {
                            appointedPageDataPagingItems?.itemCount
                                .orZero()
                                .toString()
                        } else {
                            appointedToMePageDataPagingItems
                                ?.itemCount
                                .orZero()
                                .toString()
                        },
                        modifier = Modifier.align(Alignment.Center),
                        color =
                            if (pagerState.currentPage == index) {
                                Color.White
                            } else {
                                MaterialTheme.colors.onSurface
                            },
                        fontSize = 10.sp,
                    )
                }
            }
        },
        selectedContentColor = MaterialTheme.colors.primary,
        unselectedContentColor = MaterialTheme.colors.onSurface,
    )
}

/**
 * Screen entry point. The paging flows come from the view model's state, and the view model
 * receives search, page, dialog and empty-state updates. Navigation and auth failures are handed
 * to the caller's lambdas.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun WorkOrdersScreen(
    viewModel: WorkOrdersViewModel,
    navigateToBack: () -> Unit,
    navigateToWorkOrderDetail: (Any?, Any?) -> Unit,
    navigateAddWorkOrder: () -> Unit,
    isReloadData: Boolean = false,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigateToRespondToWorkOrder: (String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Each new view state recomposes the screen and rebuilds the loading and empty checks below.
    val viewState by viewModel.uiState.collectAsState()
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val appointedPageData = viewState.appointedPageData
    // Each paging flow is wrapped by rememberFlowWithLifecycle before collectAsLazyPagingItems. A
    // null flow in the view state gives null items, which the rest of the screen reads as zero
    // items.
    val appointedPageDataPagingItems = appointedPageData?.rememberFlowWithLifecycle()?.collectAsLazyPagingItems()
    val appointedToMePageData = viewState.appointedToMePageData
    val appointedToMePageDataPagingItems = appointedToMePageData?.rememberFlowWithLifecycle()?.collectAsLazyPagingItems()
    // Runs on every recomposition of this composable. It passes only the first list's result, so
    // the second list's load state does not feed checkErrorState here.
    viewModel.checkErrorState(appointedPageDataPagingItems.loadStateInvalidTokenError())

    // True if either list is refreshing or the view state is loading. For example, if the second
    // list is refreshing while the first has finished and the view state is idle, the bar still
    // shows.
    val loading by derivedStateOf {
        appointedPageDataPagingItems?.loadState?.refresh == LoadState.Loading ||
            appointedToMePageDataPagingItems?.loadState?.refresh == LoadState.Loading ||
            viewState.isLoading
    }
    // Compares against NotLoading(false), and NotLoading equality includes endOfPaginationReached.
    // So a refresh that finished with the end reached, which is NotLoading(true), does not count
    // here.
    val notLoading by derivedStateOf {
        appointedPageDataPagingItems?.loadState?.refresh == LoadState.NotLoading(false) ||
            appointedToMePageDataPagingItems?.loadState?.refresh == LoadState.NotLoading(false)
    }
    // Called during composition, once for each recomposition while notLoading holds. Each count is
    // null when its list is absent.
    if (notLoading) {
        viewModel.prepareEmptyState(
            appointedPageDataPagingItems?.itemCount,
            appointedToMePageDataPagingItems?.itemCount,
        )
    }

    // Keyed on Unit, so this runs once when the screen enters composition. A reload requested by
    // the caller therefore happens once, not on every recomposition.
    LaunchedEffect(Unit) {
        if (isReloadData) {
            viewModel.getRefreshPageData()
        }
    }
    // The inner launch is a child of the effect's coroutine, so collection stops when the effect
    // leaves composition or uiEvent changes. Events not matched below are ignored.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is WorkOrdersViewModel.UiEvent.NavigateToWorkOrderDetail -> {
                        // Passes the work order id and the assigned-to-me flag through unchanged
                        // to the caller's navigation.
                        navigateToWorkOrderDetail(event.workOrderId, event.isAppointedToMe)
                    }

                    WorkOrdersViewModel.UiEvent.ShowBottomSheet -> {
                        // Uses the remembered scope to show the sheet, the same way the overflow
                        // button in the top bar does.
                        scope.launch { state.show() }
                    }

                    WorkOrdersViewModel.UiEvent.Unauthorized -> {
                        unauthorized()
                    }

                    WorkOrdersViewModel.UiEvent.Forbidden -> {
                        forbidden()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    // The bottom bar is empty and the scaffold's content padding is not used.
    A101SosScaffold(
        modifier =
            Modifier
                .fillMaxSize(),
        scaffoldState = scaffoldState,
        bottomBar = {},
        content = { _ ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize(),
            ) {
                Column(modifier = Modifier) {
                    SosTopAppBar(
                        title = stringResource(id = R.string.work_orders_title_text),
                        isCenterAligned = false,
                        navigationIcon = {
                            IconButton(onClick = navigateToBack) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            if (viewState.isAddWorkOrderButtonEnabled) {
                                IconButton(onClick = navigateAddWorkOrder) {
                                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                                }
                            }
                            IconButton(onClick = { scope.launch { state.show() } }) {
                                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                            }
                        },
                        elevation = 0,
                    )
                }
            // The sheet wraps Content, so showing it slides the 1dp spacer sheet over the
            // work-order body.
            ModalBottomSheetLayout(
                sheetContent = {
                    Spacer(modifier = Modifier.height(1.dp))
                },
                sheetState = state,
                sheetShape = shapesOnlyTopRightAndTopLeft,
                content = {
                    viewState.let { state ->
                        Content(
                            state = state,
                            appointedPageDataPagingItems = appointedPageDataPagingItems,
                            appointedToMePageDataPagingItems = appointedToMePageDataPagingItems,
                            navigateToWorkOrderDetail = navigateToWorkOrderDetail,
                            navigateAddWorkOrder = navigateAddWorkOrder,
                            updateCurrentPage = viewModel::updateCurrentPage,
                            reject = {},
                            onSearchValueChange = viewModel::onSearchValueChange,
                            onDismiss = viewModel::onDismissDialog,
                            onConfirm = viewModel::updateWorkOrder,
                            isLoading = loading,
                        )
                    }
                },
            )
            }
        },
    )
}
