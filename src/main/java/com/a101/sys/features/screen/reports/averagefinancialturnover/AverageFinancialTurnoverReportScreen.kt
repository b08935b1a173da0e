/*
 * Renders the average financial turnover report as a multi-year line chart above a month-by-year
 * table, both drawn from the view model's collected state. The screen composable turns each entry
 * of viewState.data into a CharData: it parses the strings to doubles and pairs them by index with
 * a year label, a fixed colour and the shared month list. It then hands those to Content, which
 * stacks the header, the chart and SosTableScreen. The table reads the state's parallel per-month
 * lists by the same row index. One-shot events from the view model open or close the error bottom
 * sheet, or trigger the unauthorized and forbidden callbacks.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.domain.datastate.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.pager.report.toListChartEntry
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.LineChartManager
import com.a101.sys.utils.extensions.TableCell
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.reportHeader
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.launch
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import androidx.compose.ui.graphics.Color

@Composable
fun AverageFinancialTurnoverReportScreen(
    viewModel: AverageFinancialTurnoverReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false,
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState re-runs this composable on every uiState emission, so everything below,
    // including chartDataList, is rebuilt each time.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded, show() opens the sheet straight to fully expanded.
    val sheetStateForActionSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Keyed on the flow object, so the collector starts once and restarts only if uiEvent is a
    // different flow. hide() and show() suspend while animating, so running them in scope.launch
    // lets collection carry on meanwhile.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is AverageFinancialTurnoverReportViewEvent.HideMessage -> scope.launch { sheetStateForActionSheet.hide() }
                    is AverageFinancialTurnoverReportViewEvent.ShowMessage -> scope.launch { sheetStateForActionSheet.show() }
                    is AverageFinancialTurnoverReportViewEvent.Unauthorized -> unauthorized()
                    is AverageFinancialTurnoverReportViewEvent.Forbidden -> forbidden()
                }
            }
        }
    }

    // Series get colours by index, so a fourth or later year gets null here and falls back to
    // ChartContent's default green.
    val chartColors = listOf(
        SosColors.limeGreen,
        SosColors.softOrange,
        SosColors.twoYearsData,
    )

    val chartDataList = mutableListOf<CharData>()
    viewState.data.forEachIndexed { index, listOfPair ->
        chartDataList.add(
            CharData(
                data = listOfPair?.map { it.changeCommaDot().toDouble() }.toListChartEntry(),
                year = viewState.avgTurnoverByYearList?.getOrNull(index),
                color = chartColors.getOrNull(index),
                months = viewState.avgTurnoverByMonthList,
            )
        )
    }

    // The title and the message both read R.string.error_message_text.
    ModalBottomSheetLayout(sheetContent = {
        SosModalBottomSheet(
            title = stringResource(id = R.string.error_message_text),
            message = stringResource(id = R.string.error_message_text),
            buttonText = stringResource(id = R.string.modal_button_text),
            icon = R.drawable.ic_rectangle_error,
        ) {
            // The button only notifies the view model. Within this file, the sheet closes when a
            // HideMessage event arrives.
            viewModel.onClearErrorMessage()
        }
    }, sheetShape = shapesOnlyTopRightAndTopLeft, sheetState = sheetStateForActionSheet) {
        A101SosScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = {
            if (!isHeaderHidden) {
                SosTopAppBar(title = stringResource(id = R.string.report_average_financial_turnover_title),
                    navigationIcon = {
                        SosNavigateBack { navigateToBack() }
                    }
                )
            }
        }) {
            Content(
                data = chartDataList,
                state = viewState,
                isHeaderHidden = isHeaderHidden
            )
        }
    }
}

/**
 * Draws one chart line per CharData through LineChartManager, hosted in an AndroidView. The
 * factory runs only when the view is first created, and there is no update block, so data that
 * changes later does not reach an existing chart. Null data becomes an empty entry list, a null
 * year becomes an empty label, and a null colour becomes a fixed green. The x-axis months come
 * only from the first CharData. The series count is passed as data.size. Embedded mode, with the
 * header hidden, shrinks the chart from 250dp to 200dp.
 */
@Composable
fun ChartContent(
    data: List<CharData>,
    isHeaderHidden: Boolean,
) {
    // With no series, nothing is composed here at all, not even the chart's height.
    if (data.isNotEmpty()) {
        AndroidView(
            factory = { context ->
                val lineDataSets = arrayListOf<LineDataSet>()
                data.forEach {
                    lineDataSets.add(
                        LineChartManager.buildLineDataSet(
                            data = it.data ?: emptyList(),
                            label = it.year.orEmpty(),
                            color = it.color ?: Color(0xFF00B460),
                        )
                    )
                }
                LineChartManager.buildLineChart(
                    context,
                    lineDataSets,
                    data.size,
                    data.firstOrNull()?.months ?: emptyList(),
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isHeaderHidden) 200.dp else 250.dp),
        )
    }
}

/**
 * Lays out, top to bottom, the loading bar, a title or store-code line, the chart, the column
 * headings and the bordered table.
 */
