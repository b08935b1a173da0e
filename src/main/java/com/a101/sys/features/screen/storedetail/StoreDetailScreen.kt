/*
 * Builds the store detail screen, with a row of header cards above a tab row and a horizontal
 * pager whose pages are chosen by the view state's list of tabs. StoreDetailScreen collects the
 * view model's UI state and one-off events, then passes plain state and callbacks down to the
 * private Content composable, which does the layout. Two pager states are used: the tab pager is
 * remembered inside Content, while the reports pager is hoisted to the screen so its current page
 * can be reported back to the view model. Header card clicks arrive as an index and are routed to
 * a navigation callback there.
 */
package com.a101.sys.features.screen.storedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.storedetail.components.HeaderDetailRowItem
import com.a101.sys.features.screen.storedetail.pager.organization.OrganizationContainer
import com.a101.sys.features.screen.storedetail.pager.report.ReportContainer
import com.a101.sys.features.screen.storedetail.pager.storedetail.StoreDetailContainer
import com.a101.sys.features.screen.storedetail.pager.visit.VisitContainer
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.dial
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless layout for the screen body; every user action leaves through a callback, so navigation
 * and view model calls stay in StoreDetailScreen.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    state: StoreDetailViewState,
    navigateToReportDetail: (String) -> Unit,
    onPhoneClick: (String?) -> Unit,
    onBuddyStoresClick: (String) -> Unit,
    onAuditClick: (index: Int) -> Unit,
    onDetailClick: (form: GetFormWithSurveyModel) -> Unit = {},
    reportsPagerState: PagerState,
    visitPagingItems: LazyPagingItems<GetFormWithSurveyModel>?,
) {
    // Shared by the TabRow and the HorizontalPager, so a tab click and a swipe move the same page
    // index and the indicator stays in step with both.
    val pagerState = rememberPagerState()
    // animateScrollToPage is a suspend function, so tab clicks need a coroutine scope tied to this
    // composition to call it.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no header cards the whole padded box is skipped rather than drawn as an empty band.
        if (state.headerCardItems.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.lightBackground(),
                        shape = RectangleShape
                    )
                    .padding(bottom = 30.dp)
            ) {
                LazyRow(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.lightBackground(),
                            shape = RectangleShape
                        )
                        .padding(top = 16.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each card gets the same onAuditClick callback; the card reports its own
                    // index, which the screen maps to a destination.
                    items(state.headerCardItems) { item ->
                        HeaderDetailRowItem(item, onAuditClick)
                    }
                }
            }
        }

        // While loading, the animation takes the place of both the tab row and the pager, so
        // neither is composed until loading ends.
        if (state.isLoading) {
            SosLoadingAnimation()
        } else {
            // The tab row is hidden for an empty page list, but the pager below is still composed,
            // with a count of zero.
            if (state.storePagesList.isNotEmpty()) {
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.background(
                        color = Color.White,
                        shape = RectangleShape
                    ),
                    backgroundColor = Color.Transparent,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                            color = MaterialTheme.colors.secondary
                        )
                    }
                ) {
                    // The tab's position in storePagesList is its page index, so the order of this
                    // list sets both the tab order and the pager page order.
                    state.storePagesList.forEachIndexed { index, item ->
                        Tab(
                            text = { Text(stringResource(id = item.stringRes)) },
                            selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // Scrolls with animation instead of jumping, so
                                    // pagerTabIndicatorOffset slides the indicator across the tabs
                                    // in between.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier,
                            selectedContentColor = MaterialTheme.colors.primary,
                            unselectedContentColor = MaterialTheme.colors.onSurface
                        )
                    }
                }
            }

            // The page count comes from the same list as the tabs, so the `page` index below is
            // always a valid index into storePagesList.
            HorizontalPager(
                count = state.storePagesList.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page ->
                when (state.storePagesList[page]) {
                    // Gets the store detail straight from state; it may be null before the detail
                    // has loaded.
                    StoreDetailTab.STORE_DETAIL -> {
                        StoreDetailContainer(
                            detail = state.storeDetail
                        )
                    }

                    // visitPagingItems is null when the view state has no visit list, and that
                    // null is passed through as is.
                    StoreDetailTab.VISITATIONS -> {
                        VisitContainer(
                            visitPagingItems = visitPagingItems,
                            isDetailVisibleEnabled = state.isDetailVisibleEnabled,
                            onDetailClick = onDetailClick
                        )
                    }

                    // Only the id of the clicked report goes to navigation; reportsPagerState is
                    // owned by the screen so it can follow which report is on screen.
                    StoreDetailTab.REPORTS -> {
                        ReportContainer(
                            state.reportList, { navigateToReportDetail(it.id) }, reportsPagerState
                        )
                    }

                    StoreDetailTab.ORGANIZATION -> {
                        // Read once into a local so each nullable field below is taken from the
                        // same snapshot of storeDetail; a null detail gives null for every field.
                        val storeDetail = state.storeDetail
                        // The buddy stores callback converts whatever value the container reports
                        // into a String with toString before passing it up.
                        OrganizationContainer(
                            regionalManager = storeDetail?.regionalManager,
                            salesManager = storeDetail?.salesManager,
                            storeManager = storeDetail?.storeManager,
                            storeManagerAssistant = storeDetail?.storeManagerAssistant,
                            storeStaffList = storeDetail?.storeStaffList,
                            onPhoneClick = onPhoneClick,
                            onBuddyStoresClick = { onBuddyStoresClick(it.toString()) },
                            isPhoneVisible = state.isPhoneVisible,
                            isSubOrgPhoneVisible = state.isSubOrgPhoneVisible
                        )
                    }
                }
            }
        }
    }
}

