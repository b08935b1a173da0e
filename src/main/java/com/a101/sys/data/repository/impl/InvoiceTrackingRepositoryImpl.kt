/*
 * Serves paged lists of cancelled invoice documents and cancelled line items by forwarding store
 * code, page and page size to the remote data source. Both methods suspend and return the raw
 * Retrofit Response.
 */
package com.a101.sys.data.repository.impl

import retrofit2.Response
import com.a101.sys.data.model.ApiResponse
import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource
import com.a101.sys.domain.repository.InvoiceTrackingRepository

class InvoiceTrackingRepositoryImpl(
    private val invoiceTrackingRemoteDataSource: InvoiceTrackingRemoteDataSource
) : InvoiceTrackingRepository {
    /**
     * Because a Retrofit Response is returned, callers must check the status code and body
     * themselves. A non-2xx reply does not throw.
     */
    override suspend fun getCancelledDocumentItems(
        storeCode: String,
        page: Int,
        pageSize: Int
    ): Response<GetCancelledDocumentsResponse> = invoiceTrackingRemoteDataSource.getCancelledDocumentItems(storeCode, page, pageSize)

    /**
     * Page and page size are forwarded unchanged, with no range checks, so any paging limits come
     * from the remote side.
     */
    override suspend fun getCancelledLineItems(
        storeCode: String,
        page: Int,
        pageSize: Int
    ): Response<GetCancelledLineItemsResponse> = invoiceTrackingRemoteDataSource.getCancelledLineItems(storeCode, page, pageSize)
}
