/*
 * Holds a store code as a view state; as a data class it compares by storeCode.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.domain.viewstate.IViewState

data class GetContinuousInventoryCumulativeParams(
    val storeCode: String
) : IViewState
