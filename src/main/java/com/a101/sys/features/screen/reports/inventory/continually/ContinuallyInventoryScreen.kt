/*
 * Shows a report screen that lists per-store inventory records and shows an error bottom sheet
 * when the view model asks for it. `viewModel.uiState` is collected as state and passed to
 * `Content`, which lays each payload entry out as a bordered card of label/value rows. A separate
 * event flow drives the bottom sheet: `ShowMessage` opens it and `HideMessage` closes it. The
 * sheet's text is read from the same state. `isHeaderHidden` chooses between a top app bar with a
 * back button and a centred title drawn inside the content.
 */
package com.a101.sys.features.screen.reports.inventory.continually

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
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
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("FunctionName")
fun ContinuallyInventoryScreen(
    viewModel: ContinuallyInventoryViewModel,
    navigateToBack: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    // Remembered so the same scaffold state survives recomposition; it is only handed on to
    // `A101SosScaffold`.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // Every new `uiState` emission recomposes this function, so the loading bar, the sheet text
    // and the list all read one snapshot.
    val viewState by viewModel.uiState.collectAsState()
    val scope: CoroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so nothing shows until a `ShowMessage` event arrives. With
    // `skipHalfExpanded` set, `show()` goes straight to fully expanded instead of stopping half
    // way.
    val modalState: ModalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

    // Keyed on the event flow object, so collection restarts only if the view model exposes a
    // different flow. It is cancelled when this composable leaves the composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        // Collect the events in a child coroutine of the effect scope
        launch {
            viewModel.uiEvent.collect { event: InventorySalesReportViewEvent ->
                when (event) {
                    is InventorySalesReportViewEvent.ShowMessage -> {
                        // `show()` and `hide()` suspend until their animation ends. Running them
                        // in a separate coroutine lets the collector take the next event at once
                        // instead of waiting for the animation.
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

    // If `errorMessage` is null, both title and message fall back to generic resource strings, so
    // the sheet always has text. The OK button only calls `onClearErrorMessage`; nothing here
    // hides the sheet directly, so closing depends on a `HideMessage` event.
    ModalBottomSheetLayout(
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetState = modalState,
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(
                    id = R.string.error_message_text_title
                ),
                message = viewState.errorMessage?.message ?: stringResource(
                    id = R.string.error_message_text
                ),
                buttonText = stringResource(id = R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = viewModel::onClearErrorMessage
            )
        }
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(id = R.string.report_continueally_inventory_title),
                        navigationIcon = {
                            SosNavigateBack(onClick = { navigateToBack() })
                        },
                        actions = {}
                    )
                }
            },
            content = {
                Content(
                    state = viewState,
                    isHeaderHidden = isHeaderHidden
                )
            }
        )
    }
}

/**
 * Lays out the optional inline title and then the scrolling list of inventory cards.
 */
@Composable
private fun Content(state: LoomisReportViewState, isHeaderHidden: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SosLoadingBar(isDisplayed = state.isLoading)

        // Vertical space before the list depends on the flag. When hidden it is 20 + title + 20 +
        // 12 dp; when shown it is only the 12 dp spacer below.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))

            SosText(
                text = stringResource(R.string.report_continueally_inventory_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Cards are 8 dp apart, and the list has 8 dp side and 16 dp top/bottom padding inside the
        // column's own 16 dp horizontal padding.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
        ) {
            // A null `piecemalData` or a null `payload` becomes an empty list, so the list draws
            // no cards instead of failing.
            items(items = state.piecemalData?.payload ?: emptyList()) { data ->
                InventoryRowItemContainer(data)
            }
        }
    }
}

/**
 * Wraps one record in a card with the theme's medium shape, a 1 dp light border and 2 dp
 * elevation, painted white behind the same shape.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InventoryRowItemContainer(data: InventoryPiecemealResponse.Payload?) {

    Surface(
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(width = 1.dp, color = SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        InventoryContentContainer(
            modifier = Modifier.padding(16.dp),
            data
        )
    }
}

/**
 * Draws the eight labelled fields of one record, top to bottom, each through
 * `InventoryAndEnergyRowItem`.
 */
@Composable
fun InventoryContentContainer(
    modifier: Modifier,
    data: InventoryPiecemealResponse.Payload?
) {
    // The caller's modifier comes first and this adds another 16 dp. Called from the card, which
    // already passes 16 dp padding, the rows therefore sit 32 dp in from the border.
    Column(
        modifier = modifier.fillMaxWidth().padding(all = 16.dp)
    ) {
        // One modifier is shared by all rows. Each row gets 8 dp on top plus the row's own 8 dp at
        // the bottom, so about 16 dp separates one row's text from the next.
        val defaultModifier = Modifier.padding(top = 8.dp)
        // Each value goes through safe calls, `toString()` and `orEmpty()`. A null record or a
        // null field shows an empty value, never the text "null".
        InventoryAndEnergyRowItem(
            modifier = defaultModifier, leadingText = stringResource(id = R.string.store_code),
            trailingText = data?.storeCode?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.store_name),
            trailingText = data?.storeName?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.calendar_title),
            trailingText = data?.yearMonth?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.store_condition),
            trailingText = data?.storageCondition?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.piecemal_inventory_waste_turnover),
            trailingText = data?.lostAmount?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.piecemal_inventory_diffrent),
            trailingText = data?.differenceAmount?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.piecemal_inventory_sales_revenue),
            trailingText = data?.salesRevenue?.toString().orEmpty()
        )

        InventoryAndEnergyRowItem(
            modifier = defaultModifier,
            leadingText = stringResource(id = R.string.currency_unit),
            trailingText = data?.currencyUnit?.toString().orEmpty()
        )
    }
}

/**
 * Label and value are placed at opposite ends of one line, with an optional divider drawn after
 * the row.
 */
@Composable
fun InventoryAndEnergyRowItem(
    modifier: Modifier = Modifier,
    leadingText: String,
    trailingText: String,
    isDividerVisible: Boolean = true
) {
    // `SpaceBetween` pushes the label left and the value right; the 8 dp spacer keeps a minimum
    // gap when both texts are long.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SosText(
            text = leadingText,
            style = MaterialTheme.typography.caption
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The value uses a different typography style from the caption label, so the two stand
        // apart on the same line.
        SosText(text = trailingText, style = MaterialTheme.typography.captionMedium())
    }

    // The divider is emitted outside the `Row`, so it stacks below the row in the parent `Column`.
    // Because the default is true, every one of the eight rows, including the last, gets one.
    if (isDividerVisible) {
        SosDivider(modifier = Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
fun ContentPreview() {
    A101SOSTheme {
    }
}
