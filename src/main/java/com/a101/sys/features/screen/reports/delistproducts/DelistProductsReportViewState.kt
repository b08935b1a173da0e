/*
 * Immutable state of the delist products report screen, holding a loading flag, the store code,
 * fetched report rows and an optional user-facing error message.
 */
package com.a101.sys.features.screen.reports.delistproducts

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportDTO
import com.a101.sys.domain.viewstate.IViewState

data class DelistProductsReportViewState(
    val isLoading: Boolean = false,
    val storeCode: String? = null,
    val items: List<StoreDelistProductsReportDTO> = emptyList(),
    val errorMessage: FriendlyMessage? = null
) : IViewState
