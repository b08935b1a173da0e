/*
 * Declares fetching Unilever items for an order date and accepting them with a request body, both
 * as Kotlin suspend functions emitting DataState; acceptance emits Unit, so it confirms success
 * only.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.product.univeler.UnileverItemsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody;

public interface ProductRepository {
    Object getUnileverItems(String orderDate, Continuation<? super Flow<DataState<UnileverItemsResponse>>> continuation);

    Object acceptUnileverItems(AcceptUnileverItemsRequestBody acceptUnileverItemsRequestBody, Continuation<? super Flow<DataState<Unit>>> continuation);
}
