/*
 * Renders the average customer count report as a line chart of yearly series above a month-by-year
 * table, fed by the view model's uiState and uiEvent streams. The screen collects uiEvent in a
 * LaunchedEffect, which opens or closes the error bottom sheet or calls the unauthorized and
 * forbidden callbacks. On every recomposition it rebuilds the chart series from viewState.data.
 * Content stacks the header, the chart, the column titles and the table. ChartContent builds the
 * chart with LineChartManager inside an AndroidView, and SosTableScreen draws one row per month,
 * coloring cells by comparing the current-year value with the before-year value. isHeaderHidden
 * swaps the app bar for an in-page title and lowers the chart height.
 */
package com.a101.sys.features.screen.reports.averagecustomercount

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.reports.averagefinancialturnover.CharData
import com.a101.sys.features.screen.storedetail.pager.report.toListChartEntry
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.LineChartManager
import com.a101.sys.utils.extensions.TableCell
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.reportHeader
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.launch

/**
 * Entry point for the report. The four callbacks are the only way control leaves the screen, and
 * isHeaderHidden controls both the top bar and the layout of Content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AverageCustomerCountReportScreen(
    viewModel: AverageCustomerCountReportViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    isHeaderHidden: Boolean = false,
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()

    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set to true, show() moves the sheet straight to fully expanded and
    // never stops at half height.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val event = viewModel.uiEvent

    // The key is the same flow reference on every recomposition, so the collector starts once and
    // keeps running. show() and hide() suspend until their animation ends, so each is launched
    // separately in scope and collection is not held up while the sheet moves.
    LaunchedEffect(event) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is AverageCustomerCountReportViewEvent.ShowMessage -> scope.launch { modalState.show() }
                    is AverageCustomerCountReportViewEvent.HideMessage -> scope.launch { modalState.hide() }
                    is AverageCustomerCountReportViewEvent.Unauthorized -> unauthorized()
                    is AverageCustomerCountReportViewEvent.Forbidden -> forbidden()
                }
            }
        }
    }
    // Series colors are matched by position: series 0 is limeGreen, 1 is softOrange and 2 is
    // twoYearsData. A fourth series gets a null color here, and ChartContent then draws it in its
    // fixed green.
    val colorList = arrayListOf(
        SosColors.limeGreen,
        SosColors.softOrange,
        SosColors.twoYearsData,
    )
    // The list is not remembered, so it is rebuilt from viewState on each recomposition.
    val charDataList = arrayListOf<CharData>()
    // Each data list is paired with the year label and color at the same index. If there are three
    // series and avgTurnoverByYearList has two labels, the third series gets a null year, which
    // ChartContent shows as an empty legend label.
    viewState.data?.forEachIndexed { index, list ->
        val entries = list?.map { it.toDouble() }.toListChartEntry()
        val year = viewState.avgTurnoverByYearList?.getOrNull(index)
        val color = colorList.getOrNull(index)
        // Every CharData gets the same month list, and ChartContent reads it from the first item
        // only.
        charDataList.add(CharData(data = entries, year = year, color = color, months = viewState.avgTurnoverByMonthList))
    }

    // The sheet's button calls onClearErrorMessage. The ShowMessage and HideMessage events
    // collected above open and close the sheet.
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
        A101SosScaffold(modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                if (!isHeaderHidden) {
                    // The app bar appears only when the header is visible. Otherwise Content draws
                    // the title inside the page.
                    SosTopAppBar(
                        title = stringResource(R.string.report_average_customer_count_title),
                        centerTitle = false,
                        navigationIcon = {
                            SosNavigateBack { navigateToBack() }
                        },
                        actions = {},
                        elevation = 0.dp
                    )
                }
            },
            content = {
                Content(list = charDataList, state = viewState, isHeaderHidden = isHeaderHidden)
            }
        )
    }
}

/**
 * When the list is empty, nothing is composed, not even an empty chart area. The chart is built
 * inside factory, which AndroidView runs when it creates the view, not on every recomposition, and
 * no update block is given.
 */
@Composable
fun ChartContent(data: List<CharData>, isHeaderHidden: Boolean) {
    if (data.isNotEmpty()) {
        val lineChartManager = LineChartManager
        AndroidView(factory = { context ->
            val dataSets = arrayListOf<LineDataSet>()
            data.forEach { item: CharData ->
                val entryList = item.data ?: emptyList()
                // A series with no data becomes an empty data set, a missing year gives an empty
                // label and a missing color falls back to a fixed green.
                dataSets.add(
                    lineChartManager.buildLineDataSet(
                        data = entryList,
                        label = item.year ?: "",
                        color = item.color ?: Color(0xFF00B460)
                    )
                )
            }
            lineChartManager.buildLineChart(context, dataSets, data.size, data.firstOrNull()?.months ?: emptyList())
        }, modifier = Modifier
            .fillMaxWidth()
            .height(if (isHeaderHidden) 200.dp else 250.dp)
        )
    }
}

/**
 * Lays out the report body in a column with 8dp horizontal padding. The list is drawn as a chart
 * and the state supplies the table.
 */
