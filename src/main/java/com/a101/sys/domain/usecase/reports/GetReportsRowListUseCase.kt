/*
 * Builds the list of report entries for a reports page, keeping only those whose ReportAction the
 * FeatureSwitchUseCase reports as enabled. All switch checks run first, one after another. Then
 * each enabled report becomes a ReportsPageData with a ReportPageType ordinal as its id, plus a
 * string and a drawable resource. The order of entries in the result comes from the order of the
 * if blocks, not from the order of the checks, so reordering the menu means moving those blocks.
 */
package com.a101.sys.domain.usecase.reports

import com.a101.sys.R.drawable
import com.a101.sys.R.string
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ReportAction

/**
 * Holds no state besides the injected switch source, so each invocation queries the switches again
 * and builds a new list.
 */
class GetReportsRowListUseCase(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) {

    /**
     * Being a suspend operator, it is called as useCase() from a coroutine. It has no try or
     * catch, so an exception thrown by isEnabled propagates out and no partial list is returned.
     */
    suspend operator fun invoke(): List<ReportsPageData> {
        // Every flag is read before any entry is built, so the switch lookups all happen even for
        // entries that end up skipped.
        val hasReportsViewPowerbiRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewPowerBi)
        val hasReportsViewEbitdaRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewEbitda)

        val hasReportsViewDelistRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewDelistProducts)
        val hasReportsViewAvgCustomerCountRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewAvgCustomerCount)
        val hasReportsViewAvgRevenueRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewAvgRevenue)
        val hasReportsViewTurnoverRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewTurnover)
        val hasReportsViewDailyStockRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewDailyStock)
        val hasReportsViewZeroProductsRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewZeroProducts)
        val hasReportsViewRevenueRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewRevenue)
        val hasReportsViewUnsoldRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewUnsoldProducts)
        val hasReportsViewPowerMonitoring: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewPowerMonitoring)
        val hasReportsViewCashDifferenceRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewCashDifference)
        val hasReportsViewLoomisRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewLoomis)
        // Gates the PERFORMANCE entry, which is appended third in the list even though its flag is
        // read near the end.
        val hasReportStorePerformanceRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewPerformance)
        val hasReportsViewPartialRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewPartialInventory)
        val hasReportsViewPiecemealMonthlyRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewPiecemalInventory)
        val hasReportsViewPiecemealAllRole: Boolean =
            featureSwitchUseCase.isEnabled(ReportAction.ViewPiecemalInventory)

        // Entries are appended in display order. For example, if only ViewRevenue and ViewLoomis
        // are enabled, the result is the FINANCIAL_TURNOVER entry followed by the LOOMIS entry.
        val data: MutableList<ReportsPageData> = mutableListOf<ReportsPageData>()
        if (hasReportsViewPowerbiRole)
            // The id is the enum ordinal, so it depends on the declaration order of
            // ReportPageType. Inserting or moving a constant there shifts the id of every constant
            // after it.
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.POWER_BI.ordinal,
                    title = string.reports_powerbi_title,
                    icon = drawable.ic_money_powerbi,
                )
            )
        // The revenue switch maps to the FINANCIAL_TURNOVER page, while ViewTurnover further down
        // maps to the separate TURNOVER page.
        if (hasReportsViewRevenueRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.FINANCIAL_TURNOVER.ordinal,
                    title = string.report_financial_turnover_title,
                    icon = drawable.ic_money_optional_ciro,
                )
            )
        if (hasReportStorePerformanceRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.PERFORMANCE.ordinal,
                    title = string.store_detail_report_store_performance,
                    icon = drawable.ic_store_performance,
                ),
            )
        if (hasReportsViewAvgRevenueRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.AVERAGE_FINANCIAL_TURNOVER.ordinal,
                    title = string.report_average_financial_turnover_title,
                    icon = drawable.ic_charts_chart_histogram,
                )
            )
        if (hasReportsViewAvgCustomerCountRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.AVERAGE_CUSTOMER_COUNT.ordinal,
                    title = string.report_average_customer_count_title,
                    icon = drawable.ic_charts_average,
                )
            )
        if (hasReportsViewEbitdaRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.EBITDA.ordinal,
                    title = string.report_ebitda_title,
                    icon = drawable.ic_ebitda,
                )
            )
        if (hasReportsViewTurnoverRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.TURNOVER.ordinal,
                    title = string.report_turnover_title,
                    icon = drawable.ic_arrows_play_cycle,
                ),
            )
        // The partial inventory switch gates the INVENTORY_SALES entry, not a page named after
        // partial inventory.
        if (hasReportsViewPartialRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.INVENTORY_SALES.ordinal,
                    title = string.report_inventory_title,
                    icon = drawable.ic_inventory_sales,
                ),
            )
        if (hasReportsViewLoomisRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.LOOMIS.ordinal,
                    title = string.report_loomis_title,
                    icon = drawable.ic_loomis,
                ),
            )
        if (hasReportsViewCashDifferenceRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.CASH_DIFFERENCE.ordinal,
                    title = string.report_cash_difference_title,
                    icon = drawable.ic_money_turkish,
                ),
            )
        // ViewZeroProducts maps to ZERO_MATERIALS, and ViewUnsoldProducts below maps to
        // UNSELLABLE_MATERIALS, so action names and page types do not always share wording.
        if (hasReportsViewZeroProductsRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.ZERO_MATERIALS.ordinal,
                    title = string.report_zero_materials_title,
                    icon = drawable.ic_charts_data_zero,
                ),
            )
        if (hasReportsViewDelistRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.DELIST_PRODUCTS.ordinal,
                    title = string.report_delist_products_title,
                    icon = drawable.ic_delist_product,
                ),
            )
        if (hasReportsViewDailyStockRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.STOCK_DAY.ordinal,
                    title = string.report_stock_day_title,
                    icon = drawable.ic_time_calendar_three,
                ),
            )
        if (hasReportsViewUnsoldRole)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.UNSELLABLE_MATERIALS.ordinal,
                    title = string.report_unsellable_materials_title,
                    icon = drawable.ic_no_stolen_product,
                ),
            )
        // This is the last block, so a report added below it will appear at the end of the menu.
        if (hasReportsViewPowerMonitoring)
            data.add(
                element = ReportsPageData(
                    id = ReportPageType.ENERGY_MONITORING.ordinal,
                    title = string.report_energy_monitoring_title,
                    icon = drawable.ic_energy_rotation,
                ),
            )

        // Returned through the read-only List type. The list is empty rather than null when no
        // report switch is enabled.
        return data
    }
}
