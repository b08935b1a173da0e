package com.a101.sys.data.remote.source;

import api.ApiResponse;

import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse;
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse;

import kotlin.coroutines.Continuation;

public interface InvoiceTrackingRemoteDataSource {
    /**
     * Both queries page by pageIndex and pageSize and resume with one ApiResponse rather than a
     * Flow.
     */
    Object getCancelledDocumentItems(String documentNumber, int pageIndex, int pageSize, Continuation<? super ApiResponse<GetCancelledDocumentsResponse>> continuation);
    Object getCancelledLineItems(String documentNumber, int pageIndex, int pageSize, Continuation<? super ApiResponse<GetCancelledLineItemsResponse>> continuation);
}
