/*
 * Renders the energy monitoring report screen. The top composable collects the view model's state
 * and its one-off events, and passes the state to a private body. That body shows a loading bar, a
 * header, and then either a card list or an empty state. Events open or close a modal error sheet,
 * or call the unauthorized and forbidden callbacks, and the sheet's button reports back through
 * onClearErrorMessage. isHeaderHidden runs through both levels: it removes the top app bar and
 * moves the report title into the body.
 */
package com.a101.sys.features.screen.reports.energymonitoring

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportDTO
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.loomis.LoomisAndEnergyRowItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.convertMoney
import com.a101.sys.utils.extensions.reportHeader
import com.a101.sys.utils.extensions.replaceDotToComma
import kotlinx.coroutines.launch

/**
 * Entry composable that wires the view model to the UI and leaves navigation to its callers
 * through navigateToBack, unauthorized and forbidden.
 */
@Composable
fun EnergyMonitoringReportScreen(
    viewModel: EnergyMonitoringReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes the screen each time uiState emits, so Content always draws the
    // latest snapshot.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()

    // The sheet starts hidden and opens only when a ShowMessage event arrives, so a screen with no
    // error never shows it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // The effect is keyed on the uiEvent flow instance, so collection starts once and restarts
    // only if the view model exposes a different flow. It is cancelled when the screen leaves
    // composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                if(event is EnergyMonitoringViewEvent.ShowMessage) {
                    // show() suspends until its animation finishes. Launching it in the remembered
                    // scope returns at once, so the collector can take the next event, such as a
                    // HideMessage, without waiting.
                    scope.launch { sheetState.show() }
                } else if(event is EnergyMonitoringViewEvent.Unauthorized)
                    // The callbacks run directly inside the collector coroutine. Any navigation
                    // they trigger happens while collection is still active.
                    unauthorized()
                else if(event is EnergyMonitoringViewEvent.Forbidden)
                    forbidden()
                else if(event is EnergyMonitoringViewEvent.HideMessage) {
                    scope.launch { sheetState.hide() }
                }
            }
        }
    }

    // The sheet wraps the whole scaffold, so when open it covers both the app bar and the report
    // body.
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
        sheetState = sheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The top bar lambda draws nothing when isHeaderHidden is true, which leaves the title to
        // Content.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if(!isHeaderHidden)
                    SosTopAppBar(
                        title = stringResource(R.string.report_energy_monitoring_title),
                        navigationIcon = { SosNavigateBack(onClick = navigateToBack) },
                        actions = {}
                    )
            },
        ) {
            Content(viewState, isHeaderHidden)
        }
    }
}

/**
 * Lays out one state snapshot from top to bottom. The loading bar comes first, then the header
 * variant, then the data area.
 */
@Composable
private fun Content(
    uiState: EnergyMonitoringReportViewState,
    isHeaderHidden: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The loading bar is placed unconditionally. The isDisplayed flag decides whether it
        // shows, so the rest of the column does not depend on it.
        SosLoadingBar(isDisplayed = uiState.isLoading)

        // With the app bar hidden, the title moves here, centred between two 20 dp spacers. The
        // store code caption is not shown in this case.
        if(isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_energy_monitoring_title),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            // With the app bar visible, only the store code appears, as a caption followed by a 20
            // dp gap.
            SosText(
                text = "${stringResource(R.string.store_code)}: ${uiState.storeCode}",
                modifier = Modifier,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.captionMedium()
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        // A null list draws nothing below the header, an empty list draws the no-data body, and a
        // list with entries draws one card per entry.
        uiState.energyReportData?.let { data ->
            if(data.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // orEmpty() turns the nullable property into a List for items(). Inside this
                    // branch it holds the same entries as data.
                    items(uiState.energyReportData.orEmpty()) { item ->
                        EnergyMonitoringRowItemContainer(data = item)
                    }
                }
            } else {
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_energy_no_data,
                    title = stringResource(R.string.energy_monitoring_nodata_header),
                    descText = stringResource(R.string.energy_monitoring_nodata_text)
                )
            }
        }

    }
}

/**
 * Wraps one report entry in a bordered, elevated card that fills the width.
 */
@Composable
private fun EnergyMonitoringRowItemContainer(data: StoreEnergyMonitoringReportDTO) {
    val defaultCardShape = MaterialTheme.shapes.medium
    // The white background uses the same medium shape as the card, so the fill follows its rounded
    // corners.
    Card(
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, defaultCardShape),
        shape = defaultCardShape,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp
    ) {
        EnergyMonitoringContentContainer(
            modifier = Modifier,
            data = data
        )
    }
}

/**
 * Public layout of one entry's eight labelled rows. The caller passes the modifier, so the same
 * rows can appear outside the card.
 */
@Composable
fun EnergyMonitoringContentContainer(
    modifier: Modifier,
    data: StoreEnergyMonitoringReportDTO,
    visibleItemCount: Int? = null
) {
    // The caller's modifier is applied first, then full width and 16 dp padding, so outer spacing
    // from the caller stays outside this padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_invoice_id_title),
            trailingText = data.invoiceId
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_first_read_date_title),
            trailingText = data.firstRead
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_last_read_date_title),
            trailingText = data.lastRead
        )

        // The day count is shown as a plain toString() with no locale formatting.
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_total_days_title),
            trailingText = data.consumptionDayCount.toString()
        )

        // The monthly kW figure goes through convertMoney. The daily and per-area figures below
        // only pass through replaceDotToComma, so the two groups can be formatted differently.
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_monthly_consumption_kw_title),
            trailingText = data.consumptionKW.toString().convertMoney()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_daily_consumption_kw_title),
            trailingText = data.dailyconsumptionKW.toString().replaceDotToComma()
        )

        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_daily_consumption_kw_title2),
            trailingText = data.consumptionM2KW.toString().replaceDotToComma()
        )

        // The last row passes its fourth argument explicitly as false
        LoomisAndEnergyRowItem(
            modifier = Modifier.padding(top = 8.dp),
            leadingText = stringResource(R.string.energy_monitoring_consumption_tl_title),
            trailingText = data.consumptionTL.toString().convertMoney(),
            isDividerVisible = false
        )

    }
}
