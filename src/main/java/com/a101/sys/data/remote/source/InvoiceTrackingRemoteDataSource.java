package com.a101.sys.data.remote.source;

import retrofit2.Response;

import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse;
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse;

import kotlin.coroutines.Continuation;

public interface InvoiceTrackingRemoteDataSource {
    /**
     * Both queries page by pageIndex and pageSize and resume with one Response rather than a
     * Flow.
     */
    Object getCancelledDocumentItems(String documentNumber, int pageIndex, int pageSize, Continuation<? super Response<GetCancelledDocumentsResponse>> continuation);
    Object getCancelledLineItems(String documentNumber, int pageIndex, int pageSize, Continuation<? super Response<GetCancelledLineItemsResponse>> continuation);
}
