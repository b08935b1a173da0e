/*
 * Declares two paged, suspending GET calls for a store's cancelled receipt data, one at line item
 * level and one at document level. Both take storeCode, page and limit as query parameters. A null
 * storeCode is dropped from the URL, while page and limit are always sent.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse;
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse;

import kotlin.coroutines.Continuation;

public interface InvoiceTrackingService {

    @GET("receipt/GetCancelledLineItemsv2")
    Object getCancelledLineItems(
            @Query("storeCode") String storeCode,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<GetCancelledLineItemsResponse>> continuation);

    @GET("receipt/GetCancelledDocumentItemsv2")
    Object getCancelledDocumentItems(
            @Query("storeCode") String storeCode,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<GetCancelledDocumentsResponse>> continuation);
}
