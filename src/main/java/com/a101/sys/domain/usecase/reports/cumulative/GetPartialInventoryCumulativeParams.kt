/*
 * Request parameters for the partial inventory cumulative report: one store code.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.domain.viewstate.IViewState

data class GetPartialInventoryCumulativeParams(val storeCode: String) : IViewState
