/*
 * Extension functions on a mutable list of Report that each append exactly one Report variant to
 * its end. Each builds the variant's navigation route by joining a NavScreen route and the store
 * code with a slash, and pairs it with string resource ids, optional preloaded data and the
 * caller's ReportDataState. A store's report list is built by calling these in the order the
 * entries should appear; nothing checks for an entry already present, so a repeated call adds a
 * second copy. The last two functions turn numeric strings into doubles and doubles into chart
 * entries, the point type the averaged reports take.
 */
package com.a101.sys.features.screen.storedetail.pager.report

import com.github.mikephil.charting.data.Entry
import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportDTO
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportDTO
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreLoomisReportDTO
import com.a101.sys.data.model.storereports.StorePerformanceReportDTO
import com.a101.sys.data.model.storereports.StoreZeroStockReportDTO
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportDTO
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.changeCommaDot

/**
 * Both yearly series default to null and are passed through unchanged, so the report can be added
 * before its chart data exists, with reportDataState describing how far loading has got.
 */
fun MutableList<Report>.addAverageCustomerCountReport(
    storeCode: String,
    currentYearCustomerCount: ArrayList<Entry>? = null,
    lastYearCustomerCount: ArrayList<Entry>? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.AverageCustomerCountReport(
            "${NavScreen.AverageCustomerCountReport.route}/$storeCode",
            R.string.report_average_customer_count_title,
            currentYearCustomerCount,
            lastYearCustomerCount,
            reportDataState
        )
    )
}

/**
 * Despite the revenue naming, the route comes from NavScreen.AverageFinancialTurnoverReport; the
 * two nullable entry lists follow the same pattern as the customer count report.
 */
fun MutableList<Report>.addAverageRevenueReport(
    storeCode: String,
    currentYearRevenue: ArrayList<Entry>? = null,
    lastYearRevenue: ArrayList<Entry>? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.AverageRevenueReport(
            "${NavScreen.AverageFinancialTurnoverReport.route}/$storeCode",
            R.string.report_average_financial_turnover_title,
            currentYearRevenue,
            lastYearRevenue,
            reportDataState
        )
    )
}

/**
 * Unlike most builders here, the value is a non-null Float with no default, so the caller must
 * supply a number even while reportDataState says data is not ready.
 */
fun MutableList<Report>.addTurnoverReport(
    storeCode: String,
    turnover: Float,
    reportDataState: ReportDataState
) {
    this.add(
        Report.TurnOverReport(
            "${NavScreen.TurnoverReport.route}/$storeCode",
            R.string.report_turnover_title,
            turnover,
            reportDataState
        )
    )
}

/**
 * Carries no report data, only the route, a title resource, a second resource taken from the
 * zero-materials description string and the state.
 */
fun MutableList<Report>.addStockDayReport(
    storeCode: String,
    reportDataState: ReportDataState,
) {
    this.add(
        Report.StockDayReport(
            "${NavScreen.StockDayReport.route}/$storeCode",
            R.string.report_stock_day_title,
            R.string.zero_materials_report_description_title,
            reportDataState
        )
    )
}

/**
 * Navigates to the FinancialTurnoverReport screen and carries the instant-turnover DTO, null until
 * the caller has one, plus a last-update caption resource.
 */
fun MutableList<Report>.addRevenueReport(
    storeCode: String,
    storeInstantTurnoverReportUI: StoreInstantTurnoverReportDTO? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.RevenueReport(
            "${NavScreen.FinancialTurnoverReport.route}/$storeCode",
            R.string.report_financial_turnover_title,
            R.string.store_detail_financial_turnover_last_update_title,
            storeInstantTurnoverReportUI,
            reportDataState
        )
    )
}

/**
 * Same shape as the revenue builder: route, title, a second caption resource and an optional DTO
 * that defaults to null.
 */
