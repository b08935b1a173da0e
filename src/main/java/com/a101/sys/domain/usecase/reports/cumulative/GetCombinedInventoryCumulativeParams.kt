/*
 * Carries the store code for GetCombinedInventoryCumulativeUseCase; as a data class it compares by
 * storeCode.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.domain.viewstate.IViewState

data class GetCombinedInventoryCumulativeParams(
    val storeCode: String
) : IViewState
