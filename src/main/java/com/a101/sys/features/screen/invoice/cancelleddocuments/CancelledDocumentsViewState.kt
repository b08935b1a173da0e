/*
 * Holds everything the cancelled documents screen shows. Both paged flows start null with their
 * loading flags true, until the view model assigns each flow and clears the matching flag.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments

import androidx.paging.PagingData
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class CancelledDocumentsViewState(
    val cancelledDocuments: Flow<PagingData<CancelledDocumentDetails>>? = null,
    val cancelledLines: Flow<PagingData<CancelledDocumentDetails>>? = null,
    val storeCode: String = "",
    val storeName: String = "",
    val isStoreDetailsLoading: Boolean = false,
    val isDocumentsLoading: Boolean = true,
    val isLinesLoading: Boolean = true
) : IViewState
