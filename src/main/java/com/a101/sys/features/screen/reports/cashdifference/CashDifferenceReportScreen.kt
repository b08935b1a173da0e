/*
 * Shows a store's cash difference report, turning view model state into a list of cards and view
 * model events into bottom sheet and navigation actions. CashDifferenceReportScreen collects
 * uiState as Compose state and passes it to Content, which lays out a loading bar, a header and
 * one card per report entry. Each card holds CashDifferenceContentContainer, which renders an
 * entry's fields as label–value rows. A single LaunchedEffect collects uiEvent at the same time,
 * showing or hiding the error sheet or calling the caller's unauthorized and forbidden callbacks.
 * The isHeaderHidden flag is shared by the scaffold and Content, so the title appears either in
 * the top bar or inside the content, never in both.
 */
package com.a101.sys.features.screen.reports.cashdifference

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportDTO
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.loomis.LoomisAndEnergyRowItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.addCurrency
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Entry composable for the report; the caller supplies the view model plus callbacks for going
 * back and for unauthorized and forbidden responses. Set isHeaderHidden to true to drop the top
 * app bar and draw the title inside the content instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CashDifferenceReportScreen(
    viewModel: CashDifferenceReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // Delegated with by, so each new uiState value recomposes the screen with the latest state.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHalfExpanded makes show() open it fully rather than
    // stopping half way.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // - Event Collection Launch
    LaunchedEffect(viewModel.uiEvent) {
        // Keyed on viewModel.uiEvent, so collection restarts only if the event stream object
        // changes, not on every recomposition.
        launch {
            // The when branches cover ShowMessage, HideMessage, Unauthorized and Forbidden; any
            // other event is ignored.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is CashDifferenceReportViewEvent.ShowMessage -> {
                        // show() and hide() suspend until the sheet animation finishes, so they
                        // run in their own coroutine and the collector can take the next event
                        // without waiting.
                        scope.launch {
                            modalState.show()
                        }
                    }

                    is CashDifferenceReportViewEvent.HideMessage -> {
                        scope.launch {
                            modalState.hide()
                        }
                    }

                    is CashDifferenceReportViewEvent.Unauthorized -> {
                        // Navigation decisions are left to the caller; the screen only forwards
                        // these events.
                        unauthorized()
                    }

                    is CashDifferenceReportViewEvent.Forbidden -> {
                        forbidden()
                    }
                }
            }
        }
    }


    // The error sheet is composed around the whole scaffold so that it slides up over both the top
    // bar and the content.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(R.string.error_message_text),
                message = stringResource(R.string.error_message_text),
                buttonText = stringResource(R.string.modal_button_text),
                icon = R.drawable.ic_rectangle_error,
                onClick = viewModel::onClearErrorMessage
            )
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft

    ) {
        // The topBar lambda emits nothing when isHeaderHidden is true, so the content then starts
        // at the top of the scaffold.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    SosTopAppBar(
                        title = stringResource(R.string.report_cash_difference_title),
                        navigationIcon = { SosNavigateBack(navigateToBack) }
                    )
                }
            },
            content = {
                Content(viewState, isHeaderHidden)
            }
        )
    }
}

/**
 * Lays out the report body in a column with a loading bar, then either a centred title or a store
 * code line, then the list of entry cards.
 */
@Composable
private fun Content(state: CashDifferenceReportViewState, isHeaderHidden: Boolean) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Receives state.isLoading and sits above the header, so loading shows without moving the
        // list below it.
        SosLoadingBar(state.isLoading)

        // With the top bar hidden, the title is drawn here between two 20.dp spacers so the screen
        // is still labelled. Otherwise the title is already in the top bar, and this spot shows
        // the store code instead.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_cash_difference_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = "${stringResource(R.string.store_code)}: ${state.storeCode}",
                    modifier = Modifier,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.captionMedium()
                )
            }
        }


        // wrapContentHeight lets a short list take only the height it needs, and spacedBy puts
        // 16.dp between cards but not before the first or after the last.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null cashDifferenceData is treated as an empty list, so the screen shows no cards
            // instead of failing.
            items(items = state.cashDifferenceData ?: listOf()) {
                EnergyMonitoringRowItemContainer(it)
            }
        }

    }
}

/**
 * Wraps one report entry in a white, bordered, raised card that uses the theme's medium shape for
 * both its background and its outline.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EnergyMonitoringRowItemContainer(dto: StoreCashDifferenceReportDTO) {
    val shape = MaterialTheme.shapes.medium

    Card(
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape),
        shape = shape,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        CashDifferenceContentContainer(Modifier, dto)
    }

}

/**
 * Renders the eight fields of one StoreCashDifferenceReportDTO as label–value rows, each with 8.dp
 * of top padding. It is public and takes a modifier, so it can also be used outside a card.
 */
@Composable
fun CashDifferenceContentContainer(modifier: Modifier, data: StoreCashDifferenceReportDTO) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_date_title),
            trailingText = data.date
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_total_cash_title),
            trailingText = data.totalCash.addCurrency()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_total_day_cash_title),
            trailingText = data.totalDayCash.addCurrency()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_difference_cash_title),
            trailingText = data.differenceCash.addCurrency()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_questionable_cash_title),
            trailingText = data.questionableCash.addCurrency()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_central_cash_register),
            trailingText = data.totalSapCashv2.addCurrency()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_central_cash),
            trailingText = data.differenceCashSapCashv2.addCurrency()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.cash_difference_difference_questionable_cash_title),
            trailingText = data.differenceQuestionableCash.addCurrency(),
            isDividerVisible = false
        )
    }

}