fun MutableList<Report>.addCashDifferenceReport(
    storeCode: String,
    storeCashDifferenceReportUI: StoreCashDifferenceReportDTO? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.CashDifferenceReport(
            "${NavScreen.CashDifferenceReport.route}/$storeCode",
            R.string.report_cash_difference_title,
            R.string.store_detail_report_cash_difference_title,
            storeCashDifferenceReportUI,
            reportDataState
        )
    )
}


/**
 * The second resource is the energy monitoring description; the DTO stays null unless the caller
 * already fetched it.
 */
fun MutableList<Report>.addEnergyMonitoringReport(
    storeCode: String,
    energyMonitoringReportUI: StoreEnergyMonitoringReportDTO? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.EnergyMonitoringReport(
            "${NavScreen.EnergyMonitoringReport.route}/$storeCode",
            R.string.report_energy_monitoring_title,
            R.string.store_detail_report_energy_monitoring_desc,
            energyMonitoringReportUI,
            reportDataState
        )
    )
}

/**
 * Optional Loomis DTO, passed straight through; null is allowed and is the default.
 */
fun MutableList<Report>.addLoomisReport(
    storeCode: String,
    storeLoomisReportUI: StoreLoomisReportDTO? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.LoomisReport(
            "${NavScreen.LoomisReport.route}/$storeCode",
            R.string.report_loomis_title,
            R.string.store_detail_report_loomis_desc,
            storeLoomisReportUI,
            reportDataState
        )
    )
}

/**
 * Data defaults to an empty list rather than null, and the description slot is null, so this entry
 * has no second resource.
 */
fun MutableList<Report>.addDelistProductsReport(
    storeCode: String,
    delistProductsData: List<StoreDelistProductsReportDTO> = listOf(),
    reportDataState: ReportDataState,
) {
    this.add(
        Report.DelistProducts(
            "${NavScreen.DelistProductsReport.route}/$storeCode",
            R.string.store_detail_report_delist_products_title,
            null,
            data = delistProductsData,
            reportDataState = reportDataState
        )
    )
}

/**
 * Uses the same title resource as addPartialReport, so the two entries share a title and differ in
 * route and variant type; data defaults to null.
 */
fun MutableList<Report>.addContinuallyReport(
    storeCode: String,
    continuallyInventoryData: InventoryPiecemealResponse? = null,
    reportDataState: ReportDataState,
) {
    add(
        Report.ContinuallyInventoryReport(
            "${NavScreen.ContinuallyInventory.route}/$storeCode",
            R.string.partial_inventory_unit_title,
            null,
            reportDataState = reportDataState,
            data = continuallyInventoryData
        )
    )
}

/**
 * Cumulative entries like this one carry no data argument and a null description; only the route,
 * title and state differ between them.
 */
fun MutableList<Report>.addCombinedInventoryCumulativeReport(
    storeCode: String,
    reportDataState: ReportDataState,
) {
    add(
        Report.CombinedInventoryCumulativeReport(
            "${NavScreen.CombinedInventoryCumulative.route}/$storeCode",
            R.string.combined_inventory_cumulative_title,
            null,
            reportDataState = reportDataState,
        )
    )
}

/**
 * Same no-data pattern as the combined cumulative report, pointing at the continuous inventory
 * cumulative route.
 */
fun MutableList<Report>.addContinuousInventoryCumulativeReport(
    storeCode: String,
    reportDataState: ReportDataState,
) {
    add(
        Report.ContinuousInventoryCumulativeReport(
            "${NavScreen.ContinuousInventoryCumulative.route}/$storeCode",
            R.string.continuous_inventory_cumulative_title,
            null,
            reportDataState = reportDataState,
        )
    )
}


/**
 * Takes the same response type as addContinuallyReport but builds a PartialInventoryReport routed
 * to the NavScreen.PiecemalInventory screen.
 */
