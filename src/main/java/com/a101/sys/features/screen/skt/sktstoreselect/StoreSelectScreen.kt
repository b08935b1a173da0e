/*
 * Shows a paged, searchable list of stores and passes the user's choice on to navigation.
 * SktStoreSelectScreen collects the view model's state and one-off events and turns the state's
 * optional flow into LazyPagingItems. It reports token errors back to the view model and hands
 * everything to Content. Content shows an empty placeholder, nothing, an automatic pick of a
 * single store, or a search bar above either a loading animation or StoreList, whose rows are
 * StoreItem. Taps go to viewModel.onStoreClick, and navigateToSelected is only called when the
 * view model emits NavigateToSelected.
 */
package com.a101.sys.features.screen.skt.sktstoreselect

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.a101.sys.utils.extensions.orZero

@Composable
fun SktStoreSelectScreen(
    viewModel: SktStoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (storeCode: String, storeName: String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {

    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val uiEvent = viewModel.uiEvent

    // The effect is keyed on the event flow object, so collection starts once and restarts only if
    // the view model exposes a different flow. Each event maps to exactly one callback.
    LaunchedEffect(uiEvent) {
        uiEvent.collect { event ->
            when (event) {
                is StoreSelectViewEvent.NavigateToSelected -> navigateToSelected(
                    event.storeCode,
                    event.storeName
                )

                is StoreSelectViewEvent.Forbidden -> forbidden()
                is StoreSelectViewEvent.Unauthorized -> unauthorized()
            }
        }
    }

    // When storeListFlow is null, storesLazyPagingItems stays null and Content must handle that.
    // Otherwise the flow goes through rememberFlowWithLifecycle before being collected as paging
    // items.
    val storesLazyPagingItems = uiState.storeListFlow?.let { flow ->
        rememberFlowWithLifecycle(flow).collectAsLazyPagingItems()
    }

    // Runs on every recomposition with the result of loadStateInvalidTokenError on the possibly
    // null paging items. The view model decides how to react.
    viewModel.checkErrorState(storesLazyPagingItems.loadStateInvalidTokenError())

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHostState = snackbarHostState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.my_stores),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = navigateToBack) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = null,
                        )
                    }
                },
            )
        }
    ) {
        // Search input and store taps are passed as view-model method references, so this
        // composable holds no search or selection state of its own.
        Content(
            state = uiState,
            storeList = storesLazyPagingItems,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onStoreClick = viewModel::onStoreClick
        )
    }
}

@Composable
private fun Content(
    state: StoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit
) {

    // The placeholder shows only after a refresh has finished with zero items and the search text
    // is empty. With a non-empty query, an empty result falls through to the search bar so the
    // user can change the query. A null storeList makes the refresh check null, which is not
    // NotLoading, so this branch is skipped and the null check below returns instead.
    if (storeList?.itemCount.orZero() == 0 &&
        storeList?.loadState?.refresh is LoadState.NotLoading &&
        state.searchText.isEmpty()
    ) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_store,
            title = "Mağaza Yok",
            descText = "",
            isVisibleButton = false
        )
        return
    }

    if (storeList == null) {
        return
    }

    // derivedStateOf, keyed on storeList, changes only when the refresh-loading flag flips, not on
    // every load-state update.
    val loading by remember(storeList) {
        derivedStateOf {
            storeList.loadState.refresh is LoadState.Loading
        }
    }

    // A single loaded store is selected right away
    if (storeList.itemSnapshotList.items.size == 1) {
        val singleStore = storeList.itemSnapshotList.items.first()
        // Keyed on the store, so onStoreClick fires once per distinct single store. For example, a
        // search that narrows the list to one item picks that store without a tap. The search bar
        // is not shown in this branch.
        LaunchedEffect(singleStore) { onStoreClick(singleStore) }
    } else {
        Column {
            SosSearchBar(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                value = state.searchText,
                placeholder = "Mağaza Ara",
                onValueChange = onSearchQueryChanged,
                onClear = { onSearchQueryChanged("")}
            )


            // While loading is true the whole list is replaced by the loading animation, and the
            // switch in either direction is animated.
            AnimatedContent(loading) {
                if (it) {
                    Column(Modifier.fillMaxSize()) {
                        SosLoadingAnimation()
                    }
                } else {
                    StoreList(
                        storeList = storeList,
                        onStoreClick = onStoreClick
                    )
                }
            }
        }
    }
}



@Composable
internal fun StoreItem(store: StoreData, onClick: () -> Unit) {
    Row(Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Code and name are joined as "code - name" and take 9 of the 12 weight units, leaving a
        // quarter of the row for the region. Long text is cut to one ellipsized line.
        SosText(
            text = store.storeCode.toString() + " - " + store.name,
            modifier = Modifier.weight(9f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = store.regionCode,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}



@Composable
private fun StoreList(
    storeList: LazyPagingItems<StoreData>,
    onStoreClick: (StoreData) -> Unit
) {
    LazyColumn {
        // Paging items can be null for positions not yet loaded, and those render nothing.
        itemsIndexed(storeList) { index, store ->
            if (store != null) {
                StoreItem(store) {
                    onStoreClick(store)
                }
                // Dividers go only between rows, and the last index of the current snapshot gets
                // none. A list of three stores shows two dividers.
                if (index < storeList.itemSnapshotList.lastIndex) {
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }

        }
    }
}
