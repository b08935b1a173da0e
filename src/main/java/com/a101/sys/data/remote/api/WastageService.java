/*
 * Declares Retrofit suspend endpoints for wastage records: reading reasons, listing, registering,
 * attaching images, approving, and fetching product images by barcode. Most methods return a
 * Response wrapper, but getWastageList returns its body directly. A non-2xx status therefore
 * surfaces there as an HttpException instead of as a Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import com.a101.sys.data.model.product.detail.ProductDetailRequestItem;
import com.a101.sys.data.model.product.detail.ProductDetailResponse;
import com.a101.sys.data.model.wastage.WastageListRequestBody;
import com.a101.sys.data.model.wastage.WastageListResponse;
import com.a101.sys.data.model.wastage.WastageReasonsResponse;
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody;
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest;
import com.a101.sys.data.model.wastage.register.WastageRegisterResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface WastageService {

    @GET("Wastage/GetWastageReasons")
    Object getWastageReasons(Continuation<? super Response<WastageReasonsResponse>> continuation);

    @POST("Wastage/ListWastages")
    Object getWastageList(
            @Body() WastageListRequestBody model,
            Continuation<? super WastageListResponse> continuation);

    @POST("Wastage/RegisterWastage")
    Object registerWastage(
            @Body WastageRegisterRequest model,
            Continuation<? super Response<WastageRegisterResponse>> continuation);

    /**
     * The request is sent as multipart. The Number part is named explicitly, while each
     * MultipartBody.Part in attachment carries its own name and headers, so the list is added as
     * given. A null Number or a null attachment list is skipped instead of being sent.
     */
    @Multipart
    @POST("Wastage/SaveWastageImages")
    Object saveWastageImages(
            @Part("Number") String number,
            @Part List<MultipartBody.Part> attachment,
            Continuation<? super Response<Unit>> continuation);

    @POST("product/get-product-image")
    Object getProductDetail(
            @Body() ArrayList<ProductDetailRequestItem> barcode,
            Continuation<? super Response<ProductDetailResponse>> continuation);

    @POST("Wastage/ApproveWastage")
    Object approveWastage(
            @Body WastageApproveRequestBody model,
            Continuation<? super Response<WastageListResponse>> continuation);
}