fun MutableList<Report>.addPartialReport(
    storeCode: String,
    piecemalInventoryReport: InventoryPiecemealResponse? = null,
    reportDataState: ReportDataState,
) {
    add(
        Report.PartialInventoryReport(
            "${NavScreen.PiecemalInventory.route}/$storeCode",
            R.string.partial_inventory_unit_title,
            null,
            reportDataState = reportDataState,
            data = piecemalInventoryReport
        )
    )
}

/**
 * No data and a null description; only the route and title identify it.
 */
fun MutableList<Report>.addPartialInventoryCumulativeReport(
    storeCode: String,
    reportDataState: ReportDataState,
) {
    add(
        Report.PartialInventoryCumulativeReport(
            "${NavScreen.PartialInventoryCumulative.route}/$storeCode",
            R.string.partial_inventory_cumulative_title,
            null,
            reportDataState = reportDataState,
        )
    )
}

/**
 * The parameter is a StorePerformanceReportDTO despite its name and becomes the report's data,
 * null by default.
 */
fun MutableList<Report>.addStorePerformanceReport(
    storeCode: String,
    inventoryCummulitiveReport: StorePerformanceReportDTO? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.StorePerformanceReport(
            "${NavScreen.StorePerformanceReport.route}/$storeCode",
            R.string.store_detail_report_store_performance,
            inventoryCummulitiveReport,
            reportDataState
        )
    )
}

/**
 * The list is nullable with a null default, so callers can add the entry before any zero-stock
 * rows are loaded.
 */
fun MutableList<Report>.addZeroMaterialsReport(
    storeCode: String,
    storeZeroMaterialsReport: List<StoreZeroStockReportDTO>? = null,
    reportDataState: ReportDataState
) {
    add(
        Report.ZeroMaterialsReports(
            "${NavScreen.ZeroMaterialsReport.route}/$storeCode",
            R.string.report_zero_materials_title,
            storeZeroMaterialsReport,
            reportDataState
        )
    )
}

/**
 * Like the stock day report, it carries two string resources and the state but no data.
 */
fun MutableList<Report>.addMaterialsNotForSaleReport(
    storeCode: String,
    reportDataState: ReportDataState,
) {
    this.add(
        Report.MaterialsNotForSaleReport(
            "${NavScreen.MaterialsNotForSaleReport.route}/$storeCode",
            R.string.report_unsellable_materials_title,
            R.string.material_not_for_sale_description_title,
            reportDataState
        )
    )
}

/**
 * Null description and no data; the EBITDA entry consists of the route, title and state alone.
 */
fun MutableList<Report>.addEbitdaReport(
    storeCode: String,
    reportDataState: ReportDataState
) {
    add(
        Report.EbitdaReport(
            "${NavScreen.EbitdaReport.route}/$storeCode",
            R.string.store_detail_report_ebitda_title,
            null,
            reportDataState = reportDataState
        )
    )
}

/**
 * Same no-data cumulative pattern, routed to the region inventory cumulative screen.
 */
fun MutableList<Report>.addRegionInventoryCumulativeReport(
    storeCode: String,
    reportDataState: ReportDataState
) {
    add(
        Report.RegionInventoryCumulativeReport(
            "${NavScreen.RegionInventoryCumulative.route}/$storeCode",
            R.string.region_inventory_cumulative_title,
            null,
            reportDataState = reportDataState
        )
    )
}

fun List<String>?.stringToDoubleForChart() = this?.map { it.changeCommaDot().toDouble() }

// Each value becomes a chart entry whose x is its position in the list.
fun List<Double>?.toListChartEntry(): ArrayList<Entry> {
    // A fresh list is built so the caller always receives a non-null, mutable ArrayList.
    val entries = arrayListOf<Entry>()
    // A null or empty receiver skips this loop and returns an empty list; for example [3.0, 4.5]
    // becomes entries (0, 3.0) and (1, 4.5), with both values narrowed to Float.
    this?.forEachIndexed { index, value ->
        entries.add(Entry(index.toFloat(), value.toFloat()))
    }
    // The result keeps the input order, so index i of the source list is point i on the chart.
    return entries
}