@Composable
private fun Content(
    data: List<CharData>,
    state: AverageFinancialTurnoverReportViewState,
    isHeaderHidden: Boolean,
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
    ) {
        // The loading bar is shown alongside the content, not instead of it.
        SosLoadingBar(isDisplayed = state.isLoading)
        // When embedded, a centred title replaces the top bar. Otherwise only the store code is
        // shown.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(id = R.string.report_average_financial_turnover_title),
                style = MaterialTheme.typography.reportHeader(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SosText(
                    text = "${stringResource(id = R.string.store_code)}: ${state.storeCode}",
                    modifier = Modifier,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.captionMedium(),
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        ChartContent(
            data = data,
            isHeaderHidden = isHeaderHidden
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Heading weights mirror the table cells: 0.6 for month, 1 for each year label and 0.6 for
        // change. The 0.6 equals columnWeight 1 minus 0.4. The headings line up with the table
        // only when avgTurnoverByYearList holds three labels, ordered two years before, previous
        // and current.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SosText(
                modifier = Modifier.weight(0.6f),
                text = stringResource(id = R.string.report_month_title),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionMedium(),
            )

            state.avgTurnoverByYearList?.forEach {
                SosText(
                    modifier = Modifier.weight(1f),
                    text = it,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.captionMedium(),
                )
            }

            SosText(
                modifier = Modifier.weight(0.6f),
                text = stringResource(id = R.string.report_change_percentage_title),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionMedium(),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(0.5.dp, Color(0xFFE5E7E9), RoundedCornerShape(12))
        ) {
            // orEmpty maps null lists to empty ones. An empty months or beforeYearList list yields
            // a table with no rows.
            SosTableScreen(
                months = state.avgTurnoverByMonthList.orEmpty(),
                beforeYearList = state.avgTurnoverByBeforeYearList.orEmpty(),
                currentYearList = state.avgTurnoverByCurrentYearList.orEmpty(),
                twoYearsBeforeList = state.twoYearsPreviousAverageTurnovers.orEmpty(),
                changePercentList = state.changePercentList.orEmpty(),
            )
        }
    }
}

/**
 * Draws one row per month. Each value comes from its own parallel list at the same index i, and
 * the current-year and change cells are tinted by comparing the current and previous year values.
 */
@Composable
private fun SosTableScreen(
    months: List<String>,
    beforeYearList: List<String>?,
    currentYearList: List<String>? = null,
    twoYearsBeforeList: List<String>? = null,
    changePercentList: List<String>? = null,
    isColorized: Boolean = true,
) {
    // The month and change columns use columnWeight minus 0.4, which is 0.6. The three year
    // columns use the full 1.
    val columnWeight = 1f

    // The caller passes the current-year value as item2 and the previous-year value as item3.
    // Green means current is positive and above previous, red means positive and below, and
    // transparent covers equal, non-positive, null or non-colourised cases. A missing previous
    // value counts as 0, so current "5" with previous null gives 5 > 0, which is green.
    fun rowColor(
        item2: String?,
        item3: String?,
    ): Color {
        return if (isColorized && item2 != null && item2.changeCommaDot().toDouble() > 0 && item2.changeCommaDot().toDouble() > (item3?.changeCommaDot()?.toDouble()
                .orZero())) {
            SosColors.greenCyan
        } else if (isColorized && item2 != null && item2.changeCommaDot().toDouble() > 0 && item2.changeCommaDot().toDouble() < (item3?.changeCommaDot()?.toDouble()
                .orZero())
        ) {
            SosColors.veryLightRed
        } else {
            SosColors.trans
        }
    }

    // Applies the same comparison as rowColor but ignores isColorized, so the change cell stays
    // tinted even when colouring is turned off.
    fun rowColor2(
        item2: String?,
        item3: String?,
    ): Color {
        return if (item2 != null && item2.changeCommaDot().toDouble() > 0 && item2.changeCommaDot().toDouble() > (item3?.changeCommaDot()?.toDouble().orZero())) {
            SosColors.greenCyan
        } else if (item2 != null && item2.changeCommaDot().toDouble() > 0 && item2.changeCommaDot().toDouble() < (item3?.changeCommaDot()?.toDouble().orZero())
        ) {
            SosColors.veryLightRed
        } else {
            SosColors.trans
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Both months and beforeYearList must be non-empty. The row count then comes from months
        // alone.
        if (months.isNotEmpty() && !beforeYearList.isNullOrEmpty()) {
            items(months.size) { i ->
                val item1 = months[i]
                // If beforeYearList is shorter than months, the missing entries become null and
                // are displayed as "0".
                val item2 = if (i < beforeYearList.size) beforeYearList[i] else null
                // get(i) requires currentYearList to hold at least months.size entries, while the
                // two-years-before list uses getOrNull.
                val item3 = currentYearList?.get(i)
                val item4 = twoYearsBeforeList?.getOrNull(i)

                Row(
                    Modifier.fillMaxWidth(),
                ) {
                    // The first and last cells receive monthSize and index, presumably so
                    // TableCell can shape the table's edge rows.
                    TableCell(
                        text = item1,
                        weight = columnWeight - 0.4f,
                        style = MaterialTheme.typography.caption,
                        monthSize = months.size,
                        index = i,
                        isFirstColumn = true
                    )
                    // Column order is month, two years before, previous year, current year and
                    // change percent.
                    TableCell(
                        text = item4 ?: "0",
                        weight = columnWeight,
                    )
                    TableCell(
                        text = item2 ?: "0",
                        weight = columnWeight,
                    )
                    // The colour compares this row's current value against its previous-year
                    // value.
                    TableCell(
                        text = item3.toString(),
                        weight = columnWeight,
                        monthSize = months.size,
                        index = i,
                        color = rowColor(item3, item2)
                    )
                    // Like currentYearList, changePercentList is read with get(i), so it must
                    // cover every month index when it is non-null.
                    TableCell(
                        text = changePercentList?.get(i) ?: "0",
                        weight = columnWeight - 0.4f,
                        monthSize = months.size,
                        index = i,
                        isLastColumn = true,
                        color = rowColor2(item3, item2)
                    )
                }
            }
        }
    }
}
