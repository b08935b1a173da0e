/*
 * Sets reportList to the given ArrayList on a copy of model.currentState and ignores the invoke
 * argument. checkReportsAndSelect passes its filtered list here.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.features.screen.storedetail.pager.report.Report

internal class ReportsStateUpdate(
    private val model: StoreDetailViewModel,
    private val reports: ArrayList<Report>,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke(currentState: StoreDetailViewState): StoreDetailViewState{
        return model.currentState.copy(
            reportList = reports,
        )
    }
}
