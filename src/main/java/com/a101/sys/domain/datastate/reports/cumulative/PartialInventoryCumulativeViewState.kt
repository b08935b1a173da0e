/*
 * Immutable screen state for the partial inventory cumulative report, exposed through IViewState.
 */
package com.a101.sys.domain.datastate.reports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * isHeaderHidden defaults to false, so the header stays visible until a caller copies the state
 * with it set to true.
 */
data class PartialInventoryCumulativeViewState(
    val isLoading: Boolean = false,
    val storeCode: String = "",
    val reportData: PartialInventoryCumulativeDTO? = null,
    val errorMessage: FriendlyMessage? = null,
    val isHeaderHidden: Boolean = false
) : IViewState
