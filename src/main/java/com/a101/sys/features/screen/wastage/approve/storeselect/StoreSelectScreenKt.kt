/*
 * Shows a searchable, paged list of stores and passes the user's actions to StoreSelectViewModel.
 * StoreSelectScreen collects the view model's state and one-shot events. It turns the state's
 * optional paging flow into lazy paging items and hands them to Content. Content chooses between
 * an empty placeholder, a loading animation and StoreList. Search text changes and store taps go
 * back to the view model, and navigation happens only when the view model emits an event.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect

import androidx.activity.compose.BackHandler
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
import androidx.compose.material.Text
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
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.a101.sys.utils.extensions.orZero
import androidx.compose.material.MaterialTheme

@Composable
fun StoreSelectScreen(
    viewModel: StoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (String, String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // collectAsState recomposes the screen each time uiState emits a new state.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // The system back press and the toolbar back icon both end in navigateToBack, so the two paths
    // behave the same.
    BackHandler(enabled = true) {
        navigateToBack()
    }

    // The effect is keyed on the event flow, so collection starts once and restarts only if
    // uiEvent returns a different flow instance. Each event maps to exactly one callback.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is StoreSelectViewEvent.NavigateToSelected -> navigateToSelected(
                    event.storeCode, event.storeName
                )

                is StoreSelectViewEvent.Forbidden -> forbidden()
                is StoreSelectViewEvent.Unauthorized -> unauthorized()
            }
        }
    }

    // When storeListFlow is null, storesLazyPagingItems is null as well, and Content then draws
    // nothing at all, not even the search bar.
    val storesLazyPagingItems = viewState.storeListFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    // This call sits in the composable body, so it runs on every recomposition with the current
    // result of loadStateInvalidTokenError, not only when the load state changes.
    viewModel.checkErrorState(storesLazyPagingItems.loadStateInvalidTokenError())
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.my_stores),
                navigationIcon = {
                    IconButton(
                        onClick = { navigateToBack() }
                    ) {
                        Icon(
                            painter = painterResource(com.a101.sys.R.drawable.ic_back_button),
                            contentDescription = null
                        )
                    }
                }
            )
        },
    ) {
        // Method references keep search and click handling in the view model, so Content stays
        // stateless.
        Content(
            viewState = viewState,
            storeList = storesLazyPagingItems,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onStoreClick = viewModel::onStoreClick
        )
    }
}

@Composable
private fun Content(
    viewState: StoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit,
) {
    when {
        // The placeholder needs all three conditions at once: zero items, a failed refresh and an
        // empty search text. For example, a failed refresh while the text is "12" falls through to
        // the else branch, which keeps the search bar visible so the query can be cleared.
        storeList?.itemCount.orZero() == 0 && storeList?.loadState?.refresh is LoadState.Error && viewState.searchText.isEmpty() -> {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_store,
                title = "Mağaza Yok",
                descText = ""
            )
        }

        else -> {
            storeList?.let { pagingStores ->
                val isLoading by remember(pagingStores) {
                    // derivedStateOf limits recomposition to moments when the refresh state enters
                    // or leaves Loading, rather than every load state change.
                    derivedStateOf {
                        pagingStores.loadState.refresh is
                                LoadState.Loading
                    }
                }
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    SosSearchBar(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        value = viewState.searchText,
                        placeholder = "Mağaza Ara",
                        onValueChange = onSearchQueryChanged,
                        onClear = { onSearchQueryChanged("") },
                    )
                    // While a refresh is loading, the whole list is swapped for the animation, and
                    // it is animated back once loading ends.
                    AnimatedContent(
                        targetState = isLoading,
                    ) { loading ->
                        if (loading) {
                            Column(Modifier.fillMaxSize()) {
                                SosLoadingAnimation()
                            }
                        } else {
                            StoreList(
                                storeList = pagingStores,
                                onStoreClick = onStoreClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun StoreList(storeList: LazyPagingItems<StoreData>, onStoreClick: (StoreData) -> Unit) {
    LazyColumn {
        // Reading items through itemsIndexed is what asks the paging library for further pages. A
        // null entry is a not-yet-loaded placeholder and draws nothing.
        itemsIndexed(
            items = storeList
        ) { index, store ->
            store?.let {
                StoreItem(store = it) {
                    onStoreClick(store)
                }

                // A divider is drawn only between loaded rows. With 5 loaded items, lastIndex is
                // 4, so rows 0 to 3 get a divider and row 4 does not.
                if (index < storeList.itemSnapshotList.lastIndex) SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
internal fun StoreItem(
    store: StoreData,
    onClick: () -> Unit
) {
    // clickable comes before padding in the modifier chain, so the whole row, padding included,
    // reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 9 and 3 split the width left after the arrow icon in a 3:1 ratio between the
        // code-and-name text and the region code. The text wraps to at most two lines.
        SosText(
            text = "${store.storeCode} - ${store.name}",
            modifier = Modifier.weight(9f, true),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            maxLines = 2,
        )

        Row(
            modifier = Modifier
                .weight(3f, true)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = store.regionCode,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body2
            )
        }

        // The trailing arrow has a fixed size, and the two weighted children share whatever width
        // remains.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_gray),
            contentDescription = "",
            tint = MaterialTheme.colors.onBackground
        )
    }
}
