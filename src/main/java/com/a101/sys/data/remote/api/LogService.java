/*
 * Declares a POST that logs a product tag check and a GET for a store's label control report. The
 * POST takes optional coordinates and accuracy query parameters, which are dropped when null.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.labelcontrol.LabelControlReportResponse;
import com.a101.sys.data.model.log.LogProductTagCheckRequestBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LogService {

    @POST("log/product-tag-check")
    Object logProductTagCheck(
            @Body LogProductTagCheckRequestBody requestBody,
            @Query("coordinates") String coordinates,
            @Query("accuracy") Integer accuracy,
            Continuation<? super Response<Unit>> continuation);

    /**
     * The continuation expects the report body itself rather than a Response, so Retrofit throws
     * an HttpException on a non-2xx status instead of returning it.
     */
    @GET("log/label-control-report/{storeCode}")
    Object logLabelControlReport(
            @Path("storeCode") String storeCode,
            Continuation<? super LabelControlReportResponse> continuation);
}
