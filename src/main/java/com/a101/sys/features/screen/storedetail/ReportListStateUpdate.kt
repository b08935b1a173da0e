/*
 * Sets reportList on a copy of model.currentState. The state passed to invoke is ignored, so the
 * result reflects the view model's state at call time.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.features.screen.storedetail.pager.report.Report

internal class ReportListStateUpdate(
    private val model: StoreDetailViewModel,
    private val reportList: List<Report>,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke(currentState: StoreDetailViewState): StoreDetailViewState {
        return model.currentState.copy(
            reportList = reportList,
        )
    }
}
