package com.a101.sys.domain.repository;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse;
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse;

/**
 * Both calls page by shopNo with primitive int page and take, and return Response-wrapped responses.
 */
public interface InvoiceTrackingRepository {

    Object getCancelledDocumentItems(String shopNo, int page, int take,
                                     Continuation<? super Response<GetCancelledDocumentsResponse>> continuation);

    Object getCancelledLineItems(String shopNo, int page, int take,
                                 Continuation<? super Response<GetCancelledLineItemsResponse>> continuation);

}
