/*
 * Shows a searchable, paged list of stores and hands the chosen store to the view model.
 * StoreSelectScreen collects the view model's state and its one-off events. It turns the state's
 * optional paging flow into lazy paging items and passes them, together with the search text, to
 * Content. Content picks one of three views: an empty screen, a loading animation, or StoreList,
 * which draws a StoreItem for each loaded store. Search edits and store clicks go back up as
 * view-model calls, and the screen navigates only when the view model emits an event.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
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
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
private fun Content(
    state: StoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit
) {
    // The empty screen depends on the search text being empty, so a search that matches nothing
    // still shows the search bar above an empty list and the query can be edited.
    when {
        // Empty state only when nothing is loaded and no search is active
        (storeList?.itemCount.orZero() == 0 && storeList?.loadState?.refresh is LoadState.NotLoading && state.searchText.isEmpty()) -> {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_store,
                title = "Mağaza Yok",
                descText = ""
            )
        }
        else -> {
            // With a null list, orZero turns the count into 0, but the refresh check on null is
            // false, so control reaches this branch and nothing is drawn until a flow exists.
            if (storeList != null) {
                // The remember is keyed on storeList, so a new paging object gets a new derived
                // state. derivedStateOf changes isLoading only when refresh moves into or out of
                // Loading, not on every load-state update.
                val isLoading by remember(storeList) {
                    derivedStateOf {
                        storeList.loadState.refresh is LoadState.Loading
                    }
                }
                Column {
                    SosSearchBar(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        value = state.searchText,
                        placeholder = "Mağaza Ara",
                        onClear = { onSearchQueryChanged("") },
                        onValueChange = { onSearchQueryChanged(it) },
                    )
                    // The view switches between the spinner and the list whenever a refresh starts
                    // or finishes. Append loads keep the list on screen because they do not touch
                    // refresh.
                    AnimatedContent(
                        targetState = isLoading,
                    ) { target ->
                        if (target) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                            ) {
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
    }
}

@Composable
fun StoreItem(
    data: StoreData,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the row 9 to 3, so the code and name take three quarters of the width
        // and are cut to one line with an ellipsis.
        SosText(
            text = "${data.storeCode} - ${data.name}",
            modifier = Modifier.weight(9f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The region code and the arrow share the remaining quarter of the width, centred.
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.regionCode,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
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
        // Entries that are still placeholders arrive as null and draw nothing, not even a divider.
        itemsIndexed(storeList) { index, value ->
            if (value != null) {
                StoreItem(
                    data = value,
                    onClick = { onStoreClick(value) }
                )
                // The divider is checked against the current snapshot. With 20 items loaded, index
                // 19 gets no divider; once the next page adds items, index 19 gets one when it is
                // composed again.
                if (index < storeList.itemSnapshotList.lastIndex) {
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Composable
fun StoreSelectScreen(
    viewModel: StoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // uiState is read as Compose state, so every new view state recomposes the screen with the
    // current search text and flow.
    val viewState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect is keyed on the event flow object, so collection starts once and restarts only if
    // a different flow is exposed. Each collected event calls exactly one navigation callback.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is StoreSelectViewEvent.NavigateToSelected -> {
                    navigateToSelected(event.storeCode)
                }
                is StoreSelectViewEvent.Forbidden -> {
                    forbidden()
                }
                is StoreSelectViewEvent.Unauthorized -> {
                    unauthorized()
                }
            }
        }
    }
    // storeList stays null until the view state holds a flow. The flow passes through
    // rememberFlowWithLifecycle before it is turned into lazy paging items.
    val storeList = viewState.storeListFlow?.let {
        val pagingData = rememberFlowWithLifecycle(it)
        pagingData.collectAsLazyPagingItems()
    }
    // This call sits directly in the composable body, so it runs on every recomposition and passes
    // the current token-error check of the possibly null list to the view model.
    viewModel.checkErrorState(storeList.loadStateInvalidTokenError())
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHostState = snackbarHostState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.my_stores),
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBackIos,
                            tint = MaterialTheme.colorScheme.onSurface,
                            contentDescription = ""
                        )
                    }
                }
            )
        }
    ) {
        // A click sends the whole StoreData to the view model. Navigation happens later, from the
        // storeCode carried by the NavigateToSelected event.
        Content(
            state = viewState,
            storeList = storeList,
            onSearchQueryChanged = { query -> viewModel.onSearchQueryChanged(query) },
            onStoreClick = { viewModel.onStoreClick(it) }
        )
    }
}
