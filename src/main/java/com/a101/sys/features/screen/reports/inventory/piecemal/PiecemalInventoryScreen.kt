/*
 * Renders the piecemeal inventory report as a scrollable list of cards, one for each payload entry
 * in the view model's state, and shows errors in a modal bottom sheet. PiecemalInventoryScreen
 * collects uiState for rendering and uiEvent for sheet visibility, then hands the state to
 * Content, which builds the list. Each card is an InventoryRowItemContainer that wraps
 * InventoryContentContainer, and that container stacks twelve label/value rows built by
 * InventoryAndEnergyRowItem. When isHeaderHidden is true, the top app bar is dropped and Content
 * draws the title inline instead.
 */
package com.a101.sys.features.screen.reports.inventory.piecemal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState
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
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import com.a101.sys.utils.extensions.yyyyMMddToDDMMyyyy
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PiecemalInventoryScreen(viewModel: PiecemalInventoryViewModel, navigateToBack: () -> Unit, isHeaderHidden: Boolean = false) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight from hidden to fully expanded, so the error sheet
    // never stops halfway.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Keyed on the uiEvent flow instance, so collection starts once and restarts only if the view
    // model exposes a different flow object.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is InventorySalesReportViewEvent.ShowMessage -> {
                        // show() and hide() suspend while the sheet animates, so each runs in its
                        // own coroutine and the collector can take the next event at once.
                        scope.launch { modalState.show() }
                    }

                    is InventorySalesReportViewEvent.HideMessage -> {
                        scope.launch { modalState.hide() }
                    }
                }
            }
        }
    }
    SosLoadingBar(isDisplayed = viewState.isLoading)

    // The sheet content is always composed, and only modalState decides whether it is visible. A
    // null errorMessage falls back to the generic title and text resources, so the sheet still has
    // something to show.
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
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (isHeaderHidden.not()) {
                    SosTopAppBar(
                        title = stringResource(R.string.report_piecemal_inventory_title),
                        navigationIcon = { SosNavigateBack(onClick = navigateToBack) },
                        actions = {}
                    )
                }
            },
            content = {
                Content(viewState = viewState, isHeaderHidden)
            }
        )
    }
}

@Composable
@Preview("Piecemal Inventory", showBackground = true)
fun ContentPreview() {
    A101SOSTheme {  }
}

@Composable
private fun Content(viewState: LoomisReportViewState, isHeaderHidden: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SosLoadingBar(isDisplayed = viewState.isLoading)
        Spacer(modifier = Modifier.height(12.dp))
        // With the header hidden, the list starts below 12 + 20 dp of spacing, the centred title,
        // and another 20 dp.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_piecemal_inventory_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // When piecemalData or its payload is null, no items are added and the list stays
            // empty rather than failing. Otherwise each payload entry becomes one card, spaced 8
            // dp apart.
            viewState.piecemalData?.payload?.let {
                items(it) { model ->
                    InventoryRowItemContainer(model)
                }
            }
        }
    }
}

/**
 * Draws one label on the left and one value on the right, with the space between them split by
 * SpaceBetween. An optional full-width divider goes below the row.
 */
@Composable
fun InventoryAndEnergyRowItem(
    modifier: Modifier = Modifier,
    leadingText: String,
    trailingText: String,
    isDividerVisible: Boolean = true,

    ) {
    // The caller's modifier comes first, so a caller's top padding of 8 dp plus this bottom
    // padding of 8 dp gives each row 16 dp of vertical inset around its text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = leadingText,
            style = MaterialTheme.typography.caption
        )

        SosText(
            text = trailingText,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.captionMedium()
        )
    }
    // The divider sits outside the Row, so it is laid out in the parent Column under the row's
    // bottom padding.
    if (isDividerVisible) {
        SosDivider(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun InventoryContentContainer(modifier: Modifier, payload: InventoryPiecemealResponse.Payload?) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Each row repeats the same top padding, so the rows are evenly spaced, and their order
        // fixes the on-screen order of the report fields.
        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.store_code),
            trailingText = payload?.storeCode.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.store_name),
            trailingText = payload?.storeName.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.calendar_title),
            trailingText = payload?.yearMonth.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.store_condition),
            trailingText = payload?.storageCondition.orEmpty(),
        )

        // The date passes through yyyyMMddToDDMMyyyy only when it is non-null. A missing date
        // skips the call and shows an empty string.
        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_start_date),
            trailingText = payload?.inventoryStartDate?.yyyyMMddToDDMMyyyy().orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_end_date),
            trailingText = payload?.inventoryDate?.yyyyMMddToDDMMyyyy().orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_diffrent),
            trailingText = payload?.differenceAmount.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_waste_turnover),
            trailingText = payload?.lostAmount.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_partial_turnover),
            trailingText = payload?.differenceLostAmount.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_sales_revenue),
            trailingText = payload?.salesRevenue.orEmpty(),
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.piecemal_inventory_diff_waste_partial_turnover),
            trailingText = payload?.differenceLostPartialInventory.orEmpty(),
        )

        // The last row turns off its divider so the card ends without a trailing line.
        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.currency_unit),
            trailingText = payload?.currencyUnit.orEmpty(),
            isDividerVisible = false,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InventoryRowItemContainer(payload: InventoryPiecemealResponse.Payload?) {
    Card(
        onClick = {},
        modifier = Modifier.fillMaxWidth().background(Color.White, MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        InventoryContentContainer(
            modifier = Modifier.padding(16.dp),
            payload = payload
        )
    }
}
