/*
 * Passes paged requests for a store's cancelled documents and cancelled line items straight to
 * InvoiceTrackingService, forwarding page and perPage unchanged. It returns the raw Retrofit
 * Response, so callers check the status and body themselves. Unlike the other sources, it extends
 * BaseRemoteDataSource without calling getResult.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse
import com.a101.sys.data.remote.api.InvoiceTrackingService
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource
import retrofit2.Response

class InvoiceTrackingRemoteDataSourceImpl(
    private val invoiceTrackingService: InvoiceTrackingService
) : InvoiceTrackingRemoteDataSource, BaseRemoteDataSource() {
    override suspend fun getCancelledDocumentItems(
        storeCode: String,
        page: Int,
        perPage: Int
    ): Response<GetCancelledDocumentsResponse> {
        return invoiceTrackingService.getCancelledDocumentItems(storeCode, page, perPage)
    }

    override suspend fun getCancelledLineItems(
        storeCode: String,
        page: Int,
        perPage: Int
    ): Response<GetCancelledLineItemsResponse> {
        return invoiceTrackingService.getCancelledLineItems(storeCode, page, perPage)
    }
}
