/*
 * Builds the Compose UI for approving wastage records. The screen collects the view model's
 * uiState, hands one-off events to collectWastageApproveEvents, and shows a modal bottom sheet
 * whose content is chosen by the state's modalState. The sheet state and coroutine scope created
 * in WastageApproveScreen are shared by the sheet buttons and the event collector. Content lays
 * out a pager over WastageApproveTab whose current page is kept in sync with viewState.currentPage
 * in both directions. FilterContent, SelectWastageStoreModal and TitleStoreRowItem supply the date
 * and store pickers, which only report clicks back through callbacks.
 */
package com.a101.sys.features.screen.wastage.approve

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.material.TopAppBar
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.store.StoreSummaryDTO
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.wastage.approve.tab.ApprovedWastageTabScreen
import com.a101.sys.features.screen.wastage.approve.tab.WaitingWastageTabScreen
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Entry screen that wires the view model to a sheet and a scaffold. The unauthorized, forbidden
 * and storeQrRead callbacks are not called here; they are only forwarded to the event collector.
 * isListPage selects between the list mode with tabs and the single waiting-list mode.
 */
@ExperimentalMaterialApi
@ExperimentalPagerApi
@Composable
fun WastageApproveScreen(
    isListPage: Boolean = false,
    viewModel: WastageApproveViewModel = hiltViewModel(),
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigateToBack: () -> Unit,
    storeQrRead: (WastageApproveRequestBody, String, String) -> Unit,
    storeSelect: () -> Unit
) {
    // Each new uiState emission recomposes everything below that reads viewState.
    val viewState by viewModel.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()

    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once each time the screen enters composition. The store picker
    // opens only when all three conditions hold: not in list mode, no store code chosen, and the
    // flag not yet set. The flag lives on the view model, which outlives the composable, so a
    // return to this screen with the same view model does not prompt again. setIsListPage runs on
    // every entry, whatever the branch.
    LaunchedEffect(Unit) {
        if (!viewModel._isStoreSelected && !isListPage && viewState.selectedStoreCode == null) {
            storeSelect()
            viewModel._isStoreSelected = true
        }
        viewModel.setIsListPage(isListPage)
    }

    // Captured once as a method reference so the sheet's confirmValueChange lambda can reach the
    // view model without holding viewState.
    val onModalDismiss = viewModel::onBottomSheetDismiss

    // Hiding the sheet (by swipe or outside tap) notifies the view model
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue ->
            if (sheetValue == ModalBottomSheetValue.Hidden) {
                // The lambda returns true in every case, so no sheet change is ever blocked; it
                // only observes the move to Hidden.
                onModalDismiss()
            }
            true
        },
        skipHalfExpanded = true
    )

    // System back is routed to navigateToBack.
    BackHandler {
        navigateToBack()
    }

    // The collection lives as long as this effect and restarts only if the uiEvent reference
    // changes. It receives the scaffold state, scope, focus manager and sheet state so event
    // handling can act on them.
    LaunchedEffect(viewModel.uiEvent) {
        collectWastageApproveEvents(viewModel, context, scaffoldState, scope, unauthorized, forbidden, storeQrRead, focusManager, modalState)
    }

    // Only three modalState values draw sheet content; any other value leaves the sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalState) {
                WastageApproveModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.saved_successfully),
                        message = "Başarıyla kaydedildi.",
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                // hide() is launched asynchronously, so navigateToBack runs at
                                // once without waiting for the sheet animation to finish.
                                modalState.hide()
                            }
                            navigateToBack()
                        }
                    )
                }

                // The fallback text is used when errorMessage is null or carries a null message.
                WastageApproveModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.an_error_occured),
                        message = viewState.errorMessage?.message ?: "Kaydetme işlemi başarısız oldu.",
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            scope.launch {
                                // On failure the sheet is only hidden, and the user stays on the
                                // screen to retry.
                                modalState.hide()
                            }
                        }
                    )
                }

                WastageApproveModalState.SELECT_STORE -> {
                    // A null store list is shown as an empty list rather than skipping the modal.
                    SelectWastageStoreModal(list = viewState.storeList ?: emptyList()) {
                        // A store with a null code is passed on as an empty code string together
                        // with its name.
                        viewModel.onChangeStore(it.code.orEmpty(), it.name)
                        scope.launch { modalState.hide() }
                    }
                }

                else -> {}
            }
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                WastageApproveScreenTopBar(isListPage, navigateToBack, viewModel, viewState)
            },
            content = {
                WastageApproveScreenBody(viewState, viewModel, storeSelect, isListPage)
            },
        )
    }
}

/**
 * Pager body shared by both modes. Because pages comes from values(), each page index equals its
 * tab's ordinal, which lets ordinals and pager indices be compared directly.
 */
