/*
 * Shows a searchable list of the user's stores and hands the chosen store on to the inventory
 * approval screen. The public entry composable gets a Hilt view model, loads the store data, and
 * collects the view model's uiEvent flow. From that flow it turns GoNextPage into a route and
 * NavigateBack into the callback. UI state flows down into the private stateless overload, which
 * draws the scaffold, search bar and list, while user actions flow back up as view events through
 * onTriggerEvent. On every recomposition the list filters the stores in state by the current query
 * and splits them into regular stores followed by a headed Buddy group.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores

import android.net.Uri
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryStoresResponse
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckModalState
import com.a101.sys.features.screen.skt.sktproductcheck.dialogs.ComingSoonDialog
import com.a101.sys.features.screen.skt.sktproductcheck.dialogs.InternetErrorDialog
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.isTrue

/**
 * Stateful entry point: navigate receives a fully built route string, and navigateBack runs only
 * when a NavigateBack event arrives on uiEvent.
 */
@Composable
fun InventoryStoreSelectScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {
    val viewModel: InventoryStoreSelectScreenViewModel = hiltViewModel()
    // Each new state value recomposes everything below, including the dialog checks at the end.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the flow itself, so collection starts once and restarts only if a different flow
    // instance is supplied; it is cancelled when this composable leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        // Navigate events are ignored on this flow; row clicks send Navigate to the view model
        // through onTriggerEvent, and only GoNextPage and NavigateBack received here leave the
        // screen.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is InventoryStoreSelectScreenViewEvent.Navigate -> Unit
                is InventoryStoreSelectScreenViewEvent.NavigateBack -> navigateBack()
                is InventoryStoreSelectScreenViewEvent.GoNextPage -> {
                    // Name and code placeholders are swapped for URI-encoded values, and status
                    // becomes the text "true" or "false".
                    val route = NavScreen.InventoryApproveScreen.routeWithArgument
                        .replace(
                            oldValue = "{storeName}",
                            newValue = Uri.encode(event.storeName)
                        )
                        .replace(
                            oldValue = "{storeCode}",
                            newValue = Uri.encode(event.storeCode)
                        )
                        .replace(
                            oldValue = "{status}",
                            newValue = event.status.toString()
                        )
                    // Encoding keeps characters such as a slash or space inside a name or code
                    // from splitting the route path, e.g. a name "A/B" is inserted as "A%2FB".
                    navigate(route)
                }
                else -> Unit
            }
        }
    }

    // The Unit key runs the load once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getStoreData()
    }

    InventoryStoreSelectScreen(
        state = uiState,
        onTriggerEvent = viewModel::onTriggerEvent
    )

    // At most one dialog shows, chosen by modalState, and any other modal state draws none; both
    // dialogs send DismissDialog and stay on screen until modalState changes.
    if (uiState.modalState == SKTProductCheckModalState.ComingSoonDialog) {
        // The modal message from state serves as the dialog title.
        ComingSoonDialog(title = uiState.modalMessage) {
            viewModel.onTriggerEvent(InventoryStoreSelectScreenViewEvent.DismissDialog)
        }
    } else if (uiState.modalState == SKTProductCheckModalState.ERROR_DIALOG) {
        InternetErrorDialog {
            viewModel.onTriggerEvent(InventoryStoreSelectScreenViewEvent.DismissDialog)
        }
    }
}

// Stores
@Composable
private fun InventoryStoreSelectScreen(
    state: InventoryStoreSelectScreenViewState,
    onTriggerEvent: (InventoryStoreSelectScreenViewEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The loading bar sits in the same content slot as the list and is shown while state.isLoading
    // is true.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.my_stores),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        // The back arrow reports an event instead of calling navigateBack
                        // directly; the actual back navigation runs only when NavigateBack comes
                        // back on uiEvent.
                        onTriggerEvent(InventoryStoreSelectScreenViewEvent.NavigateBack)
                    }
                }
            )
        },
        content = {
            Content(
                state = state,
                onTriggerEvent = onTriggerEvent
            )
            SosLoadingBar(isDisplayed = state.isLoading)
        }
    )
}

