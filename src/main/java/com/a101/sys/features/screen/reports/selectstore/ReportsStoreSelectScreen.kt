/*
 * Shows a searchable, paged list of stores or regions for choosing what a report covers, with an
 * optional help sheet. ReportsStoreSelectScreen reads the view model's uiState and turns its
 * uiEvent stream into navigation callbacks and bottom-sheet show and hide calls. The paging flows
 * held in the state are collected into LazyPagingItems here and handed to Content. Content picks
 * the store or region list by financialTurnoverReportType. User input goes back only through view
 * model methods: search text changes, store clicks and the help button.
 */
package com.a101.sys.features.screen.reports.selectstore

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.data.model.region.MyRegionItemDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosWebViewBottomDialog
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ReportsStoreSelectScreen(
    viewModel: ReportsStoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (storeCode: String, screenName: String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // Every field read below comes from this snapshot, and a new state published by the view model
    // recomposes the whole screen.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet go straight from Hidden to Expanded, and the
    // confirmValueChange lambda accepts every requested state change, including one started by the
    // user.
    val modalState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                true
            },
            skipHalfExpanded = true
        )



    // The effect is keyed on the flow instance, so collection starts once and restarts only if the
    // view model exposes a different flow; each event is handled as it arrives rather than being
    // kept in state.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ReportsStoreSelectViewEvent.NavigateToSelected -> {
                    navigateToSelected(event.storeCode, event.reportScreenName)
                }
                is ReportsStoreSelectViewEvent.Forbidden -> forbidden()
                is ReportsStoreSelectViewEvent.Unauthorized -> {
                    unauthorized()
                }
                ReportsStoreSelectViewEvent.ShowModal -> {
                    // show and hide are suspending animations; launching them in the remembered
                    // scope lets the collector take the next event without waiting for the
                    // animation to finish.
                    scope.launch {
                        modalState.show()
                    }
                }
                ReportsStoreSelectViewEvent.HideModal -> {
                    scope.launch {
                        modalState.hide()
                    }
                }
            }
        }
    }
    // This is null while the state holds no store flow, and then Content draws no store list;
    // otherwise the flow goes through rememberFlowWithLifecycle and is collected into paging
    // items.
    val storesLazyPagingItems =
        viewState.storeList?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }
    // This runs on every recomposition of this function, so checkErrorState gets the current
    // result of loadStateInvalidTokenError, which is called even when the store items are null.
    viewModel.checkErrorState(storesLazyPagingItems.loadStateInvalidTokenError())
    // Region items are built the same way as the store items but are not passed through the error
    // check above.
    val regionsLazyPagingItems =
        viewState.regionList?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }

    val modalShape = shapesOnlyTopRightAndTopLeft
    ModalBottomSheetLayout(
        sheetContent = {
            if (viewState.modalState == ReportsStoreModalState.HELP) {
                // The web view receives the view model's bearer token and the same
                // tutorialScreenName that decides whether the help icon appears.
                SosWebViewBottomDialog(
                    token = viewModel.getBearerToken(),
                    screenName = viewState.tutorialScreenName
                )
            }
        },
        sheetShape = modalShape,
        sheetState = modalState
    ) {
        // The title follows the report type: REGION shows the regions title, and every other type
        // shows the stores title. The help action is added only when tutorialScreenName is
        // non-empty.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = if (viewState.financialTurnoverReportType == FinancialTurnoverReportType.REGION) "Bölgelerim" else "Mağazalarım",
                    navigationIcon = {
                        IconButton(onClick = { navigateToBack() }, content = lambda_1)
                    },
                    actions = {
                        if (viewState.tutorialScreenName.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .clickable {
                                        // In this code the sheet opens only on a ShowModal event
                                        // from uiEvent, so this click takes effect through the
                                        // view model.
                                        viewModel.showHelpDialog()
                                    }
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_help),
                                    contentDescription = null,
                                    modifier = Modifier.padding(8.dp),
                                    tint = colorResource(id = R.color.colorWorkOrderFilterTiltSelected)
                                )
                            }
                        }
                    }
                )
            }
        ) {
            // Content gets method references, so search and click handling stay in the view model;
            // null paging items are passed down unchanged.
            Content(
                viewState = viewState,
                storeList = storesLazyPagingItems,
                regionList = regionsLazyPagingItems,
                onSearchQueryChanged = viewModel::onSearchQueryChanged,
                onStoreClick = viewModel::onStoreClick
            )
        }
    }
}