@Composable
private fun Content(list: List<CharData>, state: AverageCustomerCountReportViewState, isHeaderHidden: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Placed first so the loading indicator sits above everything else, and it is driven by
        // isLoading.
        SosLoadingBar(state.isLoading)
        // With the header hidden, a centered report title stands in for the app bar. Otherwise a
        // row shows the store code from the state.
        if (isHeaderHidden) {
            Spacer(modifier = Modifier.height(20.dp))
            SosText(
                text = stringResource(R.string.report_average_customer_count_title),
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
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = stringResource(R.string.store_code) + ": " + state.storeCode,
                    modifier = Modifier,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.captionMedium(),
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
        ChartContent(list, isHeaderHidden)
        Spacer(modifier = Modifier.height(32.dp))
        // Title row for the table: a month column, one column per year label and a change column,
        // all with weight 1f. The header has two columns plus one per year label, while each table
        // row always has five cells, so the columns line up when there are three year labels.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosText(
                text = stringResource(R.string.report_month_title),
                modifier = Modifier.weight(1f, fill = true),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionMedium(),
            )

            // If there is no year list, no year columns are added and the row holds only the month
            // and change titles.
            state.avgTurnoverByYearList?.forEach {
                SosText(
                    text = it,
                    modifier = Modifier.weight(1f, fill = true),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.captionMedium(),
                )
            }

            SosText(
                text = stringResource(R.string.report_change_percentage_title),
                modifier = Modifier.weight(1f, fill = true),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionMedium(),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(0.5.dp, Color(0xFFE5E7E9), RoundedCornerShape(12.dp))
        ) {
            // orEmpty turns null state lists into empty ones, so SosTableScreen always gets
            // non-null lists from this call.
            SosTableScreen(
                months = state.avgTurnoverByMonthList.orEmpty(),
                beforeYearList = state.avgTurnoverByBeforeYearList.orEmpty(),
                currentYearList = state.avgTurnoverByCurrentYearList.orEmpty(),
                twoYearsBeforeList = state.twoYearsPreviousAverageTurnovers.orEmpty(),
                changePercentList = state.changePercentList.orEmpty()
            )
        }
    }
}

/**
 * Draws one row per month, but only when both months and beforeYearList are non-empty. Otherwise
 * the LazyColumn has no items. Every other list is indexed with a bounds check, so shorter lists
 * leave gaps instead of failing.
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
    val columnWeight = 1f
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (months.isNotEmpty() && !beforeYearList.isNullOrEmpty()) {
            items(months.size) { index ->
                val week = months[index]
                // A before-year list shorter than months yields null here, which the cell shows as
                // "0" and the color checks treat as 0.0.
                val beforeYearData = if (index < beforeYearList.size) beforeYearList[index] else null
                val currentYearData = currentYearList?.getOrNull(index)
                val twoYearsBeforeData = twoYearsBeforeList?.getOrNull(index)

                Row(modifier = Modifier.fillMaxWidth()) {
                    // The month cell is the only one given the caption style and the two flags.
                    // Like the later cells, it also gets its row index and the month count.
                    TableCell(week, columnWeight, MaterialTheme.typography.caption, true, false, index, months.size)
                    // A missing value in the two-years-before or before-year list is shown as "0".
                    TableCell(twoYearsBeforeData ?: "0", columnWeight)
                    TableCell(beforeYearData ?: "0", columnWeight)

                    // Highlights the current year value against the previous year
                    val currentYearColor = if (isColorized && currentYearData != null &&
                        currentYearData.changeCommaDot().toDouble() > 0.0 &&
                        currentYearData.changeCommaDot().toDouble() >
                        (beforeYearData?.changeCommaDot()?.toDouble()?.orZero() ?: 0.0)
                    ) {
                        SosColors.greenCyan
                    } else if (isColorized && currentYearData != null &&
                        currentYearData.changeCommaDot().toDouble() > 0.0 &&
                        currentYearData.changeCommaDot().toDouble() <
                        (beforeYearData?.changeCommaDot()?.toDouble()?.orZero() ?: 0.0)
                    ) {
                        // Light red when the current value is positive but below the before-year
                        // value, for example 8 against 10.
                        SosColors.veryLightRed
                    } else {
                        // Transparent when coloring is off, the current value is missing or not
                        // above zero, or the two values are equal, for example 10 against 10.
                        SosColors.trans
                    }
                    // toString() on a null current value produces the text "null", so this cell
                    // has no "0" fallback like the others.
                    TableCell(
                        currentYearData.toString(),
                        columnWeight,
                        index = index,
                        monthSize = months.size,
                        color = currentYearColor
                    )

                    // Uses the same comparison of current and before-year values, not the percent
                    // string itself, but it ignores isColorized. The change cell is therefore
                    // colored even when isColorized is false.
                    val changePercentColor = if (currentYearData != null &&
                        currentYearData.changeCommaDot().toDouble() > 0.0 &&
                        currentYearData.changeCommaDot().toDouble() >
                        (beforeYearData?.changeCommaDot()?.toDouble()?.orZero() ?: 0.0)
                    ) {
                        SosColors.greenCyan
                    } else if (currentYearData != null &&
                        currentYearData.changeCommaDot().toDouble() > 0.0 &&
                        currentYearData.changeCommaDot().toDouble() <
                        (beforeYearData?.changeCommaDot()?.toDouble()?.orZero() ?: 0.0)
                    ) {
                        SosColors.veryLightRed
                    } else {
                        SosColors.trans
                    }
                    // The change cell is marked as the last column and shows "0" when
                    // changePercentList has no entry at this index.
                    TableCell(
                        changePercentList?.getOrNull(index) ?: "0",
                        columnWeight,
                        isLastColumn = true,
                        index = index,
                        monthSize = months.size,
                        color = changePercentColor
                    )
                }
            }
        }
    }
}
