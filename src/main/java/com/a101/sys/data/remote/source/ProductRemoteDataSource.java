/*
 * Declares two suspend calls on Unilever items: a fetch keyed by sapCode, and an accept that sends
 * a request body. The accept resumes with a Flow of DataState of Unit, which holds no payload.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.product.univeler.UnileverItemsResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody;

import kotlin.coroutines.Continuation;

public interface ProductRemoteDataSource {
    Object getUnileverItems(String sapCode, Continuation<? super Flow<DataState<UnileverItemsResponse>>> continuation);

    Object acceptUnileverItems(AcceptUnileverItemsRequestBody acceptUnileverItemsRequestBody, Continuation<? super Flow<DataState<Unit>>> continuation);
}
