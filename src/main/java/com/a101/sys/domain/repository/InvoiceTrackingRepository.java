package com.a101.sys.domain.repository;

import Ic.T_2;

import com.a101.sys.data.model.invoice.GetCancelledDocumentsResponse;
import com.a101.sys.data.model.invoice.GetCancelledLineItemsResponse;

import yb.d_2;

/**
 * Both calls page by shopNo with primitive int page and take, and return T_2-wrapped responses.
 */
public interface InvoiceTrackingRepository {

    Object getCancelledDocumentItems(String shopNo, int page, int take,
                                     d_2<? super T_2<GetCancelledDocumentsResponse>> continuation);

    Object getCancelledLineItems(String shopNo, int page, int take,
                                 d_2<? super T_2<GetCancelledLineItemsResponse>> continuation);

}
