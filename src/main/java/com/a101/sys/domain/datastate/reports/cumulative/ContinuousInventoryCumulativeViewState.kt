/*
 * Immutable screen state for the continuous inventory cumulative report, exposed through
 * IViewState.
 */
package com.a101.sys.domain.datastate.reports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * As a data class, each change is a new instance made with copy(); reportData and errorMessage
 * start null and isLoading starts false.
 */
data class ContinuousInventoryCumulativeViewState(
    val isLoading: Boolean = false,
    val storeCode: String = "",
    val reportData: ContinuousInventoryCumulativeDTO? = null,
    val errorMessage: FriendlyMessage? = null,
    val isHeaderHidden: Boolean = false
) : IViewState
