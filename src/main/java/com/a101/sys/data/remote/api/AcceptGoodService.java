/*
 * Declares the Retrofit endpoints for warehouse waybills and product checks. These cover listing
 * pending and approved waybills, sending a batch of waybill items, listing product check waybills
 * for a store, fetching their products and posting check results. Every method takes a kotlin
 * Continuation as its last parameter, which Retrofit treats as a suspending call, so callers run
 * these inside a coroutine. Each call hands back a Response whose success status the caller must
 * check itself. Paths are relative, so they resolve against the base URL of the Retrofit instance
 * that builds the implementation.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.acceptgood.ApprovedWarehouseWayBillsResponse;
import com.a101.sys.data.model.acceptgood.PaymenCheckRequestModel;
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckPostResponse;
import com.a101.sys.data.model.acceptgood.PaymentCheckResponse;
import com.a101.sys.data.model.acceptgood.SendWarehouseBillsResponse;
import com.a101.sys.data.model.acceptgood.SendWarehouseWayBillsRequestItem;
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsRequest;
import com.a101.sys.data.model.acceptgood.WarehouseWayBillsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AcceptGoodService {

    @POST("AcceptGood/GetWarehouseWayBills")
    Object getWarehouseWayBills(@Body WarehouseWayBillsRequest request,
            Continuation<? super Response<WarehouseWayBillsResponse>> continuation);

    /**
     * Takes the same WarehouseWayBillsRequest body as getWarehouseWayBills, but the reply is
     * parsed into ApprovedWarehouseWayBillsResponse instead.
     */
    @POST("AcceptGood/GetApprovedWarehouseWayBills")
    Object getApprovedWarehouseWayBills(@Body WarehouseWayBillsRequest request,
            Continuation<? super Response<ApprovedWarehouseWayBillsResponse>> continuation);

    /**
     * The whole list is serialized into a single request body, so every item is sent in one call
     * rather than one request per item.
     */
    @POST("AcceptGood/SendWarehouseWayBills")
    Object sendWarehouseWayBills(
            @Body List<SendWarehouseWayBillsRequestItem> request,
            Continuation<? super Response<SendWarehouseBillsResponse>> continuation);

    @POST("productcheck/post-check-products")
    Object postProductCheckDetailList(
            @Body PaymenCheckRequestModel request,
            Continuation<? super Response<PaymentCheckPostResponse>> continuation);

    /**
     * storeCode fills the path segment and is URL-encoded by Retrofit; a null storeCode makes
     * Retrofit throw instead of building the URL. completed is always appended as true or false.
     */
    @GET("productcheck/get-waybills-by-storecode/{storeCode}")
    Object getProductCheckWaitingList(
            @Path("storeCode") String storeCode,
            @Query("completed") boolean completed,
            Continuation<? super Response<PaymentCheckResponse>> continuation);

    /**
     * Takes the same storeCode and completed parameters as getProductCheckWaitingList, but uses a
     * different path and parses into PaymentCheckDetailResponse.
     */
    @GET("productcheck/get-products-by-waybillno/{storeCode}")
    Object getProductCheckDetailList(
            @Path("storeCode") String storeCode,
            @Query("completed") boolean completed,
            Continuation<? super Response<PaymentCheckDetailResponse>> continuation);
}
