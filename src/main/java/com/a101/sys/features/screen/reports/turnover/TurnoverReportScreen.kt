/*
 * Renders a turnover report: a percentage gauge from the first report entry, a table of people
 * with their start and exit dates, and an error bottom sheet. TurnoverReportScreen collects the
 * view model's state and event flows. Events open or close the sheet or call the unauthorized and
 * forbidden callbacks, while the state is handed to the stateless Content. Content draws the
 * header, gauge, empty state or table, and UserColumnInfo draws each striped table row. The
 * isHeaderHidden flag moves the title from the top app bar into the body and drops the store code
 * row.
 */
package com.a101.sys.features.screen.reports.turnover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.data.model.storereports.ReportPersonInfo
import com.a101.sys.data.model.storereports.StoreTurnoverReportDTO
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.storedetail.components.TurnoverContent
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.overlineRegular
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Connects the view model to the UI: navigateToBack runs from the back icon, unauthorized and
 * forbidden run when the matching events arrive, and isHeaderHidden removes the top bar entirely.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TurnoverReportScreen(
    viewModel: TurnoverReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val viewState: TurnoverReportViewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so the error sheet is only seen after a ShowMessage event opens it.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Keyed on the event flow object, so collection restarts only if the view model exposes a
    // different flow; collect never returns on its own, so it runs until the effect leaves
    // composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is TurnoverReportViewEvent.ShowMessage -> {
                        // show and hide suspend while the sheet animates; launching them in a
                        // separate scope keeps the collector free to take the next event instead
                        // of waiting for the animation.
                        coroutineScope.launch {
                            modalState.show()
                        }
                    }

                    is TurnoverReportViewEvent.HideMessage -> {
                        coroutineScope.launch {
                            modalState.hide()
                        }
                    }

                    is TurnoverReportViewEvent.Unauthorized -> {
                        // The navigation callbacks run directly on the collecting coroutine, with
                        // no sheet change.
                        unauthorized()
                    }

                    is TurnoverReportViewEvent.Forbidden -> {
                        forbidden()
                    }
                }
            }
        }
    }

    // The sheet reads errorMessage from the current state, and a null message or title falls back
    // to the generic string resources. The OK button only calls onClearErrorMessage, so closing
    // the sheet after it relies on a later HideMessage event.
    ModalBottomSheetLayout(
        sheetContent = {
            SosModalBottomSheet(
                title = viewState.errorMessage?.title ?: stringResource(id = R.string.error_message_text_title),
                message = viewState.errorMessage?.message ?: stringResource(id = R.string.error_message_text),
                icon = R.drawable.ic_rectangle_error,
                buttonText = stringResource(id = R.string.button_ok),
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
                if (!isHeaderHidden) {
                    // The title and back button appear only in this bar; with isHeaderHidden the
                    // bar is absent and Content draws the title itself.
                    SosTopAppBar(navigationIcon = {
                        SosNavigateBack(onClick = { navigateToBack() })
                    }, title = stringResource(id = R.string.report_turnover_title),
                        centerTitle = false,
                        actions = {},
                        elevation = 0.dp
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
 * Stateless body that draws everything from the given state, which lets the preview call it
 * without a view model.
 */
@Composable
private fun Content(
    state: TurnoverReportViewState,
    isHeaderHidden: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        // The loading bar is always composed; isLoading decides what it shows.
        SosLoadingBar(state.isLoading)
        // With the header hidden, the report title is centered in the body between two 20dp
        // spacers, and the store code row is left out.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(id = R.string.report_turnover_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            // Header visible: the store code sits at the left and the description title at the
            // right, pushed apart by SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(id = R.string.store_code) + ": " + state.storeCode,
                    modifier = Modifier,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.captionMedium(),
                )
                SosText(
                    text = stringResource(id = R.string.turnover_report_screen_description_title),
                    modifier = Modifier,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.overlineRegular(),
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first entry feeds the gauge: its percent string becomes a 0–1 fraction,
            // e.g. "67" gives 0.67. A null percent, or a null or empty list, draws no gauge, and
            // later entries are ignored.
            state.stockDayListData?.let { list ->
                if (list.isNotEmpty()) {
                    list.first().percent?.toFloat()?.div(100)?.let {
                        TurnoverContent(Modifier, percentage = it)
                    }
                }
            }
        }

        // The empty screen needs both conditions. While loading with no data, the else branch
        // runs, but firstOrNull is null, so only the 60dp spacer is drawn.
        if (!state.isLoading && state.stockDayListData.isNullOrEmpty()) {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_report_no_data_icon,
                title = stringResource(id = R.string.report_no_data_title),
                descText = stringResource(id = R.string.report_no_data_message),
                isVisibleButton = false
            )
        } else {
            Spacer(modifier = Modifier.height(60.dp))
            // The table appears only when the first entry has a non-null person list; an empty
            // list still shows the column header row with no rows below it.
            state.stockDayListData?.firstOrNull()?.reportPersonInfos?.let {
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                        // The header uses the same two equal weights as UserColumnInfo, so the
                        // name column and the two date columns line up with the row cells.
                        Row(modifier = Modifier.weight(1f, true)) {
                            SosText(
                                text = "Ad - Soyad",
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.captionMedium(),
                            )
                        }
                    Row(
                        modifier = Modifier.weight(1f, true),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                            SosText(
                                text = "Giriş Tarihi",
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.captionMedium(),
                            )
                            SosText(
                                text = "Çıkış Tarihi",
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.captionMedium(),
                            )
                    }
                }
                // Lists the same first-entry person list that gated this block, and the elvis to
                // an empty list covers the nullable chain.
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)) {
                    // The index goes to UserColumnInfo only to pick the stripe colour.
                    itemsIndexed(state.stockDayListData?.firstOrNull()?.reportPersonInfos ?: emptyList()) { index, item ->
                        UserColumnInfo(data = item, index)
                    }
                }
            }
        }
    }
}

