package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem;
import com.a101.sys.data.model.wastage.WastageListRequestBody;
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody;
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest;

import java.util.ArrayList;
import java.util.HashMap;

import yb.d_2;

public interface WastageRepository {
    /**
     * Unlike the other methods here, this one takes no continuation argument and returns h_2
     * directly, not Object.
     */
    h_2 getWastageList(WastageListRequestBody requestBody);

    Object getWastageReasons(d_2<? super h_2> continuation);

    /**
     * The request items go in as one list, so several products are asked about in a single call.
     */
    Object getProductDetail(ArrayList<ProductDetailRequestItem> requestBody, d_2<? super h_2> continuation);

    Object registerWastage(WastageRegisterRequest request, d_2<? super h_2> continuation);

    Object approveWastage(WastageApproveRequestBody wastageItemList, d_2<? super h_2> continuation);

    Object saveWastageImages(String id, HashMap<String, String> imageMap, d_2<? super h_2> continuation);
}
