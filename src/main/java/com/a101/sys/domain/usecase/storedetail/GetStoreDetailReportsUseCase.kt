/*
 * Reloads one report inside a store detail report list and returns the updated list as a flow.
 * invoke walks the current list, copies every report that is not equal to the requested one, and
 * for the matching entry calls the use case chosen by that entry's runtime class. It then rebuilds
 * the report through the matching add extension on the list, in a LOADED, ERROR or, for energy
 * monitoring only, EMPTY state. Some branches collect the whole source flow and add on each
 * Success or Error value; others take only the first non-Loading state. The loop runs inside a
 * cold flow that emits one copy of the list once it finishes.
 */
package com.a101.sys.domain.usecase.storedetail

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountParams
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverParams
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceParams
import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeUseCase
import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeUseCase
import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeUseCase
import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeUseCase
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase
import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringDataUseCase
import com.a101.sys.domain.usecase.reports.energymonitoring.GetEnergyMonitoringParams
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverParams
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryParams
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryParams
import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisParams
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleParams
import com.a101.sys.domain.usecase.reports.materialsnotforsale.GetMaterialsNotForSaleUseCase
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayParams
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverParams
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsParams
import com.a101.sys.features.screen.storedetail.pager.report.Report
import com.a101.sys.features.screen.storedetail.pager.report.ReportDataState
import com.a101.sys.features.screen.storedetail.pager.report.addAverageCustomerCountReport
import com.a101.sys.features.screen.storedetail.pager.report.addAverageRevenueReport
import com.a101.sys.features.screen.storedetail.pager.report.addCashDifferenceReport
import com.a101.sys.features.screen.storedetail.pager.report.addCombinedInventoryCumulativeReport
import com.a101.sys.features.screen.storedetail.pager.report.addContinuallyReport
import com.a101.sys.features.screen.storedetail.pager.report.addContinuousInventoryCumulativeReport
import com.a101.sys.features.screen.storedetail.pager.report.addDelistProductsReport
import com.a101.sys.features.screen.storedetail.pager.report.addEbitdaReport
import com.a101.sys.features.screen.storedetail.pager.report.addEnergyMonitoringReport
import com.a101.sys.features.screen.storedetail.pager.report.addLoomisReport
import com.a101.sys.features.screen.storedetail.pager.report.addMaterialsNotForSaleReport
import com.a101.sys.features.screen.storedetail.pager.report.addPartialInventoryCumulativeReport
import com.a101.sys.features.screen.storedetail.pager.report.addPartialReport
import com.a101.sys.features.screen.storedetail.pager.report.addRegionInventoryCumulativeReport
import com.a101.sys.features.screen.storedetail.pager.report.addRevenueReport
import com.a101.sys.features.screen.storedetail.pager.report.addStockDayReport
import com.a101.sys.features.screen.storedetail.pager.report.addStorePerformanceReport
import com.a101.sys.features.screen.storedetail.pager.report.addTurnoverReport
import com.a101.sys.features.screen.storedetail.pager.report.addZeroMaterialsReport
import com.a101.sys.features.screen.storedetail.pager.report.stringToDoubleForChart
import com.a101.sys.features.screen.storedetail.pager.report.toListChartEntry
import com.a101.sys.domain.mapper.storereports.StorePerformanceReportMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Bundles the data use cases that invoke dispatches to, mostly one per report kind, keyed by the
 * report's class in the when below. Apart from these references the class holds no fields, so
 * nothing carries over from one invoke call to the next.
 */
