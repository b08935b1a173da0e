/*
 * Builds a Paging flow of one store's cancelled line items. Each refresh gets a new
 * CancelledLinesPagingSource bound to the store code, because an invalidated source cannot be
 * reused. flowOn runs the upstream loading on the IO dispatcher.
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

class GetCancelledLinesItemListUseCase(
    private val invoiceTrackingRepository: InvoiceTrackingRepository,
) {
    /**
     * The page size of 20 matches the fixed size that CancelledLinesPagingSource sends to the
     * repository.
     */
    suspend operator fun invoke(storeCode: String): Flow<PagingData<CancelledDocumentDetails>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                CancelledLinesPagingSource(
                    repository = invoiceTrackingRepository,
                    storeCode = storeCode,
                )
            },
        ).flow.flowOn(Dispatchers.IO)
}