@ExperimentalPagerApi
@ExperimentalMaterialApi
@Composable
internal fun Content(
    isListPage: Boolean,
    viewState: WastageApproveViewState,
    viewModel: WastageApproveViewModel,
    onPageChanged: (Int) -> Unit,
    getList: () -> Unit,
) {
    val pages = WastageApproveTab.values()

    val pagerState = rememberPagerState()

    val scope = rememberCoroutineScope()

    // snapshotFlow emits the current page once at start, then again only when the page actually
    // changes. As a result, onPageChanged first fires with page 0 and then after every swipe or
    // tab scroll.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChanged(page)
        }
    }

    // The loading bar is drawn before the column and is driven only by viewState.isLoading.
    SosLoadingBar(
        isDisplayed = viewState.isLoading
    )

    Column(
        Modifier.fillMaxSize()
    ) {
        // Tab Bar
        if (isListPage) {
            // The tab bar exists only in list mode. Without it, the page-sync check below does not
            // run either.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(Color.Transparent),
                backgroundColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                        color = MaterialTheme.colors.primary
                    )
                }
            ) {
                // Keep the pager on the page held by the view state
                if (viewState.currentPage.ordinal != pagerState.currentPage) {
                    // This check runs on every recomposition of the tab row, including each pager
                    // page change. For example, if viewState.currentPage is APPROVED (ordinal 1)
                    // while the pager shows 0, it scrolls to 1. If onPageChanged does not move
                    // viewState.currentPage after a swipe, the next recomposition scrolls the
                    // pager back.
                    scope.launch {
                        pagerState.animateScrollToPage(viewState.currentPage.ordinal)
                    }
                }

                pages.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // A tab click only scrolls the pager; the view state learns about
                                // the new page through the snapshotFlow collector above.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        modifier = Modifier,
                        text = {
                            WastageApproveContentTabTitle(tab)()
                        },
                        selectedContentColor = MaterialTheme.colors.onSurface,
                        unselectedContentColor = MaterialTheme.colors.onBackground
                    )
                }
            }
        }

        HorizontalPager(
            count = pages.size,
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { page ->
            when (pages[page]) {
                // The waiting page renders nothing until waitingWastageItemList is non-null. Its
                // expand, approval and amount callbacks are built on the view model, while confirm
                // reuses getList.
                WastageApproveTab.WAITING -> {
                    viewState.waitingWastageItemList?.let { waitingWastageItemList ->
                        WaitingWastageTabScreen(
                            isListPage = isListPage,
                            wastageItemView = waitingWastageItemList,
                            viewState = viewState,
                            onExpandedChange = WastageApproveContentExpandChange(viewModel),
                            approvalChange = WastageApproveContentApprovalChange(viewModel),
                            onAmountChange = WastageApproveContentAmountChange(viewModel),
                            confirmOnClick = WastageApproveContentConfirmClick(getList)
                        )
                    }
                }

                WastageApproveTab.APPROVED -> {
                    // Outside list mode the approved page still exists in the pager but stays
                    // blank.
                    if (isListPage) {
                        ApprovedWastageTabScreen(
                            viewState = viewState,
                            onExpandedChange = WastageApproveContentCompletedExpandChange(viewModel)
                        )
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Filter bar with start date, end date, store and fetch controls. The dropdowns get empty item
 * lists and no-op selection handlers, so they act only as click targets through menuOnClick. With
 * a null viewState, every field shows empty text and the button is disabled.
 */
@Composable
fun FilterContent(
    viewState: WastageApproveViewState? = null,
    onEvent: (WastageApproveUpEvent) -> Unit = {},
    storeSelect: () -> Unit,
    getList: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Date clicks are sent as events through onEvent, while the store field calls
            // storeSelect directly.
            SosDropDown(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 16.dp, top = 16.dp, end = 8.dp),
                title = stringResource(R.string.start_date),
                items = emptyList(),
                selectedText = viewState?.startDate ?: "",
                hintText = stringResource(R.string.add_case_report_input_hint),
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = {
                    onEvent(WastageApproveUpEvent.OnStartDateClick)
                }
            )

            SosDropDown(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 8.dp, top = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.end_date),
                items = emptyList(),
                selectedText = viewState?.endDate ?: "",
                hintText = stringResource(R.string.add_case_report_input_hint),
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = {
                    onEvent(WastageApproveUpEvent.OnEndDateClick)
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosDropDown(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 16.dp, end = 16.dp),
                title = "Mağaza",
                items = emptyList(),
                selectedText = viewState?.storeName() ?: "",
                hintText = stringResource(R.string.add_case_report_input_hint),
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = {
                    storeSelect()
                }
            )

            // The fetch button is enabled only when wastageItemButtonEnable is true, and it simply
            // calls getList.
            SosButton(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .width(96.dp)
                    .height(40.dp),
                text = "Getir",
                onClick = {
                    getList()
                },
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color.White),
                enabled = viewState?.wastageItemButtonEnable ?: false
            )
        }
    }
}

/**
 * Store picker shown in the sheet. Each row passes its own StoreSummaryDTO back through onClick.
 */
@Composable
private fun SelectWastageStoreModal(
    list: List<StoreSummaryDTO>,
    onClick: (StoreSummaryDTO) -> Unit
) {
    SosModalBase {
        LazyColumn(
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            // items() composes rows lazily, so long store lists are only built as they scroll into
            // view.
            items(list) { item ->
                TitleStoreRowItem(
                    item = item,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * One tappable store row showing the code and name joined by a dash.
 */
@Composable
internal fun TitleStoreRowItem(
    item: StoreSummaryDTO,
    onClick: (StoreSummaryDTO) -> Unit
) {
    // clickable comes before padding in the modifier chain, so the padded margin around the text
    // also responds to taps.
    Column(
        modifier = Modifier.fillMaxWidth()
            .clickable {
                onClick(item)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SosText(
            modifier = Modifier.fillMaxWidth(),
            text = "${item.code} - ${item.name}",
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
