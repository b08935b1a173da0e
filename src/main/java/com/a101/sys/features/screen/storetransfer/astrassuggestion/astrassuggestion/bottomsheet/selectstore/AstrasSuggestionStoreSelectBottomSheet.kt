/*
 * Shows a bottom sheet where the user searches a paged list of stores, picks one and saves it.
 * State comes from the view model's uiState flow, and each search change or row tap is handed back
 * to the view model. The list appears only once uiState holds a store flow, and that flow is
 * collected as paging items. On save, the store passed to the caller is the receiver store or the
 * sender store, chosen by the state's receiver flag rather than taken from the highlighted row.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import kotlinx.coroutines.launch
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource

@Composable
fun AstrasSuggestionStoreSelectBottomSheet(
    viewModel: AstrasSuggestionStoreSelectBottomSheetViewModel,
    onSaveClick: (store: StoreData) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val uiEvent = viewModel.uiEvent

    // The effect is keyed on the uiEvent instance, so collection restarts only if the view model
    // exposes a different flow object, not on every recomposition.
    LaunchedEffect(uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    AstrasSuggestionStoreSelectViewEvent.Forbidden.INSTANCE -> {}
                    AstrasSuggestionStoreSelectViewEvent.Unauthorized.INSTANCE -> {}
                    else -> {}
                }
            }
        }
    }

    // When uiState has no store flow, storeList stays null, and the list area below renders empty
    // instead of failing.
    val storeList = uiState.storeList?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()
    // This runs on every recomposition, so checkErrorState receives the current invalid-token
    // check each time the paging load state changes.
    viewModel.checkErrorState(storeList.loadStateInvalidTokenError())

    Content(
        state = uiState,
        storeList = storeList,
        onSearchQueryChanged = viewModel::onSearchQueryChanged,
        onStoreClick = viewModel::onStoreClick,
        onSaveClick = {
            val store: StoreData = if (uiState.isReceiverStoreSelected.isTrue()) {
                uiState.receiverStore ?: return@Content
            } else {
                uiState.senderStore ?: return@Content
            }
            onSaveClick(store)
        }
    )
}

@Composable
private fun Content(
    state: AstrasSuggestionStoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (store: StoreData) -> Unit,
    onSaveClick: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        SosLoadingBar(isDisplayed = state.isLoading)
        // Clearing the field reuses the search callback with an empty string, so the view model
        // handles clearing the same way as any other query change.
        SosSearchBar(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = state.searchText,
            placeholder = "Mağaza Ara",
            onClear = {
                onSearchQueryChanged("")
            },
            onValueChange = onSearchQueryChanged
        )
        // The weight makes the list take all height left over in the column, which keeps the save
        // button pinned near the bottom however many rows load.
        Box(modifier = Modifier.fillMaxSize().weight(1f, true)) {
            storeList?.also {
                StoreList(
                    selectedStore = state.selectedStore,
                    storeList = it,
                    onStoreClick = onStoreClick
                )
            }
        }
        Box(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The button's enabled state depends on selectedStore, but the click reads
            // receiverStore or senderStore, so an enabled button can still do nothing if the
            // chosen one is null.
            val enabled = state.selectedStore != null
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_save),
                enabled = enabled,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = SosColors.white),
                onClick = { onSaveClick() }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun StoreItem(
    selectedStore: StoreData? = null,
    store: StoreData,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weights 9 and 3, the code-and-name text gets three quarters of the row width and
        // the indicator area gets the remaining quarter.
        SosText(
            text = "${store.storeCode} - ${store.name}",
            modifier = Modifier.weight(9f, true),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Clip,
            maxLines = 2
        )
        Row(
            modifier = Modifier
                .weight(3f, true)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A row counts as selected when its storeCode matches the selected store's code, so
            // two different objects with the same code both show as selected.
            AnimatedVisibility(visible = selectedStore?.storeCode == store.storeCode) {
            }
        }
    }
}

@Composable
private fun StoreList(
    selectedStore: StoreData? = null,
    storeList: LazyPagingItems<StoreData>,
    onStoreClick: (store: StoreData) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Paging can yield null for positions not loaded yet; those positions render nothing until
        // their data arrives.
        itemsIndexed(storeList) { index, store ->
            store?.also {
                StoreItem(
                    selectedStore = selectedStore,
                    store = it,
                    onClick = {
                        onStoreClick(store)
                    }
                )
                // no divider after the last loaded item
                if (index < storeList.itemSnapshotList.lastIndex) {
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