class GetStoreDetailReportsUseCase(
    private val ebitdaUseCase: GetEbitdaUseCase,
    val getDelistReportsUseCase: GetDelistReportsUseCase,
    val getAverageFinancialTurnoverDataUseCase: GetAverageFinancialTurnoverDataUseCase,
    val getAverageCustomerCountDataUseCase: GetAverageCustomerCountDataUseCase,
    val turnoverDataUseCase: GetTurnoverDataUseCase,
    val getStorePerformanceUseCase: GetStorePerformanceUseCase,
    val zeroMaterialsDataUseCase: GetZeroMaterialsDataUseCase,
    val stockDataUseCase: GetStockDayDataUseCase,
    val notForSaleUseCase: GetMaterialsNotForSaleUseCase,
    val getCashDifferenceDataUseCase: GetCashDifferenceDataUseCase,
    val loomisUseCase: GetLoomisReportDataUseCase,
    val getEnergyMonitoringDataUseCase: GetEnergyMonitoringDataUseCase,
    val getFinancialTurnoverDataUseCase: GetFinancialTurnoverDataUseCase,
    val getPiecemealInventoryUseCase: GetPiecemealInventoryUseCase,
    val getContinuallylInventoryUseCase: GetContinuallylInventoryUseCase,
    val getRegionInventoryCumulativeUseCase: GetRegionInventoryCumulativeUseCase,
    val getCombinedInventoryCumulativeUseCase: GetCombinedInventoryCumulativeUseCase,
    val getPartialInventoryCumulativeUseCase: GetPartialInventoryCumulativeUseCase,
    val getContinuousInventoryCumulativeUseCase: GetContinuousInventoryCumulativeUseCase
) {
    /**
     * report is matched against the entries with equals. If no entry equals it, no branch runs and
     * the emitted list holds only the copied entries. Although this is a suspend function, its
     * body only builds and returns a cold flow. No use case is called until the caller collects
     * the result. storeCode is passed unchanged into every params object and every add call.
     */
    suspend operator fun invoke(
        currentReportList: List<Report>,
        storeCode: String,
        report: Report
    ): Flow<List<Report>> {

        // Created per invoke call, outside the flow block, and captured by it. Both the copied
        // entries and the rebuilt report are written here before the single emit at the end.
        val reportList: MutableList<Report> = mutableListOf()
        // Everything below runs only on collection, in the collector's coroutine. Each inner
        // collect or firstOrNull suspends this loop until the source flow finishes or yields its
        // value, so the emit waits for the reload.
        return flow {
            // Only the requested report is reloaded; all others are kept as they are.
            for (currentReport in currentReportList) {
                // Uses equals, so every entry equal to report goes to the reload branch, not just
                // the first one. Example: for [A, B, C] with report equal to B, A is added, then
                // B's branch runs its add call, then C is added.
                if (currentReport != report) reportList.add(currentReport)
                else {
                    // Dispatch is by exact runtime class, not by is-checks, so a subclass of a
                    // listed type matches no branch. The when has no else, so an equal entry whose
                    // class is not listed here is dropped from the emitted list.
                    when (currentReport.javaClass) {
                        // Branches of this shape collect the source flow to completion. Each
                        // Success or Error value triggers its own add call. Loading and any other
                        // state are ignored.
                        Report.PartialInventoryReport::class.java -> {
                            // The params object carries only the store code. The loop does not
                            // continue until this source flow completes.
                            getPiecemealInventoryUseCase(GetPiecemealInventoryParams(storeCode))
                                .collect { inventoryPiecemealResponse ->
                                    when (inventoryPiecemealResponse) {
                                        is DataState.Success -> {
                                            // Passes the fetched payload through unchanged with
                                            // LOADED. The mapping into the report happens inside
                                            // addPartialReport.
                                            reportList.addPartialReport(
                                                storeCode,
                                                inventoryPiecemealResponse.data,
                                                ReportDataState.LOADED,
                                            )
                                        }

                                        is DataState.Error -> {
                                            // On error no data argument is passed, so the report
                                            // is built from the extension's defaults with ERROR
                                            // state.
                                            reportList.addPartialReport(
                                                storeCode,
                                                reportDataState = ReportDataState.ERROR,
                                            )
                                        }
                                        else -> Unit
                                    }
                                }
                        }

                        // Same collect-all shape as the partial inventory branch, but it uses the
                        // continually inventory use case and extension.
                        Report.ContinuallyInventoryReport::class.java -> {
                            // The lambda parameter is named after the piecemeal response, but it
                            // holds this use case's states.
                            getContinuallylInventoryUseCase(GetContinuallylInventoryParams(storeCode))
                                .collect { inventoryPiecemealResponse ->
                                    when (inventoryPiecemealResponse) {
                                        is DataState.Success -> {
                                            // Success data goes straight into the continually
                                            // report with LOADED.
                                            reportList.addContinuallyReport(
                                                storeCode,
                                                inventoryPiecemealResponse.data,
                                                ReportDataState.LOADED,
                                            )
                                        }

                                        is DataState.Error -> {
                                            // Error rebuilds the continually report without data,
                                            // in ERROR state.
                                            reportList.addContinuallyReport(
                                                storeCode,
                                                reportDataState = ReportDataState.ERROR,
                                            )
                                        }
                                        else -> Unit
                                    }
                                }
                        }

                        // Nothing is fetched for this kind. The entry is rebuilt from storeCode
                        // alone and always marked LOADED, so this branch cannot produce ERROR.
                        Report.EbitdaReport::class.java -> reportList.addEbitdaReport(
                            storeCode = storeCode,
                            reportDataState = ReportDataState.LOADED,
                        )

                        // Collect-all shape: every Success or Error emitted by the delist source
                        // adds a delist report.
                        Report.DelistProducts::class.java -> {
                            // The second params argument is fixed to false for every reload from
                            // this screen.
                            getDelistReportsUseCase(GetDelistReportsUseCase.Params(storeCode, false))
                                .collect { delistState ->
                                    when (delistState) {
                                        is DataState.Success -> {
                                            // Success payload is handed to the delist report as it
                                            // is, with LOADED.
                                            reportList.addDelistProductsReport(
                                                storeCode,
                                                delistState.data,
                                                ReportDataState.LOADED,
                                            )
                                        }

                                        is DataState.Error -> {
                                            // Error rebuilds the delist report with no data and
                                            // ERROR state.
                                            reportList.addDelistProductsReport(
                                                storeCode,
                                                reportDataState = ReportDataState.ERROR,
                                            )
                                        }
                                        else -> Unit
                                    }
                                }
                        }

                        Report.AverageRevenueReport::class.java -> {
                            // Only the first result state is taken (the data sources emit Loading
                            // first). An empty flow gives null, and
                            // null or any other state falls to else. Then nothing is added and the
                            // report is left out of the emitted list.
                            when (
                                val averageTurnover =
                                    getAverageFinancialTurnoverDataUseCase(
                                        GetAverageFinancialTurnoverParams(
                                            storeCode,
                                        )
                                    ).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // From here on, the Success payload holds separate string
                                    // series for last year and this year. Each series is converted
                                    // on its own.
                                    val result = averageTurnover.data
                                    // Strings become numbers through stringToDoubleForChart, then
                                    // chart entries through toListChartEntry. The mapping of text
                                    // to number lives in those helpers.
                                    val listChartEntryForLastYear =
                                        result.lastYearAverageTurnovers.stringToDoubleForChart()
                                            .toListChartEntry()
                                    // This year's series goes through the same two-step
                                    // conversion, so both charts share one scale of values.
                                    val listChartEntryForYear =
                                        result.thisYearAverageTurnovers.stringToDoubleForChart()
                                            .toListChartEntry()
                                    // Argument order matters: last year's entries come before this
                                    // year's.
                                    reportList.addAverageRevenueReport(
                                        storeCode,
                                        listChartEntryForLastYear,
                                        listChartEntryForYear,
                                        ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error leaves out both chart lists, so the report carries
                                    // only the extension's defaults and ERROR.
                                    reportList.addAverageRevenueReport(
                                        storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // First non-Loading state only, as in the average revenue branch. A
                        // Success carries customer counts as string series per year.
                        Report.AverageCustomerCountReport::class.java -> {
                            when (
                                val averageCustomerCount =
                                    getAverageCustomerCountDataUseCase(
                                        GetAverageCustomerCountParams(storeCode)
                                    ).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // Payload with last-year and this-year customer count strings.
                                    val result = averageCustomerCount.data
                                    // Last year's counts are parsed and turned into chart entries
                                    // with the same helpers used for revenue.
                                    val listChartEntryForLastYear =
                                        result.lastYearAverageCustomerCount.stringToDoubleForChart()
                                            .toListChartEntry()
                                    // This year's counts take the same path.
                                    val listChartEntryForYear =
                                        result.thisYearAverageCustomerCount.stringToDoubleForChart()
                                            .toListChartEntry()
                                    // Positional arguments: last year first, then this year, then
                                    // LOADED.
                                    reportList.addAverageCustomerCountReport(
                                        storeCode,
                                        listChartEntryForLastYear,
                                        listChartEntryForYear,
                                        ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error adds the customer count report without chart data.
                                    reportList.addAverageCustomerCountReport(
                                        storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // A Success carries a list of turnover rows. Only the first row's percent
                        // feeds the report.
                        Report.TurnOverReport::class.java -> {
                            when (
                                val turnoverDataState =
                                    turnoverDataUseCase(GetTurnoverParams(storeCode)).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // Null when the list is empty or the first row has no percent.
                                    val result = turnoverDataState.data.firstOrNull()?.percent
                                    // The percent text is parsed as a float and divided by 100.
                                    // Example: "45" gives 0.45 and "12.5" gives 0.125. Text that
                                    // does not parse, an empty list or a null percent all give
                                    // 0.0f, still with LOADED state.
                                    val calculatedPercent =
                                        result?.toFloatOrNull()?.div(100) ?: 0.0f
                                    // The fraction, not the raw percent, is what the turnover
                                    // report receives.
                                    reportList.addTurnoverReport(
                                        storeCode,
                                        calculatedPercent,
                                        ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error passes 0f explicitly, because this extension takes the
                                    // value positionally before the state.
                                    reportList.addTurnoverReport(storeCode, 0f, ReportDataState.ERROR)
                                }

                                else -> Unit
                            }
                        }

                        // Collect-all shape: the store performance source is collected to
                        // completion, and each Success or Error adds a report.
                        Report.StorePerformanceReport::class.java -> {
                            // This use case takes the store code directly rather than a params
                            // object.
                            getStorePerformanceUseCase(storeCode).collect { storePerformance ->
                                when (storePerformance) {
                                    is DataState.Success -> {
                                        // A null payload yields a null mapped report that is still
                                        // marked LOADED. A non-null payload goes through
                                        // StorePerformanceReportMapper.fromEntity first.
                                        reportList.addStorePerformanceReport(
                                            storeCode,
                                            storePerformance.data.payload?.let { StorePerformanceReportMapper.fromEntity(it) },
                                            ReportDataState.LOADED,
                                        )
                                    }

                                    is DataState.Error -> {
                                        // Error adds the performance report with no mapped data.
                                        reportList.addStorePerformanceReport(
                                            storeCode,
                                            reportDataState = ReportDataState.ERROR,
                                        )
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // First non-Loading state only. Unlike the branches around it, the state
                        // is held in a local before the when.
                        Report.ZeroMaterialsReports::class.java -> {
                            // Null if the source completes without a non-Loading value. That null
                            // falls to else and the report is dropped.
                            val zeroDataState =
                                zeroMaterialsDataUseCase(GetZeroMaterialsParams(storeCode)).firstOrNull { it !is DataState.Loading }
                            // Only Success and Error rebuild the report.
                            when (zeroDataState) {
                                is DataState.Success -> {
                                    // Zero materials data is passed through as fetched, with
                                    // LOADED.
                                    reportList.addZeroMaterialsReport(
                                        storeCode,
                                        zeroDataState.data,
                                        ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error adds the zero materials report without data.
                                    reportList.addZeroMaterialsReport(
                                        storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // First non-Loading state only. The fetched rows are used only to decide
                        // the state and are not passed on.
                        Report.StockDayReport::class.java -> {
                            // Null, Loading-only or other states reach else and drop the report.
                            when (val stockDayData = stockDataUseCase(GetStockDayParams(storeCode)).firstOrNull { it !is DataState.Loading }) {
                                is DataState.Success -> {
                                    // An empty Success is treated like a failure here. Example:
                                    // zero rows gives ERROR, one or more rows gives LOADED.
                                    if (stockDayData.data.isNotEmpty()) {
                                        // Only storeCode and state are passed; the rows stay
                                        // behind.
                                        reportList.addStockDayReport(
                                            storeCode,
                                            ReportDataState.LOADED,
                                        )
                                    } else {
                                        // Empty result, reported with the same ERROR state as a
                                        // failed call.
                                        reportList.addStockDayReport(
                                            storeCode,
                                            ReportDataState.ERROR,
                                        )
                                    }
                                }

                                is DataState.Error -> {
                                    // Failed call, indistinguishable in the report from an empty
                                    // result above.
                                    reportList.addStockDayReport(
                                        storeCode,
                                        ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // Same rule as the stock day branch: rows only choose between LOADED and
                        // ERROR.
                        Report.MaterialsNotForSaleReport::class.java -> {
                            // First non-Loading state of the not-for-sale source, or null.
                            when (
                                val notForSaleData =
                                    notForSaleUseCase(GetMaterialsNotForSaleParams(storeCode)).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // Zero rows counts as ERROR, not as an empty report.
                                    if (notForSaleData.data.isNotEmpty()) {
                                        // LOADED without any data argument; the rows are not
                                        // forwarded.
                                        reportList.addMaterialsNotForSaleReport(
                                            storeCode,
                                            ReportDataState.LOADED,
                                        )
                                    } else {
                                        // Empty result mapped to ERROR.
                                        reportList.addMaterialsNotForSaleReport(
                                            storeCode,
                                            ReportDataState.ERROR,
                                        )
                                    }
                                }

                                is DataState.Error -> {
                                    // Failed call, same ERROR state as an empty result.
                                    reportList.addMaterialsNotForSaleReport(
                                        storeCode,
                                        ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // First non-Loading state only. A Success carries a list, of which at most
                        // one item is used.
                        Report.CashDifferenceReport::class.java -> {
                            // The local is named as a DTO, but it holds a DataState wrapping the
                            // list.
                            when (
                                val cashDifferenceDTO =
                                    getCashDifferenceDataUseCase(
                                        GetCashDifferenceParams(storeCode),
                                    ).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // singleOrNull gives the item only when the list has exactly
                                    // one element. Example: zero or two items both give null,
                                    // still marked LOADED.
                                    reportList.addCashDifferenceReport(
                                        storeCode,
                                        storeCashDifferenceReportUI = cashDifferenceDTO.data.singleOrNull(),
                                        reportDataState = ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error adds the cash difference report with no item.
                                    reportList.addCashDifferenceReport(
                                        storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // Same single-item rule as cash difference, for the loomis source.
                        Report.LoomisReport::class.java -> {
                            // First non-Loading state from the loomis use case, or null.
                            when (
                                val loomisState =
                                    loomisUseCase(GetLoomisParams(storeCode)).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // An empty or multi-item list yields a null item with LOADED.
                                    // Exactly one item is passed through.
                                    reportList.addLoomisReport(
                                        storeCode = storeCode,
                                        storeLoomisReportUI = loomisState.data.singleOrNull(),
                                        reportDataState = ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error rebuilds the loomis report without an item.
                                    reportList.addLoomisReport(
                                        storeCode = storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // The only branch that can produce EMPTY: an empty Success is kept apart
                        // from a failure here.
                        Report.EnergyMonitoringReport::class.java -> {
                            // First non-Loading state, or null if the source completes without
                            // one.
                            when (
                                val energyMonitoringState =
                                    getEnergyMonitoringDataUseCase(
                                        GetEnergyMonitoringParams(storeCode)
                                    ).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // Non-empty lists go to LOADED with their first element. Any
                                    // further elements are ignored.
                                    if (energyMonitoringState.data.isNotEmpty()) {
                                        // firstOrNull cannot be null here because the list was
                                        // just checked to be non-empty.
                                        reportList.addEnergyMonitoringReport(
                                            storeCode = storeCode,
                                            energyMonitoringReportUI = energyMonitoringState.data.firstOrNull(),
                                            reportDataState = ReportDataState.LOADED,
                                        )
                                    } else {
                                        // Empty Success becomes EMPTY rather than ERROR, unlike
                                        // the stock day and not-for-sale branches.
                                        reportList.addEnergyMonitoringReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.EMPTY,
                                        )
                                    }
                                }

                                is DataState.Error -> {
                                    // A failed call still gives ERROR.
                                    reportList.addEnergyMonitoringReport(
                                        storeCode = storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // First non-Loading state only. The whole Success payload is handed to the
                        // revenue report without conversion.
                        Report.RevenueReport::class.java -> {
                            // Revenue is fetched through the financial turnover use case, not the
                            // turnover use case used by the turnover report.
                            when (
                                val revenue =
                                    getFinancialTurnoverDataUseCase(
                                        GetFinancialTurnoverParams(
                                            storeCode,
                                        )
                                    ).firstOrNull { it !is DataState.Loading }
                            ) {
                                is DataState.Success -> {
                                    // Passes the payload as fetched, with LOADED.
                                    reportList.addRevenueReport(
                                        storeCode = storeCode,
                                        storeInstantTurnoverReportUI = revenue.data,
                                        reportDataState = ReportDataState.LOADED,
                                    )
                                }

                                is DataState.Error -> {
                                    // Error adds the revenue report without a payload.
                                    reportList.addRevenueReport(
                                        storeCode = storeCode,
                                        reportDataState = ReportDataState.ERROR,
                                    )
                                }

                                else -> Unit
                            }
                        }

                        // Collect-all shape. Only the state matters here: the Success payload is
                        // never read, so the report is rebuilt from storeCode and state alone.
                        Report.RegionInventoryCumulativeReport::class.java -> {
                            // Collected to completion before the loop moves on. Each Success or
                            // Error value triggers an add.
                            getRegionInventoryCumulativeUseCase(
                                params = GetRegionInventoryCumulativeParams(storeCode),
                            ).collect { regionCumulativeDataState ->
                                when (regionCumulativeDataState) {
                                    is DataState.Success -> {
                                        // LOADED with no data argument; any fetched content is
                                        // dropped at this point.
                                        reportList.addRegionInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.LOADED,
                                        )
                                    }

                                    is DataState.Error -> {
                                        // Error rebuild, also without data.
                                        reportList.addRegionInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.ERROR,
                                        )
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // Same state-only, collect-all shape as the region cumulative branch, for
                        // the combined cumulative source.
                        Report.CombinedInventoryCumulativeReport::class.java -> {
                            // Collected to completion. Loading and other states are ignored.
                            getCombinedInventoryCumulativeUseCase(
                                params = GetCombinedInventoryCumulativeParams(storeCode),
                            ).collect { combinedCumulativeDataState ->
                                when (combinedCumulativeDataState) {
                                    is DataState.Success -> {
                                        // Success adds the combined report as LOADED, ignoring the
                                        // payload.
                                        reportList.addCombinedInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.LOADED,
                                        )
                                    }

                                    is DataState.Error -> {
                                        // Error adds it as ERROR.
                                        reportList.addCombinedInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.ERROR,
                                        )
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // State-only, collect-all shape for the partial cumulative source.
                        Report.PartialInventoryCumulativeReport::class.java -> {
                            // Each Success or Error emitted here leads to one add call.
                            getPartialInventoryCumulativeUseCase(
                                params = GetPartialInventoryCumulativeParams(storeCode),
                            ).collect { partialCumulativeDataState ->
                                when (partialCumulativeDataState) {
                                    is DataState.Success -> {
                                        // LOADED without forwarding the fetched payload.
                                        reportList.addPartialInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.LOADED,
                                        )
                                    }

                                    is DataState.Error -> {
                                        // ERROR on a failed state.
                                        reportList.addPartialInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.ERROR,
                                        )
                                    }
                                    else -> Unit
                                }
                            }
                        }

                        // State-only, collect-all shape for the continuous cumulative source, the
                        // last of the four cumulative kinds.
                        Report.ContinuousInventoryCumulativeReport::class.java -> {
                            // Collected to completion like the other cumulative sources.
                            getContinuousInventoryCumulativeUseCase(
                                params = GetContinuousInventoryCumulativeParams(storeCode),
                            ).collect { continuousCumulativeDataState ->
                                when (continuousCumulativeDataState) {
                                    is DataState.Success -> {
                                        // Success adds the continuous report as LOADED, without
                                        // data.
                                        reportList.addContinuousInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.LOADED,
                                        )
                                    }

                                    is DataState.Error -> {
                                        // Error adds it as ERROR.
                                        reportList.addContinuousInventoryCumulativeReport(
                                            storeCode = storeCode,
                                            reportDataState = ReportDataState.ERROR,
                                        )
                                    }
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
            // Emits once, after every entry is handled and every inner flow has finished or
            // yielded. toList hands the collector a copy, so later writes to reportList do not
            // change what was emitted.
            emit(reportList.toList())
        }
    }
}
