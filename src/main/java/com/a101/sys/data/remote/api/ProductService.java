/*
 * Declares the product calls. These fetch and accept Unilever items by a digit code in the path,
 * start a price tag check for a store and print tags with optional location data. They also post a
 * label control body and stream a zip from a full URL. Calls without a useful reply are typed
 * Response<Unit>, and every call is suspending.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.a101.sys.data.model.product.TagCheckPrintRequestBody;
import com.a101.sys.data.model.product.TagCheckResponse;
import com.a101.sys.data.model.product.univeler.AcceptUnileverItemsRequestBody;
import com.a101.sys.data.model.product.univeler.UnileverItemsResponse;

import okhttp3.ResponseBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ProductService {

    //Urun Getir
    @GET("Unilever/GetUnileverItems/{digitCode}")
    Object getUnileverItems(
            @Path("digitCode") String digiCode,
            Continuation<? super Response<UnileverItemsResponse>> continuation);


    /**
     * The reply body is typed Unit, so success is judged only by the Response status.
     */
    @POST("Unilever/AcceptUnileverItems")
    Object acceptUnileverItems(
            @Body AcceptUnileverItemsRequestBody request,
            Continuation<? super Response<Unit>> continuation);

    // Fiyat Etiket Kontrol
    @GET("product/tag-check-init")
    Object tagCheck(
            @Query("storeCode") String storeCode,
            Continuation<? super Response<TagCheckResponse>> continuation);

    /**
     * coordinates and accuracy are optional; Retrofit leaves each out of the query string when it
     * is null.
     */
    @POST("product/tag-check-print")
    Object tagCheckPrint(
            @Body TagCheckPrintRequestBody requestBody,
            @Query("coordinates") String coordinates,
            @Query("accuracy") Integer accuracy,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Its path is under log/, like the LogService calls, even though it is declared here.
     */
    @POST("log/label-control-format1")
    Object sendLabelControlFormat1(
            @Body com.a101.sys.data.model.labelcontrol.LabelControlFormat1Body requestBody,
            Continuation<? super Response<Unit>> continuation);

    /**
     * As with downloadDocument, the URL replaces the base path, and the streamed body is not
     * buffered, so the caller must read and close it.
     */
    @GET
    @Streaming
    Object getProductZip(
            @Url String downloadUrl,
            Continuation<? super Response<ResponseBody>> continuation);
}