/**
 * One table row: the name takes the left half and the two dates share the right half, with null
 * fields shown as empty text.
 */
@Composable
fun UserColumnInfo(data: ReportPersonInfo, index: Int) {
   // Even indices are light gray and odd ones white, so rows 0, 2 and 4 are gray and rows 1, 3 and
   // 5 are white.
   val bgColor = if (index % 2 == 0) SosColors.ultraLightGray else SosColors.white
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.weight(1f, true)) {
            SosText(
                text = data.nameSurname ?: "",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionNormal(),
            )
        }
        // SpaceBetween puts the start date at the left edge of this half and the exit date at the
        // right edge, matching the header labels above.
        Row(
            modifier = Modifier.weight(1f, true),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosText(
                text = data.workStartDate ?: "",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium(),
            )
            SosText(
                text = data.exitDate ?: "",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium(),
            )
        }
    }
}

/**
 * Previews Content in landscape with the header shown. The percent "67" draws the gauge at 0.67,
 * and six people fill the table with alternating stripes.
 */
@Composable
@Preview(
    showBackground = false,
    device = "spec:parent=pixel_5,orientation=landscape",
    showSystemUi = false
)
fun PreviewTurnoverReportScreen() {
    A101SOSTheme() {
        Content(
            state = TurnoverReportViewState(
                storeCode = "0000",
                stockDayListData = listOf(
                    StoreTurnoverReportDTO(
                        percent = "67",
                        reportPersonInfos = mutableListOf<ReportPersonInfo>().apply {
                            // The entries repeat the same names and dates, so the preview
                            // exercises striping and scrolling rather than distinct data.
                            add(ReportPersonInfo(
                                nameSurname = "KEMAL YILMAZ",
                                workStartDate = "16.02.2023",
                                exitDate = "24.02.2023"
                            ))
                            add(ReportPersonInfo(
                                nameSurname = "MURAT KAYA",
                                workStartDate = "16.02.2023",
                                exitDate = "24.02.2023"
                            ))
                            add(ReportPersonInfo(
                                nameSurname = "SELİN ARSLAN",
                                workStartDate = "16.02.2023",
                                exitDate = "24.02.2023"
                            ))
                            add(ReportPersonInfo(
                                nameSurname = "KEMAL YILMAZ",
                                workStartDate = "16.02.2023",
                                exitDate = "24.02.2023"
                            ))
                            add(ReportPersonInfo(
                                nameSurname = "MURAT KAYA",
                                workStartDate = "16.02.2023",
                                exitDate = "24.02.2023"
                            ))
                            add(ReportPersonInfo(
                                nameSurname = "SELİN ARSLAN",
                                workStartDate = "16.02.2023",
                                exitDate = "24.02.2023"
                            ))
                        }
                    )
                ),
                errorMessage = null,
                isLoading = false
            ),
            isHeaderHidden = false
        )
    }
}
