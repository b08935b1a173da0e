/*
 * Builds the placeholder report list shown first on a store's detail screen. A fixed catalogue of
 * report views is reduced to those not always enabled, then to those the feature switch allows.
 * Each surviving view is matched by exact class to a builder that appends a report in its starting
 * state. The feature-switch checks and the list building run as soon as the use case is invoked,
 * and the finished list is returned as a flow that emits it once.
 */
package com.a101.sys.domain.usecase.storedetail

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ReportAction.*
import com.a101.sys.features.screen.storedetail.pager.report.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStoreDetailInitialReportListUseCase(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) {

    suspend operator fun invoke(storeCode: String): Flow<List<Report>> {
        // Reports are appended in viewAll order, because both filters keep order; for example,
        // with only ViewRevenue and ViewEbitda switched on, the result is the revenue report
        // followed by the EBITDA report.
        val reports = mutableListOf<Report>()
        val viewAll = listOf(
            ViewDashboard,
            ViewDasBoardInstantRevenue,
            ViewDashBoardHourlyRevenue,
            ViewRevenue,
            ViewPerformance,
            ViewAvgRevenue,
            ViewAvgCustomerCount,
            ViewEbitda,
            ViewTurnover,
            ViewRegionInventoryCumulative,
            ViewCombinedInventoryCumulative,
            ViewPartialInventoryCumulative,
            ViewContinuousInventoryCumulative,
            ViewLoomis,
            ViewCashDifference,
            ViewZeroProducts,
            ViewDelistProducts,
            ViewDailyStock,
            ViewUnsoldProducts,
            ViewPowerMonitoring,
            ViewAudit,
            ViewPowerBi,
            ViewDashBoardOtvRevenue,
            ViewDashBoardZeroStockOc,
            ViewDashboardDailyMargin,
            ViewDashboardDailyRevenue,
            ViewDashboardDailyMarginRevenue,
            ViewDashboardDailyPowerConsumption
        )
        // Views listed here are removed before the feature-switch check, so this use case never
        // builds a report for them, whatever their switch says.
        val alwaysEnableViews = listOf(
            ViewAudit,
            ViewDashboard,
            ViewPowerBi,
            ViewDashBoardHourlyRevenue,
            ViewDasBoardInstantRevenue,
            ViewDashboardDailyMargin,
            ViewDashboardDailyRevenue,
            ViewDashboardDailyMarginRevenue,
            ViewDashboardDailyPowerConsumption
        )
        // Taking the nine always-enabled entries out of the 28 in viewAll leaves nineteen
        // candidates for the switch check.
        val ignoredViews = viewAll.filterNot { alwaysEnableViews.contains(it) }
        // isEnabled is queried once for each remaining view at invoke time, so a switch changed
        // later does not alter a list that is already built.
        val reportsAllowed = ignoredViews.filter { featureSwitchUseCase.isEnabled(it) }

        for (report in reportsAllowed) {
            when {
                // This is exact class equality, not an is-check, so a subclass of a report view
                // would match no branch; a view with no branch, such as ViewDashBoardOtvRevenue,
                // adds nothing to the list.
                report::class.java == ViewPartialInventory::class.java ->
                    reports.addPartialReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewContinuallyInventory::class.java ->
                    reports.addContinuallyReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewEbitda::class.java ->
                    reports.addEbitdaReport(storeCode, reportDataState = ReportDataState.LOADING)

                // Delisted products start as LOADED, while every other report here starts as
                // LOADING.
                report::class.java == ViewDelistProducts::class.java ->
                    reports.addDelistProductsReport(storeCode, reportDataState = ReportDataState.LOADED)

                report::class.java == ViewAvgRevenue::class.java ->
                    reports.addAverageRevenueReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewAvgCustomerCount::class.java ->
                    reports.addAverageCustomerCountReport(storeCode, reportDataState = ReportDataState.LOADING)

                // Turnover is the only builder given an explicit numeric value, 0f, alongside its
                // loading state.
                report::class.java == ViewTurnover::class.java ->
                    reports.addTurnoverReport(storeCode, 0f, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewPerformance::class.java ->
                    reports.addStorePerformanceReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewZeroProducts::class.java ->
                    reports.addZeroMaterialsReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewDailyStock::class.java ->
                    reports.addStockDayReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewUnsoldProducts::class.java ->
                    reports.addMaterialsNotForSaleReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewCashDifference::class.java ->
                    reports.addCashDifferenceReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewLoomis::class.java ->
                    reports.addLoomisReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewPowerMonitoring::class.java ->
                    reports.addEnergyMonitoringReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewRevenue::class.java ->
                    reports.addRevenueReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewRegionInventoryCumulative::class.java ->
                    reports.addRegionInventoryCumulativeReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewCombinedInventoryCumulative::class.java ->
                    reports.addCombinedInventoryCumulativeReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewPartialInventoryCumulative::class.java ->
                    reports.addPartialInventoryCumulativeReport(storeCode, reportDataState = ReportDataState.LOADING)

                report::class.java == ViewContinuousInventoryCumulative::class.java ->
                    reports.addContinuousInventoryCumulativeReport(storeCode, reportDataState = ReportDataState.LOADING)
            }
        }
        // toList copies the mutable list, so the emitted list is a snapshot that later changes to
        // reports cannot reach; the flow emits it exactly once per collection.
        return flow { emit(reports.toList()) }
    }
}
