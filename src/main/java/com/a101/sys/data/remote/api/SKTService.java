package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.skt.GetSktProductDetailResponse;
import com.a101.sys.data.model.skt.SKTPostProductRequestModel;
import com.a101.sys.data.model.skt.SKTPutProductRequestModel;
import com.a101.sys.data.model.skt.SktDetailResponse;
import com.a101.sys.data.model.skt.SktGroupListResponse;
import com.a101.sys.data.model.skt.SktMonthListResponse;
import com.a101.sys.data.model.skt.SktProductDetailResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each call suspends and returns its body wrapped in Response, so callers must check isSuccessful
 * themselves. A null Integer page or limit leaves that query parameter out entirely. The primitive
 * year and month are always sent. postSktDetail sends the whole list as one request body, with
 * storeCode as a query parameter. A null path value such as barcode, productCode or id makes
 * Retrofit throw before sending.
 */
public interface SKTService {

    /**
     * Post SKT product entries for a store
     * Mağaza için SKT ürün kayıtlarını gönder
     */
    @POST("product/post-skt")
    Object postSktDetail(
            @Body() List<SKTPostProductRequestModel> productRequest,
            @Query("storeCode") String storeCode,
            Continuation<? super Response<Object>> continuation);

    /**
     * Get products with barcode
     * Barkod ile ürünleri getir
     */
    @GET("product/get-products/{barcode}/barcode")
    Object getProductWithBarcode(
            @Path("barcode") String barcode,
            Continuation<? super Response<GetSktProductDetailResponse>> continuation);

    /**
     * Get products with product code
     * Ürün kodu ile ürünleri getir
     */
    @GET("product/get-products/{productCode}/productCode")
    Object getProductWithProductCode(
            @Path("productCode") String productCode,
            Continuation<? super Response<GetSktProductDetailResponse>> continuation);

    /**
     * Get SKT product detail by ID
     * ID ile SKT ürün detayını getir
     */
    @GET("product/skt-product/{id}")
    Object getSktProductDetail(
            @Path("id") String id,
            Continuation<? super Response<SktProductDetailResponse>> continuation);

    /**
     * Get all SKT groups for a month
     * Ay için tüm SKT gruplarını getir
     */
    @GET("product/skt-list-v2")
    Object sktGroupList(
            @Query("storeCode") String storeCode,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("year") int year,
            @Query("month") int month,
            Continuation<? super Response<SktGroupListResponse>> continuation);

    /**
     * Get SKT detail list
     * SKT detay listesini getir
     */
    @GET("product/skt-detail-v2/{id}")
    Object sktGroupDetailList(
            @Path("id") String id,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            Continuation<? super Response<SktDetailResponse>> continuation);

    /**
     * Get SKT months available
     * Mevcut SKT aylarını getir
     */
    @GET("product/skt-months")
    Object getSktMonthList(
            @Query("storeCode") String storeCode,
            Continuation<? super Response<SktMonthListResponse>> continuation);

    /**
     * Update SKT product details
     * SKT ürün detaylarını güncelle
     */
    @POST("product/update-skt-product")
    Object putSktProduct(@Body SKTPutProductRequestModel productRequest, Continuation<? super Response<Object>> continuation);
}
