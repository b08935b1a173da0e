/*
 * Compose screen for choosing a store from a paged, searchable list during wastage registration.
 * It reads view state and one-shot events from the view model, and the events drive the navigation
 * callbacks. The paged flow in the state is collected into lazy paging items, which Content shows
 * as an empty body, a loading animation or the StoreList. Search edits and store clicks are
 * forwarded to the view model, so navigation happens only when an event comes back through
 * uiEvent.
 */
package com.a101.sys.features.screen.wastage.register.storeselect

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
fun WastageRegisterStoreSelectScreen(
    viewModel: WastageRegisterStoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (storeCode: String, storeName: String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    val viewState by viewModel.uiState.collectAsState()

    // Keyed on the uiEvent instance, so collection starts once and restarts only if a different
    // event stream is exposed. It keeps collecting for as long as the screen stays in composition.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is StoreSelectViewEvent.NavigateToSelected -> {
                    navigateToSelected(event.storeCode, event.storeName)
                }

                is StoreSelectViewEvent.Unauthorized -> {
                    unauthorized()
                }

                is StoreSelectViewEvent.Forbidden -> {
                    forbidden()
                }
            }
        }
    }

    // When storeListFlow is null, storesLazyPagingItems is null too. The empty-screen test in
    // Content then fails, because refresh is null rather than NotLoading, and the let block is
    // skipped, so nothing is drawn under the top bar.
    val storesLazyPagingItems = viewState.storeListFlow?.let {
        // The unchecked cast assumes the state's flow emits PagingData of StoreData.
        @Suppress("UNCHECKED_CAST")
        rememberFlowWithLifecycle(it as Flow<PagingData<StoreData>>).collectAsLazyPagingItems()
    }

    // This is called directly in the composable body rather than in an effect, so it runs on every
    // recomposition and may repeat the same value. It also receives a result built from possibly
    // null paging items.
    viewModel.checkErrorState(storesLazyPagingItems.loadStateInvalidTokenError())

    val scaffoldState = rememberScaffoldState()
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.my_stores),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = {
                        navigateToBack()
                    }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_back_button),
                            contentDescription = null
                        )
                    }
                },
            )
        }
    ) {
        // Method references are passed so Content and its children never touch the view model
        // directly.
        Content(
            viewState = viewState,
            storeList = storesLazyPagingItems,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onStoreClick = viewModel::onStoreClick,
        )

    }
}

@Composable
private fun Content(
    viewState: StoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit
) {

    // The empty body needs all three conditions: zero items (a null count counts as zero through
    // orZero), a finished refresh, and no search text. For example, a search for "xyz" with no
    // matches keeps the search bar visible so the query can be cleared.
    if ((storeList?.itemCount.orZero() == 0) &&
        storeList?.loadState?.refresh is LoadState.NotLoading &&
        viewState.searchText.isEmpty()
    ) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_store,
            title = "Mağaza Yok",
            descText = "",
            isVisibleButton = false
        )
        // Returning early skips the search bar and the list entirely.
        return
    }

    storeList?.let { storesList ->
        val loading by remember(storesList) {
            derivedStateOf {
                storesList.loadState.refresh is LoadState.Loading
            }
        }
        Column {
            SosSearchBar(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                value = viewState.searchText,
                onClear = {
                    onSearchQueryChanged("")
                },
                placeholder = "Mağaza Ara",
                onValueChange = onSearchQueryChanged
            )
            // Only the area below the search bar is swapped, so the query stays editable while a
            // refresh is running.
            AnimatedContent(targetState = loading) { showLoading ->
                if (showLoading) {
                    Column(Modifier.fillMaxSize()) {
                        SosLoadingAnimation()
                    }
                } else {
                    StoreList(
                        storesList,
                        onStoreClick
                    )
                }
            }
        }

    }
}

@Composable
private fun StoreList(
    storeList: LazyPagingItems<StoreData>,
    onStoreClick: (StoreData) -> Unit
) {
    LazyColumn {
        // Items can be null while their page is not loaded yet, and such slots render nothing.
        itemsIndexed(storeList) { index, item ->
            item?.let {
                StoreItem(it) {
                    onStoreClick(it)
                }
                // Dividers go between items but not after the last loaded one. For example, with
                // three loaded items, indexes 0 and 1 get a divider and index 2 does not.
                if (index < storeList.itemSnapshotList.lastIndex) {
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Composable
private fun StoreItem(
    store: StoreData,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 9 and 3 give the code-and-name text three quarters of the row width and the
        // region column one quarter. Long names are cut to one line with an ellipsis.
        SosText(
            modifier = Modifier
                .weight(9f),
            text = "${store.storeCode} - ${store.name}",
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(
            modifier = Modifier.weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The region code sits right-aligned next to the arrow inside its quarter of the row.
            Text(
                text = store.regionCode,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body2
            )
            Icon(
                painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}
