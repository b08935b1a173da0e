/*
 * Shows a modal where the user searches a paged list of stores, marks one, and saves it. The
 * public modal reads the view model's UI state and turns its optional paging flow into lazy paging
 * items. On every recomposition it passes the token-error status of their load state back to the
 * view model. Content lays out a loading bar, a search bar, the list and a save button. List taps
 * go to the view model, which holds the selection, and saving passes the selected store to the
 * caller. StoreList draws each loaded item as a StoreItem, which shows a checkmark when its store
 * code matches the selection.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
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
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
fun StoreTransferStoreSelectModal(
    viewModel: StoreTransferStoresSelectScreenViewModel,
    onSaveClick: (StoreData) -> Unit,
) {
    val viewState by viewModel.uiState.collectAsState()

    // The list stays null until the state holds a paging flow. rememberFlowWithLifecycle wraps
    // that flow before it is collected into paging items, and while it is null the list area stays
    // empty.
    val storeList = viewState.storeList?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()
    // This runs on every recomposition, not once. The extension is called on the nullable list, so
    // it runs before any list exists too.
    viewModel.checkErrorState(storeList.loadStateInvalidTokenError())

    Content(
        state = viewState,
        storeList = storeList,
        onSearchQueryChanged = { viewModel.onSearchQueryChanged(it) },
        onStoreClick = { viewModel.onStoreClick(it) },
        onSaveClick = { viewState.selectedStore?.let(onSaveClick) }
    )
}

@Composable
private fun Content(
    state: StoreTransferStoresSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit,
    onSaveClick: () -> Unit,
) {

    Column(horizontalAlignment = Alignment.Start) {
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        SosLoadingBar(
            isDisplayed = state.isLoading,
        )
        SosSearchBar(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = state.searchText,
            placeholder = "Mağaza Ara",
            onValueChange = onSearchQueryChanged,
            onClear = { onSearchQueryChanged("") }
        )
        // The weight gives the list only the height left over by the other children, which keeps
        // the save button at the bottom and on screen.
        Box(modifier = Modifier.fillMaxSize().weight(1f, fill = true)) {
            storeList?.let {
                StoreList(
                    selectedStore = state.selectedStore,
                    storeList = storeList,
                    onStoreClick = onStoreClick
                )
            }
        }

        Box(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 24.dp
            ), contentAlignment = Alignment.BottomCenter
        ) {

            // Save stays disabled until a store has been tapped, so onSaveClick normally only
            // fires with a selection present.
            val enabled = state.selectedStore != null

            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_save),
                onClick = { onSaveClick() },
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = SosColors.white),
                enabled = enabled,
            )
        }
    }
}

@Composable
fun StoreItem(
    selectedStore: StoreData? = null,
    store: StoreData,
    onClick: () -> Unit
) {
    // The whole padded row is the tap target. StoreItem leaves the selection to the caller and
    // only reports the click.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 9 and 3 give the label three quarters of the row width. Long "code - name"
        // labels are cut to one line with an ellipsis.
        SosText(
            text = "${store.storeCode} - ${store.name}",
            modifier = Modifier.weight(9f, fill = true),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            modifier = Modifier
                .weight(3f, fill = true)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items are matched by storeCode, not by object identity, so a reloaded item with the
            // same code stays checked. For example, a selected store with code 123124 checks the
            // row "123124 - Deneme". When the selection is null, no row is checked.
            AnimatedVisibility(visible = (selectedStore?.storeCode == store.storeCode)) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark_success),
                    contentDescription = ""
                )
            }
        }
    }
}


/**
 * This preview draws a standalone copy of the row layout with sample text, a region text and an
 * arrow icon in place of the checkmark. Changes to StoreItem are not reflected here.
 */
@Preview
@Composable
private fun StoreItemPreview() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable{}
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = "123124 - Deneme",
            modifier = Modifier.weight(9f, fill = true),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            modifier = Modifier
                .weight(3f, fill = true)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "store.regionCode",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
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
    selectedStore: StoreData? = null,
    storeList: LazyPagingItems<StoreData>,
    onStoreClick: (StoreData) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Paging may yield null for items that have not loaded yet. Those rows render nothing
        // until their data arrives.
        itemsIndexed(storeList) { index, store ->
            store?.let {
                StoreItem(
                    selectedStore = selectedStore,
                    store = it,
                    onClick = { onStoreClick(it) }
                )
                // No divider after the last loaded item
                if (index < storeList.itemSnapshotList.lastIndex) {
                    // The horizontal padding lines the divider up with the text inset of
                    // StoreItem.
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
