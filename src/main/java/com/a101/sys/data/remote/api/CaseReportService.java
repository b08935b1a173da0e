/*
 * Declares the case report calls. These cover a paged and filtered list, a fetch by numeric id, a
 * multipart create with images, a delete, a multipart update and a PUT that marks a report
 * complete. Calls whose reply carries no useful body are typed Response<Unit>, so callers check
 * only the status. Every call is suspending.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.casereport.CaseReportDetailResponse;
import com.a101.sys.data.model.casereport.CaseReportResponse;

import java.util.List;

import okhttp3.MultipartBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CaseReportService {

    /**
     * The query names are capitalized as Page, Limit and SearchText. limit and searchText are
     * nullable and Retrofit drops them when null, while page and isDone are primitives and are
     * always sent.
     */
    @GET("case-report")
    Object getCaseReport(
            @Query("Page") int page,
            @Query("Limit") Integer limit,
            @Query("SearchText") String searchText,
            @Query("isDone") boolean isDone,
            Continuation<? super Response<CaseReportResponse>> continuation);

    @GET("case-report/{id}")
    Object getCaseReportById(
            @Path("id") int id,
            Continuation<? super Response<CaseReportDetailResponse>> continuation);

    /**
     * storeCode and description go as named text parts; each image part is added as given, so it
     * must already carry its form name and file name.
     */
    @Multipart
    @POST("case-report")
    Object createCaseReport(
            @Part("storeCode") String storeCode,
            @Part("description") String description,
            @Part List<MultipartBody.Part> images,
            Continuation<? super Response<Unit>> continuation);

    @DELETE("case-report/{id}")
    Object deleteCaseReport(
            @Path("id") int id,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike createCaseReport, storeCode and description go in the query string here, while isDone
     * and the images go in the multipart body. The id is a String rather than an int.
     */
    @Multipart
    @PUT("case-report/{id}")
    Object updateWorkOrderAnswer(
            @Path("id") String id,
            @Query("storeCode") String storeCode,
            @Query("description") String description,
            @Part("isDone") boolean isDone,
            @Part List<MultipartBody.Part> images,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Sends no body; the id in the path alone selects the report to complete.
     */
    @PUT("case-report/{id}/complete")
    Object completeCaseReport(
            @Path("id") int id,
            Continuation<? super Response<Unit>> continuation);

}
