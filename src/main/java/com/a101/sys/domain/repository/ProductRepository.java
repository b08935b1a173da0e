package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody;

import yb.d_2;

public interface ProductRepository {
    /**
     * orderDate is a plain string, so caller and implementation must agree on its format.
     */
    Object getUnileverItems(String orderDate, d_2<? super h_2> continuation);

    Object acceptUnileverItems(AcceptUnileverItemsRequestBody acceptUnileverItemsRequestBody, d_2<? super h_2> continuation);
}
