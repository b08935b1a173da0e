/*
 * Shows a searchable, paged list of stores for a target form, driven by `TargetStoreViewModel`.
 * The screen reads `uiState` for the stores, the query, the loading flag and `hasNextPage`, and
 * sends user actions back as view-model calls: search changes, store clicks, back navigation and
 * next-page requests. One-off `uiEvent` values are collected separately and turned into back
 * navigation or a snackbar. Paging is driven by scroll position: nearing the end of the list while
 * idle with more pages left calls `loadNextPage`.
 */
package com.a101.sys.features.screen.bstracking.target

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormResponse
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.subtitle2Medium
import kotlinx.coroutines.launch

/**
 * Draws one store row with an optional completed badge and a divider below it; clicks are ignored
 * while `isLoading` is true, so a tap during a page load does nothing.
 */
@Composable
private fun StoreItem(
    item: GetStoresForTargetFormResponse.StoreItem,
    onClick: () -> Unit,
    isLoading: Boolean = false
) {
    val colors = SosColors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colors.lightGrayishBlue, RoundedCornerShape(8.dp))
            .clickable(enabled = !isLoading, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            SosText(
                text = "${item.storeCode} - ${item.storeName}",
                color = colors.BLACK,
                style = MaterialTheme.typography.subtitle2Medium().merge(
                    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
                )
            )
        }
        // Add sucess badge 
        if (item.completed == true) {
            Box(
                modifier = Modifier
                    .background(
                        colors.descreaseBlue,
                        RoundedCornerShape(4.dp)
                    )
                    .border(1.dp, colors.pureBlue, RoundedCornerShape(4.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                SosText(
                    text = "Form Çözüldü",
                    color = colors.pureBlue,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
                )
            }
        }
    }
    // The divider is emitted after the `Row`, so it sits below the bordered row, not inside it.
    SosDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        color = colors.lightGrayishBlue
    )
}

@Composable
fun TargetStoreScreen(
    viewModel: TargetStoreViewModel,
    navigateBack: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on the event flow, so collection starts once and restarts only if the view model
    // exposes a different flow.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is TargetStoreViewEvent.NavigateBack -> {
                    navigateBack()
                }
                is TargetStoreViewEvent.ShowError -> {
                    // Show error snackbar
                    scope.launch {
                        snackbarHostState.showSnackbar(event.message)
                    }
                }
            }
        }
    }

    // Recomputed whenever the scroll layout or `viewState` changes, but only a change in the
    // resulting boolean triggers recomposition and the effect below.
    val shouldLoadMore by remember {
        derivedStateOf {
            // With nothing laid out, this falls back to index 0.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // True once the last visible index is within three of the end. Example: 20 items with
            // index 17 visible gives 17 >= 17, so it is true. `totalItemsCount` includes the
            // trailing spacer and any spinner or empty-message item. An empty list gives 0 >= -3,
            // which is true, so it loads whenever a next page exists.
            lastVisibleItem >= listState.layoutInfo.totalItemsCount - 3 &&
                !viewState.isLoading &&
                viewState.hasNextPage
        }
    }

    // Fires only when the flag flips. While a page loads, `isLoading` makes the flag false; if it
    // turns true again afterwards, the next page is requested, so a short list keeps loading until
    // it fills the screen or `hasNextPage` ends.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadNextPage()
        }
    }

    A101SosScaffold(
        topBar = {
            SosTopAppBar(
                title = "Mağazalar",
                navigationIcon = {
                    SosNavigateBack(
                        onClick = { viewModel.navigateBack() }
                    )
                },
                backgroundColor = Color.White
            )
        }
    ) {
        // The outer `Box` lets the snackbar host overlay the bottom of the content.
        Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            SosSearchBar(
                value = viewState.searchQuery,
                onValueChange = { viewModel.onSearchQueryChange(it) },
                placeholder = "Mağaza Ara",
                onClear = { viewModel.onSearchQueryChange("") },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The full-screen spinner is shown only for the first load; later loads keep the list
            // visible and add a footer spinner instead.
            if (viewState.isLoading && viewState.stores.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = SosColors.pureBlue)
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Rows come from `filteredStores`, while the spinner check below uses
                    // `stores`. A search that matches nothing can therefore show the footer
                    // spinner with no rows above it.
                    items(viewState.filteredStores) { store ->
                        StoreItem(
                            item = store,
                            onClick = {
                                viewModel.onStoreClick(
                                    storeCode = store.storeCode ?: "",
                                    storeName = store.storeName ?: ""
                                )
                            },
                            isLoading = viewState.isLoading
                        )
                    }

                    if (viewState.isLoading && viewState.stores.isNotEmpty()) {
                        item {
                            CircularProgressIndicator()
                        }
                    }

                    // The message distinguishes a search with no matches from having no stores at
                    // all, based on whether the query is non-blank.
                    if (viewState.filteredStores.isEmpty() && !viewState.isLoading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(32.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                SosText(
                                    text = if (viewState.searchQuery.isNotBlank()) "Mağaza bulunamadı" else "Henüz mağaza bulunmuyor",
                                    color = SosColors.darkGray,
                                    style = MaterialTheme.typography.subtitle2Medium()
                                )
                            }
                        }
                    }

                    // The bottom spacer also counts toward `totalItemsCount` in the load-more
                    // threshold.
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                }
            }
        }
        // Placed after the `Column` in the `Box`, so it draws on top of the list.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        }
    }
}
