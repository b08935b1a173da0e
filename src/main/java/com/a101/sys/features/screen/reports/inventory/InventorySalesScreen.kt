/*
 * Renders a store's inventory sales report from a view model. InventorySalesScreen collects
 * `uiState`, a LoomisReportViewState, and passes it to Content. Content shows a loading bar and
 * the store code, then either one bordered card or an empty-state message. The card holds
 * label/value rows built from the first payload entry only. A separate collector on `uiEvent`
 * opens or closes a modal bottom sheet for the error message, and the sheet's button calls
 * `onClearErrorMessage`.
 */
package com.a101.sys.features.screen.reports.inventory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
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
import androidx.compose.runtime.LaunchedEffect
import com.a101.sys.R
import com.a101.sys.data.model.storereports.InventorySalesResponse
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
import com.a101.sys.utils.extensions.yyyyMMddToDDMMyyyy
import kotlinx.coroutines.launch

@Composable
private fun Content(state: LoomisReportViewState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is always part of the layout, and `isLoading` alone decides whether it shows. It
        // therefore sits above the store code in every state.
        SosLoadingBar(isDisplayed = state.isLoading)

        SosText(text = "Mağaza Kodu: ${state.storeCode}",
            modifier = Modifier,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.captionMedium()
        )

        Spacer(modifier = Modifier.height(20.dp))

        // While loading, nothing below the spacer is drawn, so neither the card nor the empty
        // message appears before data arrives.
        if (!state.isLoading) {
            // A null `inventoryData` or a null `payload` counts as size 0 and falls through to the
            // empty message. A payload of three entries still produces a single card, because the
            // card reads only the first entry.
            if ((state.inventoryData?.payload?.size ?: 0) > 0) {
                // `let` provides a non-null local for the card. A smart cast on the state property
                // is not relied on here.
                state.inventoryData?.let {
                    InventoryRowItemContainer(response = it)
                }
            } else {
                SosText(
                    text = stringResource(R.string.report_inventory_empty),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxSize()
                        .wrapContentSize(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.captionMedium()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContentPreview() {
    A101SOSTheme {

    }
}

/**
 * Lays out one label/value pair: the label on the left in `caption` style and the value pushed
 * right in medium caption style. The optional divider is emitted after the Row, so it lands in the
 * caller's layout just below the row rather than inside it.
 */
@Composable
fun InventoryAndEnergyRowItem(
    modifier: Modifier = Modifier,
    leadingText: String,
    trailingText: String,
    isDividerVisible: Boolean = true
) {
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
            style = MaterialTheme.typography.captionMedium()
        )
    }

    if (isDividerVisible) {
        SosDivider(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Each row re-reads `payload?.firstOrNull()`, so only the first entry is shown. Every value passes
 * through `toString()`, so numbers appear exactly as their default string form, with no locale
 * formatting or rounding.
 */
@Composable
fun InventoryContentContainer(
    modifier: Modifier,
    data : InventorySalesResponse
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_date),
            trailingText = data.payload?.firstOrNull()?.inventoryDate.toString().yyyyMMddToDDMMyyyy()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_start_date),
            trailingText = data.payload?.firstOrNull()?.inventoryStartDate.toString().yyyyMMddToDDMMyyyy()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_sales_revenue),
            trailingText = data.payload?.firstOrNull()?.salesRevenue.toString()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_diffrent),
            trailingText = data.payload?.firstOrNull()?.differenceAmount.toString()
        )

        // Percentage rows put the sign in front of the value, so a `differenceRevenue` of 2.5
        // displays as "%2.5".
        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_diffrent_turnover),
            trailingText = "%" + data.payload?.firstOrNull()?.differenceRevenue.toString()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_waste_turnover),
            trailingText = "%" + data.payload?.firstOrNull()?.lostRevenue.toString()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_partial_amount),
            trailingText = data.payload?.firstOrNull()?.partialAmount.toString()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_partial_turnover),
            trailingText = "%" + data.payload?.firstOrNull()?.partialRevenue.toString()
        )

        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_diff_waste_partial),
            trailingText = data.payload?.firstOrNull()?.differenceLostPartialAmount.toString()
        )

        // Only this final row disables its divider, so the card ends without a trailing line.
        InventoryAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.inventory_diff_waste_partial_turnover),
            trailingText = "%" + data.payload?.firstOrNull()?.differenceLostPartialRevenue.toString(),
            isDividerVisible = false
        )
    }
}

/**
 * The opt-in is needed for the Material `Surface` overload that takes `onClick`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InventoryRowItemContainer(
    response: InventorySalesResponse
) {
    Surface(
        onClick = {  },
        modifier = Modifier.fillMaxWidth().background(color = Color.White, shape = MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(width = 1.dp, color = SosColors.lightGrayishBlue),
        elevation = 2.dp,
    ) {
        InventoryContentContainer(
            modifier = Modifier
                .padding(16.dp),
            data = response
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InventorySalesScreen(
    viewModel: InventorySalesViewModel,
    navigateToBack: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Each new state emitted by the view model recomposes the screen through this delegated value.
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. `skipHalfExpanded` makes `show()` go straight to fully expanded,
    // with no half-open stop.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The effect is keyed on the event flow, so collection restarts only if `uiEvent` becomes a
    // different instance. It is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when(it) {
                    is InventorySalesReportViewEvent.ShowMessage -> {
                        // `show()` and `hide()` suspend while the sheet animates. Launching them
                        // in the composition scope keeps the collector free to receive the next
                        // event without waiting for the animation.
                        coroutineScope.launch { modalSheetState.show() }
                    }
                    is InventorySalesReportViewEvent.HideMessage -> {
                        coroutineScope.launch { modalSheetState.hide() }
                    }
                    else -> {}
                }
            }
        }
    }

    // The sheet's title and message come from `errorMessage` when it is present; otherwise generic
    // string resources are used. The sheet content is composed even while hidden, so it always
    // reflects the latest state.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title
                    ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message
                    ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                onClick = { viewModel.onClearErrorMessage() },
                icon = R.drawable.ic_rectangle_error
            )
        },
        sheetState = modalSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The scaffold sits inside the bottom-sheet layout, so the sheet slides over the whole
        // screen, top bar included. The back icon simply invokes `navigateToBack`.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.piecemal_inventory_sales_revenue),
                    centerTitle = false,
                    navigationIcon = { SosNavigateBack(onClick = navigateToBack) },
                    actions = {},
                    elevation = 0.dp
                )
            },
            content = {
                Content(state = viewState)
            }
        )
    }
}
