/*
 * Shows a searchable, paged list of stores to pick from, driven by InventoryStoreSelectViewModel.
 * The top-level composable collects the view model's state and one-shot events, turns the state's
 * optional paging flow into lazy paging items, and passes them to Content. Content chooses between
 * an empty placeholder, a loading animation and the list. Search edits and store taps go back to
 * the view model through method references, and navigation happens only when the view model emits
 * an event.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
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
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
fun InventoryStoreSelectScreen(
    viewModel: InventoryStoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // Recomposes the screen whenever the view model publishes a new state, such as a changed
    // search text or a new store flow.
    val state by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // Keyed on the event flow, so collection starts once per flow instance and stops when the
    // screen leaves composition. Each event calls exactly one of the navigation callbacks.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is InventoryStoreSelectViewEvent.NavigateToSelected -> navigateToSelected(event.storeCode)
                is InventoryStoreSelectViewEvent.Forbidden -> forbidden()
                is InventoryStoreSelectViewEvent.Unauthorized -> unauthorized()
            }
        }
    }

    // A null storeListFlow leaves storeList null, and Content then draws nothing below the top
    // bar. A new flow instance in the state produces a fresh LazyPagingItems.
    val storeList = state.storeListFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()
    // This runs in the composable body rather than in an effect, so checkErrorState receives a
    // value on every recomposition, including while storeList is still null. The extension is
    // called on a nullable receiver.
    viewModel.checkErrorState(storeList.loadStateInvalidTokenError())

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.my_stores),
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        }
    ) {
        // The method references stay bound to this viewModel instance, so Content never holds the
        // view model itself.
        Content(
            state = state,
            storeList = storeList,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onStoreClick = viewModel::onStoreClick
        )
    }
}

@Composable
private fun Content(
    state: InventoryStoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit
) {
    // The placeholder needs zero items, a finished refresh and an empty query. When storeList is
    // null, the refresh check sees null rather than NotLoading, so this branch is skipped. A
    // search that returns no results also skips it, which keeps the search bar visible so the user
    // can clear the query.
    if (storeList?.itemCount.orZero() == 0 && storeList?.loadState?.refresh is LoadState.NotLoading && state.searchText.isEmpty()) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_store,
            title = "Mağaza Yok",
            descText = "",
        )
    } else if (storeList != null) {
        // derivedStateOf reads the load state but only signals a change when the boolean itself
        // flips. Keying remember on storeList rebuilds it when a new paging instance arrives.
        val loading by remember(storeList) {
            derivedStateOf {
                storeList.loadState.refresh is LoadState.Loading
            }
        }
        Column {
            SosSearchBar(
                value = state.searchText,
                placeholder = "Mağaza Ara",
                onValueChange = onSearchQueryChanged,
                onClear = { onSearchQueryChanged.invoke("") },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // Only the area below the search bar is swapped during a refresh. The search field
            // therefore keeps its text and focus while results reload.
            AnimatedContent(targetState = loading) {
                if (it) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        SosLoadingAnimation()
                    }
                } else {
                    StoreList(storeList, onStoreClick)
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
        // Slots whose items have not loaded yet arrive as null data and render nothing. For
        // example, with 20 loaded items, indices 0 to 18 get a divider and index 19 does not.
        itemsIndexed(storeList) { index, data ->
            data?.let {
                StoreItem(it, onClick = { onStoreClick.invoke(it) })
                // No divider after the last loaded item
                if (index < storeList.itemSnapshotList.lastIndex) {
                    SosDivider(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
private fun StoreItem(
    data: StoreData,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row, edges included, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 9 to 3 weights give the code and name three quarters of the row width. A long name
        // is cut to one line with an ellipsis instead of pushing the region code out of view.
        SosText(
            modifier = Modifier.weight(9f),
            text = "${data.storeCode} - ${data.name}",
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The region code and arrow share the remaining quarter, aligned to the end edge.
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.regionCode,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.primary
            )
        }

    }
}
