/*
 * Appends each report that passes model.checkData to the caller's reports list, publishes that
 * list as reportList, then selects the report at index 0.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.features.screen.storedetail.pager.report.Report

internal suspend fun checkReportsAndSelect(
    model: StoreDetailViewModel,
    list: List<Report>,
    reports: ArrayList<Report>,
) {
    // Empty input leaves both state and selection alone.
    if (list.isNotEmpty()) {
        list.forEach { report ->
                if (model.checkData(reportId = report.id)) {
                    reports.add(report)
                }
        }
        model.setState(ReportsStateUpdate(model, reports))
        model.getSelectedReportByIndex(0)
    }

}
