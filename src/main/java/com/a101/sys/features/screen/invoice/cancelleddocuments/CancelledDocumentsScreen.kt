/*
 * Shows one store's cancelled documents and cancelled lines as two tabs over two paged lists from
 * the view model's state. Both lists are collected on every composition, and only the selected tab
 * decides which one is drawn. The loading bar and empty-state check both read the refresh state of
 * that selected list.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.invoice.cancelleddocuments.components.CancelledDocumentRowItem

/**
 * Cancelled documents (tab 0) and cancelled lines (tab 1) of one store; the graph picks the first
 * tab through the view model's tabIndex. Each tab shows its paged list or, when it is empty, a
 * message.
 */
@Composable
fun CancelledDocumentsScreen(
    viewModel: CancelledDocumentsScreenViewModel,
    onNavigateBack: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    // remember reads tabIndex only when this composable is first created. Later tab taps change
    // only this local value, not the view model.
    var selectedTab by remember { mutableIntStateOf(viewModel.tabIndex) }
    // Both flows are collected whatever the tab, so each keeps its own paging state. Each is null
    // until the state holds its flow.
    val documents = viewState.cancelledDocuments?.collectAsLazyPagingItems()
    val lines = viewState.cancelledLines?.collectAsLazyPagingItems()
    // Everything below, including the loading bar, empty check and rows, follows this selected
    // list.
    val pagingItems = if (selectedTab == 0) documents else lines

    A101SosScaffold(
        topBar = {
            SosTopAppBar(
                title = "${viewState.storeCode} - ${viewState.storeName}",
                centerTitle = false,
                navigationIcon = { SosNavigateBack(onClick = onNavigateBack) },
                elevation = 0.dp
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Tab positions match the checks below: 0 is documents and 1 is lines.
            TabRow(selectedTabIndex = selectedTab, backgroundColor = Color.White) {
                listOf(
                    R.string.invoice_tab_title_document_cancellations,
                    R.string.invoice_tab_title_line_cancellations
                ).forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        text = { Text(stringResource(title)) },
                        selectedContentColor = MaterialTheme.colors.primary
                    )
                }
            }
            // Also shown while the store header is loading, not only while the selected list
            // refreshes.
            SosLoadingBar(
                isDisplayed = viewState.isStoreDetailsLoading ||
                    pagingItems?.loadState?.refresh is LoadState.Loading
            )
            // The empty message appears only after a refresh has finished with zero items. While
            // loading, or after a refresh error, the else branch draws an empty list instead.
            if (pagingItems != null && pagingItems.itemCount == 0 &&
                pagingItems.loadState.refresh is LoadState.NotLoading
            ) {
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_invoice_cancelled_documents,
                    title = stringResource(
                        if (selectedTab == 0) R.string.invoice_empty_document_cancellations_title
                        else R.string.invoice_empty_line_cancellations_title
                    ),
                    descText = stringResource(
                        if (selectedTab == 0) R.string.invoice_empty_document_cancellations_message
                        else R.string.invoice_empty_line_cancellations_message
                    ),
                    isVisibleButton = false
                )
            } else if (pagingItems != null) {
                // Read once here and shared by every row.
                val jobTitle = stringResource(R.string.invoice_job_title_cashier)
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Placeholder positions come through as null and draw nothing.
                    items(pagingItems) { document ->
                        document?.let {
                            // On tab 1 the same row renders in its lines-only form.
                            CancelledDocumentRowItem(
                                items = it.items,
                                invoiceCode = it.invoiceCode,
                                issuer = it.issuer,
                                jobTitle = jobTitle,
                                date = it.date,
                                time = it.time,
                                isLinesOnly = selectedTab == 1
                            )
                        }
                    }
                }
            }
        }
    }
}