@Composable
private fun Content(
    state: InventoryStoreSelectScreenViewState,
    onTriggerEvent: (InventoryStoreSelectScreenViewEvent) -> Unit
) {
    // A null query becomes "", and every string contains "", so with no query each store with a
    // non-null code or name is listed.
    val query = state.query.orEmpty()

    // A case-sensitive substring test on code or name, where a null field counts as no match, so a
    // store with both fields null never appears, even with an empty query. For example, query "12"
    // matches code "0123", but query "abc" does not match name "ABC".
    fun matches(item: InventoryStoresResponse.Payload, q: String): Boolean {
        return (item.storeCode?.contains(q) == true) ||
                (item.storeName?.contains(q) == true)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Filtering follows each SearchChanged sent while typing, and the search key has no action
        // of its own; clearing sends an empty query, which brings back the full list.
        SosSearchBar(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp),
            value = query,
            onValueChange = { onTriggerEvent(InventoryStoreSelectScreenViewEvent.SearchChanged(it)) },
            onSearch = {},
            onClear = { onTriggerEvent(InventoryStoreSelectScreenViewEvent.SearchChanged("")) },
            placeholder = stringResource(R.string.search_store_hint)
        )

        LazyColumn {
            // Computed inside the LazyColumn builder, so both filters run again whenever the
            // builder reruns with new stores or a new query.
            val allItems = state.stores.orEmpty()

            // Normal stores
            val normalStores = allItems
                .filter { matches(it, query) && !it.isBuddyBsStore.isTrue() }

            // Regular stores come first, keeping their order in state.stores, and each row is
            // followed by an inset divider.
            items(normalStores) { store ->
                StoreRowText(store = store, onTriggerEvent = onTriggerEvent)
                SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            // Only show "Buddy" header if there are any matches
            val hasBuddyMatches = allItems
                .any { matches(it, query) && it.isBuddyBsStore.isTrue() }
            // Uses the same predicate as buddyStores below, so the header appears exactly when
            // that list is non-empty; a query such as "99" that matches only regular stores hides
            // it.
            if (hasBuddyMatches) {
                item {
                    Column {
                        // The 24dp divider acts as a gap between the regular stores and the group,
                        // and the 4dp blue bar under the label marks where the group starts.
                        SosDivider(modifier = Modifier, thickness = 24.dp)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                        ) {
                            SosText(
                                text = "Buddy",
                                style = MaterialTheme.typography.body1
                            )
                        }
                        SosDivider(modifier = Modifier, thickness = 4.dp, color = Color.Blue)
                    }
                }
            }

            // Buddy BS stores
            val buddyStores = allItems
                .filter { matches(it, query) && it.isBuddyBsStore.isTrue() }

            // Buddy stores keep their order from state.stores and use the same row and divider as
            // the regular ones.
            items(buddyStores) { store ->
                StoreRowText(store = store, onTriggerEvent = onTriggerEvent)
                SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

// Store row composable
@Composable
fun StoreRowText(
    store: InventoryStoresResponse.Payload,
    onTriggerEvent: (InventoryStoreSelectScreenViewEvent) -> Unit
) {
    // The whole row is clickable: a tap sends Navigate with the name and code (a null becomes "")
    // and the status, where a null statu counts as false.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onTriggerEvent(
                    InventoryStoreSelectScreenViewEvent.Navigate(
                        store.storeName.orEmpty(),
                        store.storeCode.orEmpty(),
                        store.statu == true
                    )
                )
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 9 and 3 split the row's remaining width so the label gets three quarters and the
        // trailing group one quarter; a long label is cut to one line with an ellipsis.
        SosText(
            text = store.storeCode.orEmpty() + " - " + store.storeName.orEmpty(),
            modifier = Modifier.weight(9f, fill = true),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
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
            // The blue "1" badge shows only when statu is exactly true, the same test used for the
            // status passed on click.
            if (store.statu == true) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            color = SosColors.pureBlue,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "1",
                        color = SosColors.white,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }

            // The arrow appears on every row, after the badge when the badge is present.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onBackground
            )
        }
    }
}