/**
 * Entry composable for the store detail route: it owns the scaffold, the sheet state and the
 * reports pager, and turns view model events and header card indices into the navigation callbacks
 * it receives.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun StoreDetailScreen(
    viewModel: StoreDetailViewModel,
    navigateToBack: () -> Unit,
    navigateToReportDetail: (String) -> Unit,
    navToDetail: (storeCode: String, formTitle: String, assignmentId: Int) -> Unit,
    unauthorized: () -> Unit,
    onAuditClick: (storeCode: String, storeName: String) -> Unit,
    onTurnoverClick: (storeCode: String) -> Unit,
    onBreadTurnoverClick: (storeCode: String) -> Unit,
    onMeatChickenClick: (storeCode: String) -> Unit,
    onFruitTurnoverClick: (storeCode: String) -> Unit,
    onBuddyStoresClick: (storeCode: String) -> Unit,
    onZeroStockCountClick: (storeCode: String) -> Unit,
    forbidden: () -> Unit
) {
    val sosScaffoldState = rememberScaffoldState()
    // Every change to uiState recomposes the screen; viewState is read inside the lambdas below,
    // so they use the latest store code and name.
    val viewState by viewModel.uiState.collectAsState()
    // Starts hidden and is only shown when an OnShowError event arrives.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Hoisted here instead of created in Content so the LaunchedEffect below can watch its current
    // page.
    val reportsPagerState: PagerState = rememberPagerState()

    // Paging items exist only when the state holds a visit flow; the flow is wrapped with
    // rememberFlowWithLifecycle before collectAsLazyPagingItems turns it into LazyPagingItems.
    val visitPagingItems = viewState.visitList?.let { rememberFlowWithLifecycle(it) }
        ?.collectAsLazyPagingItems()

    // Keyed on the event flow itself, so collection restarts only if the view model hands out a
    // different flow object.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            // Each event is handled as it is collected.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is StoreDetailViewEvent.OnShowError -> {
                        // Showing the sheet runs in a separate coroutine, so the 100 ms delay and
                        // the suspending show() do not hold up the collection of later events.
                        coroutineScope.launch {
                            delay(100L)
                            state.show()
                        }
                    }

                    is StoreDetailViewEvent.DialPhone -> {
                        // Hands the phone value to the dial extension on the current Context.
                        context.dial(event.phone)
                    }

                    is StoreDetailViewEvent.Unauthorized -> {
                        unauthorized()
                    }

                    is StoreDetailViewEvent.Forbidden -> {
                        forbidden()
                    }
                }
            }
        }
    }

    // snapshotFlow emits the current page once at start and again each time it changes, so the
    // view model learns the first selected report and every later swipe.
    LaunchedEffect(reportsPagerState) {
        snapshotFlow { reportsPagerState.currentPage }.collect {
            viewModel.getSelectedReportByIndex(it)
        }
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = sosScaffoldState,
        topBar = {
            SosTopAppBar(
                title = "${viewState.storeCode} - ${viewState.storeDetail?.store?.name ?: ""}",
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                    }
                },
                actions = {},
                backgroundColor = MaterialTheme.colors.lightBackground(),
                elevation = 0.dp

            )
        },
        content = {
            Content(
                state = viewState,
                navigateToReportDetail = navigateToReportDetail,
                onPhoneClick = viewModel::onPhoneDialRequest,
                onBuddyStoresClick = onBuddyStoresClick,
                onAuditClick = {
                    if (it == 0 || it == 1) {
                        // Card indices 0 and 1 both open turnover; 2 opens fruit turnover, 3
                        // bread, 4 meat and chicken, 5 the audit (with the store name, or an empty
                        // string when detail is not loaded) and 7 zero stock count. Index 6 and
                        // any other value match no branch and do nothing.
                        onTurnoverClick(viewState.storeCode)
                    }
                    if (it == 2) {
                        onFruitTurnoverClick(viewState.storeCode)
                    }
                    if (it == 3) {
                        onBreadTurnoverClick(viewState.storeCode)
                    }
                    if (it == 4) {
                        onMeatChickenClick(viewState.storeCode)
                    }
                    if (it == 5) {
                        // For example, a click on card 5 before the detail loads calls
                        // onAuditClick with the store code and "" as the name.
                        onAuditClick(
                            viewState.storeCode,
                            viewState.storeDetail?.store?.name ?: ""
                        )
                    }
                    if (it == 7) {
                        // Each branch passes only viewState.storeCode as read when the click
                        // happens.
                        onZeroStockCountClick(viewState.storeCode)
                    }
                },
                onDetailClick = { form ->
                    navToDetail(viewState.storeCode, form.title, form.assignmentId.toInt())
                },
                reportsPagerState = reportsPagerState,
                visitPagingItems = visitPagingItems
            )
        }
    )
}
