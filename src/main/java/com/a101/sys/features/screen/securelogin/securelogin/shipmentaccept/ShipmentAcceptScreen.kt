/*
 * Renders a two-tab shipment acceptance screen driven by ShipmentAcceptViewModel.
 * ShipmentAcceptScreen collects the view model's uiState for rendering and its uiEvent flow for
 * one-off events. A ShowMessage event opens a bottom sheet, and the sheet's button hides it again.
 * Below the top bar, a tab row and a horizontal pager share one pager state, with one page per
 * ShipmentAcceptTab value. Each change of the current page is reported to the view model through
 * onPageChanged. Both pages render from the same state object, and the waiting page's confirm
 * action calls viewModel.confirm().
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ModalBottomSheetValue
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
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.approved.ApprovedTabScreen
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.waiting.WaitingTabScreen
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShipmentAcceptScreen(
    viewModel: ShipmentAcceptViewModel,
    onNavigateBack: () -> Unit,
) {

    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes the screen each time uiState emits, so both tabs always read the
    // latest loading flag and item lists.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden. In this code, only a ShowMessage event shows it, and only the
    // sheet's own button hides it.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Keyed on the uiEvent object, so collection starts once and restarts only if a different flow
    // instance is exposed. It is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is ShipmentAcceptViewEvent.ShowMessage -> {
                        // show() suspends while the sheet animates open. Launching it in the
                        // composition scope lets the collector move on to the next event instead
                        // of waiting for the animation.
                        scope.launch {
                            modalState.show()
                        }
                    }
                }
            }
        }
    }

    // The sheet content is fixed to the success title and message, so every ShowMessage event
    // shows this same text.
    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(R.string.pending_task_send_success_title),
                message = stringResource(R.string.pending_task_send_success_msg),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_check,
                onClick = {
                    scope.launch {
                        // hide() is a suspending call and the click handler is not a coroutine, so
                        // it runs in the remembered scope.
                        modalState.hide()
                    }
                }
            )
        }
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxWidth(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(title = "Depodan Sevkiyat Kabulü",
                    actions = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null
                            )
                        }
                    })
            }) {

            // Handlers are passed as view model method references, so Content holds no logic of
            // its own. It only forwards page changes, item clicks and confirm taps.
            Content(
                state = viewState,
                onPageChange = viewModel::onPageChanged,
                onClickWaitingItem = viewModel::onClickWaitingItem,
                onClickApprovedItem = viewModel::onClickApprovedItem,
                confirmOnClick = {
                    viewModel.confirm()
                }
            )
        }
    }

}

/**
 * Content keeps the pager as the single source of the selected index. The tab row highlight, the
 * indicator offset and the page-change callback all read pagerState.currentPage.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    state: ShipmentAcceptViewState,
    onPageChange: (Int) -> Unit,
    onClickWaitingItem: (WaitingItemViewData) -> Unit,
    onClickApprovedItem: (ApprovedItemViewData) -> Unit,
    confirmOnClick: () -> Unit,
) {

    val pagerState = rememberPagerState()
    // Tab order and count follow the enum's declaration order. Index i in the tab row and page i
    // in the pager both map to tabs[i], so reordering the enum moves both together.
    val tabs = ShipmentAcceptTab.values()
    val scope = rememberCoroutineScope()

    // snapshotFlow emits the current page when collection starts and then only when it differs
    // from the last emission. For example, onPageChange receives 0 on first composition, then 1
    // after a swipe to the second page, with no repeat if the page stays the same.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onPageChange(it) }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.background(Color.Transparent, RectangleShape),
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = MaterialTheme.colors.primary
                )
            }
        ) {
            // A tap does not select a tab directly. It only scrolls the pager, and the highlight
            // follows once currentPage changes.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index, onClick = {
                        scope.launch {
                            // animateScrollToPage suspends until the scroll finishes, so it is
                            // launched rather than called from the click handler.
                            pagerState.animateScrollToPage(index)
                        }
                    }, text = {
                        Text(text = stringResource(tab.stringRes))
                    },
                    selectedContentColor = MaterialTheme.colors.secondary,
                    unselectedContentColor = MaterialTheme.colors.onSurface
                )
            }
        }
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
        ) { page ->
            when (tabs[page]) {
                // Both pages take isLoading from the same state, so a load shows on either tab.
                // Only the waiting page gets isButtonEnabled and the confirm action.
                ShipmentAcceptTab.WAITING -> {
                    WaitingTabScreen(
                        isLoading = state.isLoading,
                        isButtonEnabled = state.isButtonEnabled,
                        waitingItems = state.waitingItems,
                        onClickItem = onClickWaitingItem,
                        confirmOnClick = confirmOnClick
                    )
                }
                ShipmentAcceptTab.APPROVED -> {
                    ApprovedTabScreen(
                        isLoading = state.isLoading,
                        approvedItems = state.approvedItems,
                        onClickItem = onClickApprovedItem,
                    )
                }
            }
        }
    }
}
