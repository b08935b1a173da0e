/*
 * Defines a closed set of report kinds, each carrying an id, a string resource id for its title,
 * an optional right title and a ReportDataState, plus whatever payload that kind needs. Because
 * Report is sealed, a when expression over it must cover every subclass, so adding a kind forces
 * each such when to handle it. Payloads are nullable DTOs, chart Entry lists, or defaulted fields,
 * and several kinds carry no payload at all.
 */
package com.a101.sys.features.screen.storedetail.pager.report

import com.a101.sys.R
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportDTO
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportDTO
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreLoomisReportDTO
import com.a101.sys.data.model.storereports.StorePerformanceReportDTO
import com.a101.sys.data.model.storereports.StoreZeroStockReportDTO
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportDTO
import com.github.mikephil.charting.data.Entry

/**
 * title and rightTitle hold Android string resource ids, not text; rightTitle can be null only
 * through subclasses that declare their own parameter as Int?.
 */
sealed class Report(
  val id: String,
  val title: Int,
  val rightTitle: Int?,
  val reportDataState: ReportDataState
) {
  /**
   * Uses named arguments, so the order differs from the base constructor; rightTitle is non-null
   * here, and the DTO may be null.
   */
  class LoomisReport(
    id: String,
    title: Int,
    rightTitle: Int,
    val loomisReportDTO: StoreLoomisReportDTO?,
    reportDataState: ReportDataState
  ) : Report(
    id = id, reportDataState = reportDataState, rightTitle = rightTitle, title = title
  )

  class RevenueReport(
    id: String,
    title: Int,
    rightTitle: Int,
    val data: StoreInstantTurnoverReportDTO?,
    reportDataState: ReportDataState
  ) : Report(
    id,
    title,
    rightTitle,
    reportDataState
  )

  /**
   * Has no rightTitle parameter: it is always R.string.empty_string, and percentage is a non-null
   * Float.
   */
  class TurnOverReport(
    id: String,
    title: Int,
    val percentage: Float,
    reportDataState: ReportDataState
  ) : Report(
    id = id, reportDataState = reportDataState, rightTitle = R.string.empty_string, title = title
  )

  /**
   * Holds two MPAndroidChart Entry series, the before-year one and the current-year one; either
   * may be null, and both are mutable ArrayLists.
   */
  class AverageCustomerCountReport(
    id: String,
    title: Int,
    val beforeYearList: ArrayList<Entry>?,
    val currentYearList: ArrayList<Entry>?,
    reportDataState: ReportDataState
  ) : Report(
    id, title, R.string.empty_string, reportDataState
  )

  /**
   * Same shape as AverageCustomerCountReport, with the right title fixed to R.string.empty_string.
   */
  class AverageRevenueReport(
    id: String,
    title: Int,
    val beforeYearList: ArrayList<Entry>?,
    val currentYearList: ArrayList<Entry>?,
    reportDataState: ReportDataState
  ) : Report(
    id, title, R.string.empty_string, reportDataState
  )

  /**
   * The list itself is nullable, so null and an empty list are distinct states for callers.
   */
  class ZeroMaterialsReports(
    id: String,
    title: Int,
    val data: List<StoreZeroStockReportDTO>?,
    reportDataState: ReportDataState
  ) : Report(
    id, title, R.string.empty_string, reportDataState
  )

  class CashDifferenceReport(
    id: String,
    title: Int,
    rightTitle: Int,
    val data: StoreCashDifferenceReportDTO?,
    reportDataState: ReportDataState
  ) : Report(id, title, rightTitle, reportDataState)

  /**
   * Carries no payload, so the card relies only on its titles and reportDataState.
   */
  class MaterialsNotForSaleReport(
    id: String,
    title: Int,
    rightTitle: Int,
    reportDataState: ReportDataState
  ) : Report(id, title, rightTitle, reportDataState)

  /**
   * The right title is fixed to R.string.empty_string, so callers pass only the DTO.
   */
  class StorePerformanceReport(
    id: String,
    title: Int,
    val storePerformanceReportDTO: StorePerformanceReportDTO?,
    reportDataState: ReportDataState,
  ) : Report(id, title, R.string.empty_string, reportDataState)

  /**
   * This and the next three cumulative inventory kinds have identical fields, so only the subclass
   * type tells them apart.
   */
  class RegionInventoryCumulativeReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  class PartialInventoryCumulativeReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  class CombinedInventoryCumulativeReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  class ContinuousInventoryCumulativeReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  /**
   * Has no payload field, and its rightTitle is non-null.
   */
  class StockDayReport(
    id: String,
    title: Int,
    rightTitle: Int,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  class EnergyMonitoringReport(
    id: String,
    title: Int,
    rightTitle: Int,
    val data: StoreEnergyMonitoringReportDTO?,
    reportDataState: ReportDataState
  ) : Report(id, title, rightTitle, reportDataState)

  /**
   * data defaults to null, so the report can be built from state and titles before a response
   * exists.
   */
  class ContinuallyInventoryReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    val data: InventoryPiecemealResponse? = null,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  class PartialInventoryReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    val data: InventoryPiecemealResponse? = null,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  /**
   * data defaults to emptyList() and is non-null, so an empty list stands for missing data here.
   */
  class DelistProducts(
    id: String,
    title: Int,
    rightTitle: Int?,
    val data: List<StoreDelistProductsReportDTO> = emptyList(),
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)

  /**
   * Has no payload field; its nullable rightTitle is passed straight to the base class.
   */
  class EbitdaReport(
    id: String,
    title: Int,
    rightTitle: Int?,
    reportDataState: ReportDataState,
  ) : Report(id, title, rightTitle, reportDataState)
}
