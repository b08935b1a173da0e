/*
 * Declares the wastage data contract: fetching the wastage list, the reason lookup, product
 * details, registering, approving and saving images. Except for the list call, each method has the
 * Kotlin suspend shape, a trailing Continuation and an Object result, and hands back a Flow of
 * DataState wrapping its response.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.product.detail.ProductDetailResponse;
import com.a101.sys.data.model.wastage.WastageListResponse;
import com.a101.sys.data.model.wastage.WastageReasonsResponse;
import com.a101.sys.data.model.wastage.register.WastageRegisterResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem;
import com.a101.sys.data.model.wastage.WastageListRequestBody;
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody;
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest;

import java.util.ArrayList;
import java.util.HashMap;

public interface WastageRepository {
    /**
     * Unlike the other methods here, this one takes no continuation argument and returns Flow
     * directly, not Object.
     */
    Flow<WastageListResponse> getWastageList(WastageListRequestBody requestBody);

    Object getWastageReasons(Continuation<? super Flow<DataState<WastageReasonsResponse>>> continuation);

    /**
     * Takes a whole ArrayList of request items, so several products are looked up in one call.
     */
    Object getProductDetail(ArrayList<ProductDetailRequestItem> requestBody, Continuation<? super Flow<DataState<ProductDetailResponse>>> continuation);

    Object registerWastage(WastageRegisterRequest request, Continuation<? super Flow<DataState<WastageRegisterResponse>>> continuation);

    /**
     * Approval answers with WastageListResponse, the same type getWastageList emits.
     */
    Object approveWastage(WastageApproveRequestBody wastageItemList, Continuation<? super Flow<DataState<WastageListResponse>>> continuation);

    /**
     * With a Unit payload, the DataState carries no response data.
     */
    Object saveWastageImages(String id, HashMap<String, String> imageMap, Continuation<? super Flow<DataState<Unit>>> continuation);
}
