/*
 * Renders the EBITDA report screen from a view model. The state flow is collected into `viewState`
 * and passed down to `Content`. `Content` takes the chart series from `getChartBarData()` and the
 * table columns from `state.ebitdaData`. A separate event flow opens or closes the modal error
 * sheet, or calls the unauthorized and forbidden callbacks. `isHeaderHidden` picks between a top
 * app bar with a back button and an inline centred title, and it also sets the chart height.
 */
package com.a101.sys.features.screen.reports.ebitda

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTableScreen
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.LineChartManager
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import kotlinx.coroutines.launch

/**
 * Entry composable for the report. Navigation is delegated: `navigateToBack` goes to the top bar's
 * back button, and `unauthorized`/`forbidden` are called only when the matching event arrives on
 * `uiEvent`.
 */
@Composable
fun EbitdaReportScreen(
    viewModel: EbitdaReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false
) {
    val scaffoldState = rememberScaffoldState()
    // `collectAsState` recomposes the screen on each new state emission, so loading, error text
    // and data all come from this one snapshot.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and opens only through a `ShowMessage` event. `skipHalfExpanded =
    // false` leaves the half-expanded state available.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false
    )

    // Keyed on the event flow instance, so collection starts once and restarts only if
    // `viewModel.uiEvent` returns a different flow. It is cancelled when the screen leaves
    // composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // Events are handled in arrival order. Sheet show and hide are suspending animations,
            // so they run in `scope` rather than in this collector. That way a later event is not
            // held back while the sheet animates.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is EbitdaViewEvent.ShowMessage -> scope.launch { sheetState.show() }
                    is EbitdaViewEvent.HideMessage -> scope.launch { sheetState.hide() }
                    is EbitdaViewEvent.Unauthorized -> unauthorized()
                    is EbitdaViewEvent.Forbidden -> forbidden()
                }
            }
        }
    }

    val bottomSheetShape = shapesOnlyTopRightAndTopLeft


    // The sheet's title and message fall back to generic error strings whenever `errorMessage` or
    // either of its fields is null. The OK button reports back through `onClearErrorMessage()`.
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
        sheetState = sheetState,
        sheetShape = bottomSheetShape,
        content = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    if (!isHeaderHidden) {
                        // The app bar with its back button appears only when the header is not
                        // hidden. In the other case `Content` draws its own centred title instead.
                        SosTopAppBar(
                            title = stringResource(R.string.report_ebitda_title),
                            navigationIcon = {
                                SosNavigateBack(
                                    onClick = navigateToBack
                                )
                            },
                        )
                    }
                }
            ) { padding ->
                Content(
                    state = viewState,
                    list = viewModel.getChartBarData(),
                    isHeaderHidden = isHeaderHidden
                )

            }
        }
    )
}

/**
 * Lays out the loading bar and the header. It then draws either the chart, year row and table, or
 * an empty-state body. Which branch is chosen depends only on whether `list` has entries.
 */
@Composable
private fun Content(
    state: EbitdaReportViewState,
    list: ArrayList<CharData>,
    isHeaderHidden: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn first in every state, so the loading indicator sits above both the data layout and
        // the empty layout.
        SosLoadingBar(state.isLoading)
        // A hidden header means no app bar, so the report title is repeated here, centred between
        // 20dp spacers. Otherwise only the store code line is shown.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_ebitda_title),
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    )
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.reportHeader()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(R.string.store_code) + ": " + state.storeCode,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.captionMedium()
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // An empty chart list shows the no-data body even when `state.ebitdaData` holds table
        // rows.
        if (list.isNotEmpty()) {
            ChartContent(list, isHeaderHidden)

            Spacer(modifier = Modifier.height(32.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The four cells share the row by weight: 0.4 + 1 + 1 + 0.7 = 3.1. The month label
                // therefore gets about 0.4/3.1 ≈ 13% of the width and each year column about 32%.
                SosText(
                    text = stringResource(R.string.report_month_title),
                    modifier = Modifier
                        .weight(0.4f)
                        .padding(start = 16.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.captionMedium()
                )

                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Shows the smallest year. When `years` is null or empty, the elvis yields ""
                    // and `toString()` leaves an empty label. For example, years [2023, 2024] put
                    // 2023 here and 2024 in the next column.
                    SosText(
                        text = (state.ebitdaData?.years?.minOrNull() ?: "").toString(),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Shows the largest year, with the same empty-text fallback as the minimum
                    // column.
                    SosText(
                        text = (state.ebitdaData?.years?.maxOrNull() ?: "").toString(),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }


                Row(
                    modifier = Modifier.weight(0.7f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    SosText(
                        text = stringResource(R.string.ebitda_report_title2),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            // `RoundedCornerShape(12)` takes an Int, so the corners are 12 percent of the box
            // size, not 12dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        0.5.dp,
                        color = Color(0xFFE5E7E9),
                        shape = RoundedCornerShape(12)
                    )
            ) {
                // The four columns are passed by position: months, last year, this year,
                // year-on-year change. Each null field becomes an empty list, so the table always
                // receives non-null lists.
                SosTableScreen(
                    state.ebitdaData?.months ?: emptyList(),
                    state.ebitdaData?.lastYearPricesV2 ?: emptyList(),
                    state.ebitdaData?.thisYearPricesV2 ?: emptyList(),
                    state.ebitdaData?.yearOnYearChanges ?: emptyList(),
                )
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

/**
 * Wraps a view-based line chart built by `LineChartManager` inside Compose.
 */
@Composable
private fun ChartContent(
    data: List<CharData>,
    isHeaderHidden: Boolean
) {
    if (data.isNotEmpty()) {
        // `LineChartManager` is referenced as an object, so no instance is created per
        // composition.
        val lineChartManager = LineChartManager

        // The factory runs only when the view is first created, and no update block is given. The
        // chart is built from `data` as it was at that moment. Each `CharData` becomes one line
        // data set: null points become an empty list and a null year becomes an empty label. The
        // x-axis labels come from the first entry's `months`.
        AndroidView(
            factory = { context ->
                val lineDataSets = data.map { item ->
                    lineChartManager.buildLineDataSet(
                        data = item.data ?: arrayListOf(),
                        label = item.year ?: "",
                        color = item.color
                    )
                }
                lineChartManager.buildLineChart(
                    context = context,
                    dataSet = ArrayList(lineDataSets),
                    minMax = data.size,
                    labels = data.firstOrNull()?.months ?: emptyList()
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (isHeaderHidden)
                        200.dp
                    else
                        250.dp
                )
        )
    }
}
