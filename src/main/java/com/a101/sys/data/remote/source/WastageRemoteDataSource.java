/*
 * Declares wastage calls: reasons, product detail, registering a wastage, saving its images,
 * listing, and approving. All use the suspend form, and every call except getWastageList resumes
 * with a Flow of DataState.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.product.detail.ProductDetailResponse;
import com.a101.sys.data.model.wastage.WastageReasonsResponse;
import com.a101.sys.data.model.wastage.register.WastageRegisterResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem;
import com.a101.sys.data.model.wastage.WastageListRequestBody;
import com.a101.sys.data.model.wastage.WastageListResponse;
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody;
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface WastageRemoteDataSource {

    Object getWastageReasons(Continuation<? super Flow<DataState<WastageReasonsResponse>>> continuation);

    /**
     * Takes a concrete ArrayList rather than a List, so callers holding another List type must
     * copy it into one.
     */
    Object getProductDetail(ArrayList<ProductDetailRequestItem> productDetail, Continuation<? super Flow<DataState<ProductDetailResponse>>> continuation);

    Object registerWastage(WastageRegisterRequest wastageRegisterRequestBody, Continuation<? super Flow<DataState<WastageRegisterResponse>>> continuation);

    /**
     * imageGuidPairs must be a HashMap, not just any Map, with String keys and values. The call
     * resumes with a DataState of Unit.
     */
    Object saveWastageImages(String wastageId, HashMap<String, String> imageGuidPairs, Continuation<? super Flow<DataState<Unit>>> continuation);

    /**
     * getWastageList resumes with the bare WastageListResponse, while approveWastage yields the
     * same type inside a Flow.
     */
    Object getWastageList(WastageListRequestBody wastageListRequestBody, Continuation<? super WastageListResponse> continuation);

    Object approveWastage(WastageApproveRequestBody wastageApproveRequestBody, Continuation<? super Flow<DataState<WastageListResponse>>> continuation);
}
