/*
 * Publishes each non-empty emitted report list as reportList through ReportListStateUpdate. Empty
 * emissions are dropped, so the previous list stays in state.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.features.screen.storedetail.pager.report.Report
import kotlinx.coroutines.flow.FlowCollector

internal class ReportListCollector(
    private val model: StoreDetailViewModel,
) : FlowCollector<List<Report>> {

    override suspend fun emit(value: List<Report>) {
        if (value.isNotEmpty()) {
            model.setState(
                ReportListStateUpdate(model, value)
            )
        }
    }
}
