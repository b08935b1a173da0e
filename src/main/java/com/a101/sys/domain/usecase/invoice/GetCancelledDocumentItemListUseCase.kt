/*
 * Builds a Paging flow of one store's cancelled documents. The factory creates a new
 * CancelledDocumentsPagingSource whenever Paging needs one, because an invalidated source cannot
 * be reused. flowOn runs the upstream loading on the IO dispatcher.
 */
package com.a101.sys.domain.usecase.invoice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.a101.sys.domain.repository.InvoiceTrackingRepository
import com.a101.sys.features.screen.invoice.cancelleddocuments.CancelledDocumentDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetCancelledDocumentItemListUseCase(
    private val invoiceTrackingRepository: InvoiceTrackingRepository,
) {
    /**
     * The source always requests 20 items and ignores params.loadSize, so a pageSize of 20 keeps
     * the two in step.
     */
    suspend operator fun invoke(storeCode: String): Flow<PagingData<CancelledDocumentDetails>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                CancelledDocumentsPagingSource(
                    repository = invoiceTrackingRepository,
                    storeCode = storeCode,
                )
            },
        ).flow.flowOn(Dispatchers.IO)
}
