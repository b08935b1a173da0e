/*
 * Renders a store's cash report screen. The screen collects the view model's state flow for
 * everything it draws. It collects the one-off event flow to open or close an error bottom sheet
 * and to pass auth failures to the caller's callbacks. The body shows either a top app bar plus a
 * store-code row, or, when the header is hidden, a centred in-content title; a lazy list of cards
 * follows. Each card stacks six label/value rows built by one shared row composable, which draws a
 * divider under every row except the last.
 */
package com.a101.sys.features.screen.reports.loomis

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
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.a101.sys.data.model.storereports.StoreLoomisReportDTO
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
import com.a101.sys.utils.extensions.addCurrency
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.convertMoney
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Connects the view model to the UI: state drives all rendering and events drive the sheet and
 * navigation. When isHeaderHidden is true, there is no top bar and no back button, and the title
 * moves into the content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LoomisReportScreen(
    viewModel: LoomisReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Each new uiState emission recomposes the screen; the error text, loading flag, store code
    // and report rows all come from this one value.
    val viewState by viewModel.uiState.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so nothing appears until a ShowMessage event; skipHalfExpanded
    // makes show() go straight to fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Keyed on the event flow itself, so collection starts once and restarts only if a different
    // flow instance is exposed; leaving composition cancels it.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // show() and hide() suspend until their animation ends, so they run in a separate
            // scope; that keeps this collector free to receive the next event meanwhile.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is LoomisReportViewEvent.ShowMessage -> coroutineScope.launch { bottomSheetState.show() }

                    is LoomisReportViewEvent.HideMessage -> coroutineScope.launch { bottomSheetState.hide() }

                    is LoomisReportViewEvent.Unauthorized -> unauthorized()

                    is LoomisReportViewEvent.Forbidden -> forbidden()
                }
            }
        }
    }
    // The sheet reads viewState, so title and message fall back to generic string resources
    // whenever errorMessage is null. The OK button only calls onClearErrorMessage and does not
    // hide the sheet itself; closing is left to a HideMessage event.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.button_ok),
                icon = R.drawable.ic_rectangle_error,
                onClick = { viewModel.onClearErrorMessage() }
            )
        },
        sheetState = bottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // In headerless mode the topBar slot composes nothing, so the content starts at the top of
        // the scaffold.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                 if(!isHeaderHidden){
                    SosTopAppBar(
                        title = stringResource(R.string.report_loomis_title),
                        centerTitle = false,
                        navigationIcon = {
                            SosNavigateBack(onClick = { navigateToBack() })
                        },
                        actions = {},
                        elevation = 0.dp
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

@Composable
private fun Content(
    state: LoomisReportViewState,
    isHeaderHidden : Boolean
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The loading bar sits above the header and list; the list is still drawn while loading.
        SosLoadingBar(isDisplayed = state.isLoading)

        // Headerless mode shows the title between 20dp spacers. Otherwise the app bar already
        // shows the title, so only the store code is shown here.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_loomis_title),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                SosText(
                    text = (stringResource(R.string.store_code) + ": " + state.storeCode),
                    modifier = Modifier,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.captionMedium()
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null report list is treated as empty, so the list draws no cards instead of
            // failing. Items have no key, so they are tracked by position.
            items(state.loomisReportData ?: emptyList()) { data ->
                LoomisRowItemContainer(
                    data = data
                )
            }
        }
    }
}



/**
 * The preview wraps an empty theme block, so it draws only the themed background.
 */
@Preview(showBackground = true)
@Composable
fun ContentPreview() = A101SOSTheme {}

/**
 * Each report entry becomes one bordered card whose white background follows the same medium shape
 * as the card.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LoomisRowItemContainer(
    data: StoreLoomisReportDTO
) =
    Card(
        onClick = { },
        modifier = Modifier.fillMaxWidth()
            .background(Color.White, MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        // This 16dp padding adds to the container's own 16dp, giving 32dp between the card edge
        // and the text.
        LoomisContentContainer(
            modifier = Modifier.padding(16.dp),
            data = data
        )
    }


@Preview(showBackground = true)
@Composable
fun LoomisRowItemContainerPreview() = A101SOSTheme {}


/**
 * Draws six rows in a fixed order: date, then three cash amounts, then two differences. Each row
 * adds 8dp above through its modifier and 8dp below through the row's own padding.
 */
@Composable
fun LoomisContentContainer(
    modifier: Modifier,
    data: StoreLoomisReportDTO
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(id = R.string.loomis_date_title),
            trailingText = data.date
        )
        // The three plain amounts are formatted with addCurrency directly on their values.
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(id = R.string.loomis_turnover_cash_register_title),
            trailingText = data.yesterdayCash.addCurrency()
        )
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(id = R.string.loomis_store_delivery_statement_title),
            trailingText = data.sentCash.addCurrency()
        )
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(id = R.string.loomis_cash_title),
            trailingText = data.loomisCash.addCurrency()
        )
        // This difference is turned into a string first and then formatted with convertMoney, so
        // it takes a different formatting path from the other amounts.
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(id = R.string.loomis_difference_store_title),
            trailingText = ("${data.differenceLoomisAndStore}").convertMoney()
        )
        // A literal minus sign is always put before the formatted value, whatever that value's own
        // sign is. The divider is turned off so the card ends without a line.
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(id = R.string.loomis_cash_statement_difference_title),
            trailingText = "-${data.differenceLoomisAndYesterday.addCurrency()}",
            isDividerVisible = false
        )

    }
}

/**
 * Shared label/value row. The weights 2.7 and 2.3 split the width 54% to 46%. The value is limited
 * to one line and right-aligned, while the label may wrap. Top alignment keeps the value level
 * with the label's first line.
 */
@Composable
fun LoomisAndEnergyRowItem(
    modifier: Modifier = Modifier,
    leadingText: String,
    trailingText: String,
    isDividerVisible: Boolean = true
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        SosText(
            text = leadingText,
            modifier = Modifier.weight(2.7f),
            style = MaterialTheme.typography.caption
        )

        SosText(
            text = trailingText,
            modifier = Modifier.weight(2.3f),
            style = MaterialTheme.typography.captionMedium(),
            maxLines = 1,
            textAlign = TextAlign.End
        )

    }

    // The divider is emitted after the Row into the caller's layout, so it stacks under the row
    // only when the parent is a Column, as it is in LoomisContentContainer.
    if (isDividerVisible) {
        SosDivider(modifier = Modifier.fillMaxWidth())
    }

}