/**
 * Stacks the loading bar, the search bar and the list for the current report type, holding no
 * state of its own and reporting input only through its two callbacks.
 */
@Composable
private fun Content(
    viewState: ReportsStoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    regionList: LazyPagingItems<MyRegionItemDTO>?,
    onSearchQueryChanged: (value: String) -> Unit,
    onStoreClick: (data: StoreData) -> Unit
) {
    Column(modifier = Modifier) {
        SosLoadingBar(isDisplayed = viewState.isLoading)
        // Clearing sends an empty query through the same callback as typing, so the view model
        // sees a clear exactly as if the text had been deleted by hand.
        SosSearchBar(
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "Mağaza Ara",
            value = viewState.searchText,
            onClear = {
                onSearchQueryChanged("")
            },
            onValueChange = onSearchQueryChanged
        )
        // The lambda's selected is the target state for its own content, so during a switch the
        // outgoing and incoming lists each keep their own type; reading viewState here would make
        // both show the new type.
        AnimatedContent(targetState = viewState.financialTurnoverReportType) { selected ->
            if (selected == FinancialTurnoverReportType.STORE) {
                // If STORE is selected but there are no store items, nothing is drawn below the
                // search bar.
                storeList?.let { items -> StoreList(items, onStoreClick) }
            }
            if (selected == FinancialTurnoverReportType.REGION) {
                regionList?.let { items ->
                    RegionList(items) {}
                }
            }
        }
    }
}

/**
 * One clickable row whose weights of 9 and 3 give the code-and-name text three quarters of the
 * width and the region code with its arrow one quarter.
 */
@Composable
private fun StoreItem(
    store: StoreData,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable {
                onClick()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This is a single line with an ellipsis; for example, store code 123124 and name Deneme
        // give "123124 - Deneme".
        SosText(
            modifier = Modifier.weight(9f),
            text = "${store.storeCode} - ${store.name}",
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = store.regionCode,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onBackground
            )
        }

    }
}

/**
 * Repeats StoreItem's layout with fixed text, so the row can be seen in the IDE preview without a
 * StoreData.
 */
@Composable
@Preview(showBackground = true)
private fun StoreItemPreview() {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable {

            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        SosText(
            modifier = Modifier.weight(9f),
            text = "123124 - Deneme",
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "store.regionCode",
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onBackground
            )
        }

    }
}


@Composable
private fun StoreList(
    storeList: LazyPagingItems<StoreData>, onStoreClick: (data: StoreData) -> Unit
) {
    LazyColumn {
        // Paging entries can be null placeholders while a page loads, and such entries render
        // nothing here.
        itemsIndexed(storeList) { index, store ->
            store?.let { store ->
                StoreItem(
                    store = store,
                    onClick = {
                        onStoreClick(store)
                    }
                )
                // A divider goes under every row except the last: with an itemCount of 5, indexes
                // 0 to 3 get one and index 4 does not.
                if (index < storeList.itemCount.minus(1)) {
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RegionItemPreview() {
    A101SOSTheme {

    }
}

/**
 * The region is nullable and string templates print null, so a missing region shows as "null -
 * null"; the inner full-width row pushes the arrow to the far end.
 */
@Composable
internal fun RegionItem(region: MyRegionItemDTO?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable {
                onClick()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "${region?.code} - ${region?.name}",
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onSurface
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}


@Composable
private fun RegionList(
    regionList: LazyPagingItems<MyRegionItemDTO>, onStoreClick: (data: MyRegionItemDTO?) -> Unit
) {
    LazyColumn {
        // Unlike StoreList, this list does not skip placeholders: a null region still gets a row,
        // and a divider follows every row, including the last.
        itemsIndexed(regionList) { _, region ->
            RegionItem(region) {
                onStoreClick(region)
            }
            SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
