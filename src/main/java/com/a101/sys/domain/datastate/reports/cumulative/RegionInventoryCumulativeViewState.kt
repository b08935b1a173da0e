/*
 * Immutable screen state for the region inventory cumulative report, exposed through IViewState.
 */
package com.a101.sys.domain.datastate.reports.cumulative

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * storeCode defaults to an empty string rather than null, so readers always get a non-null String
 * even before a store is set.
 */
data class RegionInventoryCumulativeViewState(
    val isLoading: Boolean = false,
    val storeCode: String = "",
    val reportData: RegionInventoryCumulativeDTO? = null,
    val errorMessage: FriendlyMessage? = null,
    val isHeaderHidden: Boolean = false
) : IViewState
