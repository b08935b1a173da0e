/*
 * Builds the product check screen: a bottom-sheet layout around a scaffold with a back-arrow top
 * bar, whose body is a two-tab pager of waiting and approved items. ProductCheckLandingScreen asks
 * the view model to load items once, observes its uiState and uiEvent flows, and slides up a
 * success sheet whenever a ShowMessage event arrives; the sheet's button hides it again. Content
 * turns the pager's current page into onPageChange calls and hands view-state slices and click
 * callbacks to the two list screens, whose string results go out through the navigation callbacks.
 */
package com.a101.sys.features.screen.productcheck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.productcheck.done.ProductCheckDoneListScreen
import com.a101.sys.features.screen.productcheck.waiting.ProductCheckWaitingListScreen
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductCheckLandingScreen(
    viewModel: ProductCheckListViewModel,
    onNavigateBack: () -> Unit,
    onNavigateDetail: (String) -> Unit,
    onNavigateDoneDetail: (String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes this screen on every new uiState value, so the tabs always render
    // the latest loading flag and item lists.
    val viewState by viewModel.uiState.collectAsState()

    // The sheet starts hidden, so nothing covers the lists until a ShowMessage event arrives.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    val scope = rememberCoroutineScope()

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition; leaving and re-entering the screen loads the items again.
    LaunchedEffect(key1 = Unit) {
        viewModel.getItems()
    }

    // Keyed on the uiEvent object itself, so collection restarts only if the view model exposes a
    // different flow, and it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is ProductCheckListViewEvent.ShowMessage -> {
                        // show() suspends while the sheet animates; launching it separately lets
                        // the collector move on to the next event without waiting.
                        scope.launch {
                            modalState.show()
                        }
                    }
                }
            }
        }
    }

    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(R.string.pending_task_send_success_title),
                message = stringResource(R.string.pending_task_send_success_msg),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_check
            ) {
                // The sheet's button callback is not a coroutine, so the suspending hide() runs in
                // the remembered scope.
                scope.launch {
                    modalState.hide()
                }
            }
        }
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.product_check),
                    centerTitle = false,
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            },
        ) {
            // The method references bind to this viewModel instance, while the two navigation
            // lambdas just forward the string they receive.
            Content(
                viewState = viewState,
                onPageChange = viewModel::onPageChanged,
                onClickWaitingItem = viewModel::onClickWaitingItem,
                onClickApprovedItem = viewModel::onClickApprovedItem,
                confirmOnClick = { onNavigateDetail(it) },
                onNavigateDoneDetail = { onNavigateDoneDetail(it) }
            )
        }
    }

}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    viewState: ProductCheckListViewState,
    onPageChange: (Int) -> Unit,
    onClickWaitingItem: (WaitingItemViewData) -> Unit,
    onClickApprovedItem: (WaitingItemViewData) -> Unit,
    confirmOnClick: (String) -> Unit,
    onNavigateDoneDetail: (String) -> Unit
) {
    // A fresh pager state starts on page 0, the first constant of ShipmentAcceptTab.
    val pagerState = rememberPagerState()
    // The enum order fixes both tab indices and pager pages, so tab i and page i always show the
    // same constant.
    val pages = ShipmentAcceptTab.values()

    val scope = rememberCoroutineScope()

    // Report every settled page change to the caller
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then only when it changes, so
        // onPageChange(0) fires on first display. A swipe from page 0 to 1 then yields a single
        // onPageChange(1).
        snapshotFlow { pagerState.currentPage }.collect {
            onPageChange(it)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The selected tab reads the pager's page, so swiping moves the highlight just like
        // tapping does.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.background(
                color = Color.Transparent,
                shape = RectangleShape
            ),
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = MaterialTheme.colors.primary
                )
            },
        ) {
            pages.mapIndexed { index, shipmentAcceptTab ->
                val focusColor = MaterialTheme.colors.secondary
                val unFocusColor = MaterialTheme.colors.onSurface
                // Each tab counts as selected only when its index equals the pager's current page.
                Tab(
                    modifier = Modifier,
                    text = { Text(text = stringResource(shipmentAcceptTab.stringRes)) },
                    selected = pagerState.currentPage == index,
                    selectedContentColor = focusColor,
                    unselectedContentColor = unFocusColor,
                    onClick = {
                        scope.launch {
                            // A tap only scrolls the pager; the view model learns of the new page
                            // through the snapshotFlow collector, not from this click.
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }
        // count is taken from the same pages array, so there is exactly one page per tab.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            count = pages.size,
            state = pagerState,
        ) { page ->
            when (pages[page]) {
                // Both branches share isLoading, so one loading state shows on either tab, while
                // each branch uses its own enable check and item list.
                ShipmentAcceptTab.WAITING -> {
                    ProductCheckWaitingListScreen(
                        viewState.isLoading,
                        viewState.isButtonEnabled(),
                        viewState.waitingItems,
                        onClickWaitingItem,
                        { confirmOnClick(it) }
                    )
                }
                // The approved branch uses isDoneButtonEnabled and approvedItems, and routes its
                // string result to onNavigateDoneDetail instead of confirmOnClick.
                ShipmentAcceptTab.APPROVED -> {
                    ProductCheckDoneListScreen(
                        viewState.isLoading,
                        viewState.isDoneButtonEnabled(),
                        viewState.approvedItems,
                        onClickApprovedItem,
                        { onNavigateDoneDetail(it) }
                    )
                }
            }
        }
    }
}
