/*
 * Renders a store's financial turnover report from a view model's state flow, and reacts to the
 * view model's event flow by showing or hiding an error bottom sheet or by handing off
 * unauthorized and forbidden cases to the caller. The screen wraps a scaffold in a modal sheet
 * layout, and `Content` draws the store code, the last update time and a lazy list of cards. The
 * list starts with a total card and has one card per safe entry. Every card is a bordered
 * `Surface` around `FinancialInstantTurnoverContentContainer`. `isHeaderHidden` moves the report
 * title from the top bar into the body.
 */
package com.a101.sys.features.screen.reports.financialturnover

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.turnoverDate
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.overlineRegular
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * The caller supplies the navigation callbacks; `unauthorized` and `forbidden` run only when the
 * matching event arrives from `viewModel.uiEvent`.
 */
@ExperimentalMaterialApi
@Composable
fun FinancialTurnoverReportScreen(
    viewModel: FinancialTurnoverReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Every new `uiState` value recomposes the screen, so the sheet text and `Content` always
    // reflect the latest state.
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // `skipHalfExpanded` makes `show()` go straight from Hidden to fully expanded, with no
    // half-open stop.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Keyed on the event flow itself, so collection restarts only if the view model exposes a
    // different flow instance. Sheet `show()` and `hide()` suspend until their animation ends, so
    // they are launched separately and do not stall the collector. Events not matched here are
    // ignored.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { action: FinancialTurnoverReportViewEvent ->
                when (action) {
                    is FinancialTurnoverReportViewEvent.ShowMessage -> coroutineScope.launch { modalSheetState.show() }
                    is FinancialTurnoverReportViewEvent.HideMessage -> coroutineScope.launch { modalSheetState.hide() }
                    is FinancialTurnoverReportViewEvent.Unauthorized -> unauthorized()
                    is FinancialTurnoverReportViewEvent.Forbidden -> forbidden()
                    else -> Unit
                }
            }
        }
    }
    // When `errorMessage` or either of its fields is null, the sheet falls back to the generic
    // error title and text. The OK button only calls `onClearErrorMessage`; in this code the sheet
    // is closed only by a `HideMessage` event.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = viewModel::onClearErrorMessage
            )
        },
        sheetState = modalSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if(!isHeaderHidden){
                    SosTopAppBar(
                        title = stringResource(R.string.report_financial_turnover_title),
                        centerTitle = false,
                        navigationIcon = { SosNavigateBack(navigateToBack::invoke) },
                        actions = {},
                        elevation = 0.dp
                    )
                }
            },
            content = { Content(viewState, isHeaderHidden) }
        )

    }
}

@Composable
private fun Content(
    state: FinancialTurnoverReportViewState,
    isHeaderHidden: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ){
        // Placed first so the loading indicator sits above the title and the rows while
        // `isLoading` is true.
        SosLoadingBar(state.isLoading)
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_financial_turnover_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosText(
                text = "${stringResource(R.string.store_code)}: ${state.storeCode}",
                modifier = Modifier,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.captionMedium()
            )
            // The last update time comes only from the first safe entry's `lastTransactionDate`.
            // If the data, the list or that date is null, or the list is empty, the label is
            // followed by nothing.
            SosText(
                text = "${stringResource(R.string.financial_turnover_last_update_title)} ${state.financialTurnoverData?.storeInstantSafeTurnover?.firstOrNull()?.lastTransactionDate?.turnoverDate() ?: ""}",
                modifier = Modifier,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.overlineRegular()
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The total card is always the first item, even before data arrives; missing values
            // show as empty strings.
            item {
                FinancialReportStoreRowItem(
                    title = stringResource(R.string.total),
                    price = state.financialTurnoverData?.safesTotalTurnover ?: "",
                    totalTicketCount = state.totalTicketCount ?: ""
                )
            }
            // This extra item adds to the list's 16.dp spacing on both sides, so the total card
            // and the first safe card end up 16 + 16 + 16 = 48.dp apart. With no safe entries, the
            // total card stands alone.
            if (!state.financialTurnoverData?.storeInstantSafeTurnover.isNullOrEmpty()) {
                item { Spacer(modifier = Modifier.height(16.dp)) }
            }
            // One card per safe entry, in list order. A null `safebox`, `total` or
            // `transactionCount` is shown as an empty string rather than skipped.
            items(state.financialTurnoverData?.storeInstantSafeTurnover ?: emptyList()) { item ->
                FinancialReportStoreRowItem(
                    title = item.safebox ?: "",
                    price = item.total ?: "",
                    totalTicketCount = item.transactionCount ?: ""
                )
            }
        }
    }
}

/**
 * Full-width bordered card; the values are passed through unchanged, and all formatting is done by
 * the container.
 */
@Composable
internal fun FinancialReportStoreRowItem(
    title: String,
    price: String,
    totalTicketCount: String
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue)
    ){
        FinancialInstantTurnoverContentContainer(
            modifier = Modifier,
            title = title,
            price = price,
            totalTicketCount = totalTicketCount,
        )
    }
}

/**
 * Fixed 150.dp width with hard-coded values; in this file it is shown only by
 * `RegionRowItemPreview`.
 */
@Composable
internal fun RegionRowItem() {
    Surface(
        modifier = Modifier
            .width(150.dp),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue)
    ){
        FinancialInstantTurnoverContentContainer(
            modifier = Modifier,
            title = "GELIR",
            price = "2,443,469.72",
            totalTicketCount = "12308"
        )
    }
}

/**
 * `isCentered` only switches the outer column's vertical arrangement; every call in this file
 * leaves it at its `false` default.
 */
@Composable
fun FinancialInstantTurnoverContentContainer(
    modifier: Modifier,
    title: String,
    price: String,
    totalTicketCount: String,
    isCentered: Boolean = false
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = if (isCentered) Arrangement.Center else Arrangement.Top
    ) {
        // Title and price are centred horizontally, while the divider and ticket row below span
        // the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosText(
                text = title,
                style = MaterialTheme.typography.h6
            )
            // The price string is not parsed or formatted, only prefixed with the lira sign. For
            // example, "293,573.04" is shown as "₺293,573.04", and an empty price shows the sign
            // alone.
            SosText(
                text = "\u20ba".plus(price),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.h4
            )
        }
        // The 30.dp gap above the divider and the 16.dp gap below it separate the amount from the
        // ticket count row.
        Spacer(modifier = Modifier.height(30.dp))
        SosDivider(
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // `SpaceBetween` pins the fixed label to the left edge and the count to the right edge,
        // whatever the count's length.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = "Toplam Fi\u015f Adedi:",
                style = MaterialTheme.typography.caption
            )
            SosText(
                text = totalTicketCount,
                style = MaterialTheme.typography.captionMedium()
            )
        }
    }
}

/**
 * Preview of a single store card with sample values inside the app theme.
 */
@Preview
@Composable
private fun FinancialReportStoreRowItemPreview() {
    A101SOSTheme {
        FinancialReportStoreRowItem(
            title = "Z Raporu",
            price = "293,573.04",
            totalTicketCount = "3070"
        )
    }
}

/**
 * Preview of the fixed-width region card.
 */
@Preview
@Composable
private fun RegionRowItemPreview() {
    A101SOSTheme(false) {
        RegionRowItem()
    }
}
