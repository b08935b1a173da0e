/*
 * Immutable screen state for the combined inventory cumulative report, exposed through IViewState.
 */
package com.a101.sys.domain.datastate.reports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * The defaults give the starting state: not loading, blank store code, no report or error, and the
 * header visible.
 */
data class CombinedInventoryCumulativeViewState(
    val isLoading: Boolean = false,
    val storeCode: String = "",
    val reportData: CombinedInventoryCumulativeDTO? = null,
    val errorMessage: FriendlyMessage? = null,
    val isHeaderHidden: Boolean = false
) : IViewState
