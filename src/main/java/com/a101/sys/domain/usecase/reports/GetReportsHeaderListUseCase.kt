/*
 * Builds the list of report headers to show, keeping only the reports whose feature switch is
 * enabled. Each entry pairs a fixed string id with a string resource for its title. Entries appear
 * in the fixed order of the checks below. Callers need a coroutine because invoke suspends. The
 * result is a new mutable list returned as a read-only List.
 */
package com.a101.sys.domain.usecase.reports

import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsHeaderPageData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ReportAction

/**
 * Depends only on the feature switch use case and holds no state of its own, so every call queries
 * each switch again.
 */
class GetReportsHeaderListUseCase(private val featureSwitchUseCase: FeatureSwitchUseCase) {
    /**
     * Returns an empty list when no switch is enabled; no other filtering or sorting is applied to
     * the entries.
     */
    suspend operator fun invoke(): List<ReportsHeaderPageData> {
        return mutableListOf<ReportsHeaderPageData>().apply {
            // All ten switches are read first, one isEnabled call each, before any entry is added,
            // so the checks always run in this order.
            val reportInstantFinancialTurnoverEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDasBoardInstantRevenue)
            val reportInstantHadiTurnoverEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashBoardInstantHadi)
            val reportHourlyFinancialTurnoverEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashBoardHourlyRevenue)
            val reportDailyFinancialTurnoverEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashboardDailyRevenue)
            val reportDailyMarginEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashboardDailyMargin)
            val reportDailyMarginAndFinancialTurnoverEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashboardDailyMarginRevenue)
            val reportDailyAverageConsumptionForKwEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashboardDailyPowerConsumption)
            val reportOtvRevenueEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashBoardOtvRevenue)
            val reportZeroStockOcEnabled =
                featureSwitchUseCase.isEnabled(ReportAction.ViewDashBoardZeroStockOc)
            val reportFruitEnabled = featureSwitchUseCase.isEnabled(ReportAction.ViewDashBoardFruit)

            // Ids belong to their report and are not renumbered when earlier reports are skipped.
            // For example, with only the instant Hadi and daily margin switches on, the list holds
            // ids "2" and "5", in that order.
            if (reportInstantFinancialTurnoverEnabled) add(
                ReportsHeaderPageData(
                    "1",
                    R.string.report_instant_financial_turnover_title
                )
            )
            if (reportInstantHadiTurnoverEnabled) add(
                ReportsHeaderPageData(
                    "2",
                    R.string.report_instant_hadi_turnover_title
                )
            )
            if (reportHourlyFinancialTurnoverEnabled) add(
                ReportsHeaderPageData(
                    "3",
                    R.string.report_hourly_financial_turnover_title
                )
            )
            if (reportDailyFinancialTurnoverEnabled) add(
                ReportsHeaderPageData(
                    "4",
                    R.string.report_daily_financial_turnover_title
                )
            )
            if (reportDailyMarginEnabled) add(
                ReportsHeaderPageData(
                    "5",
                    R.string.report_daily_margin_title
                )
            )
            if (reportDailyMarginAndFinancialTurnoverEnabled) add(
                ReportsHeaderPageData(
                    "6",
                    R.string.report_daily_margin_and_financial_turnover_title
                )
            )
            if (reportDailyAverageConsumptionForKwEnabled) add(
                ReportsHeaderPageData(
                    "7",
                    R.string.report_average_daily_consumption_of_kw_title
                )
            )
            if (reportOtvRevenueEnabled) add(
                ReportsHeaderPageData(
                    "8",
                    R.string.report_otv_revenue
                )
            )
            if (reportZeroStockOcEnabled) add(
                ReportsHeaderPageData(
                    "9",
                    R.string.report_zero_stock_oc
                )
            )
            // Ids run from "1" to "10" as strings, and the order of the list comes from the order
            // of these checks, not from the ids.
            if (reportFruitEnabled) add(
                ReportsHeaderPageData(
                    "10",
                    R.string.report_fruit
                )
            )
        }
    }
}
