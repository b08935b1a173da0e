/*
 * Declares the Retrofit endpoints for store audits, each a suspend call that returns a Retrofit
 * Response. The endpoints list audits for one store or for the user's stores, fetch a form's
 * questions and an audit's detail, start an audit, check its status for today and upload answers
 * with attached files. Because every call returns a Response, an HTTP error reaches the caller as
 * a non-successful response to inspect, not as a parsed body. Store and audit ids go into the URL
 * path, while paging and filters go in the query string.
 */
package com.a101.sys.data.remote.api

import retrofit2.http.Query
import okhttp3.MultipartBody
import retrofit2.http.Part
import retrofit2.http.Multipart
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PartMap
import retrofit2.Response


import com.a101.sys.data.model.audit.AuditDetailResponse
import com.a101.sys.data.model.audit.AuditStatusResponse
import com.a101.sys.data.model.audit.GetAuditQuestionsResponse
import com.a101.sys.data.model.audit.SaveAuditAnswerResponse
import com.a101.sys.data.model.audit.StartAuditRequestBody
import com.a101.sys.data.model.audit.StartAuditResponse
import com.a101.sys.data.model.audit.StoreAuditListResponse
import com.a101.sys.data.model.audit.StoreAuditResponse
import com.a101.sys.data.model.audit.StoreExternalAuditResponse


interface AuditService {
    /**
     * auditFormId defaults to 1 when a caller leaves it out. searchText is non-null, so it is sent
     * on every call, even when it is empty.
     */
    @GET("audit/get-audit-by-store-code/{storeCode}")
    suspend fun getAuditByStoreCode(
        @Path("storeCode") storeCode: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("searchText") searchText: String,
        @Query ("auditFormId") auditFormId: Int = 1
    ): Response<StoreAuditResponse>

    @GET("audit/get-audit-questions/{auditFormId}")
    suspend fun getAuditQuestions(
        @Path("auditFormId") id: Int
    ): Response<GetAuditQuestionsResponse>

    /**
     * The multipart body has three kinds of part. AuditId is one named part, each map entry
     * becomes its own text part keyed by the map key, and the prebuilt file parts are added as
     * they are, carrying their own names.
     */
    @Multipart
    @POST("audit/save-audit-answer")
    suspend fun saveAuditAnswer(
        @Part("AuditId") id: Int,
        @PartMap map: Map<String,String>,
        @Part surveyList: List<MultipartBody.Part>
    ): Response<SaveAuditAnswerResponse>

    @GET("audit/get-audit-detail-by-id/{auditId}")
    suspend fun getAuditDetailById(
        @Path("auditId") id: Int
    ): Response<AuditDetailResponse>

    /**
     * All the filters here are nullable, and Retrofit drops a null query argument. A call with
     * null latitude and longitude therefore sends no coordinates at all.
     */
    @GET("audit/get-audit-for-my-stores")
    suspend fun getAuditForMyStores(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("searchText") searchText: String?,
        @Query("auditFormId") auditFormId: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<StoreAuditListResponse>

    @POST("audit/start-audit")
    suspend fun startAudit(
        @Body body: StartAuditRequestBody
    ): Response<StartAuditResponse>

    @GET("audit/is-audit-completed-today/{auditId}")
    suspend fun isAuditStillOngoing(
        @Path("auditId") id: Int
    ): Response<AuditStatusResponse>

    /**
     * This uses the same path as getAuditByStoreCode but sends no searchText query. auditFormId
     * again falls back to 1.
     */
    @GET("audit/get-audit-by-store-code/{storeCode}")
    suspend fun getAuditScoreByCode(
        @Path("storeCode") storeCode: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query ("auditFormId") auditFormId: Int = 1
    ): Response<StoreAuditResponse>

    @GET("store-reports/get-store-method-audit-report/{storeCode}")
    suspend fun getExternalAuditScoreByCode(
        @Path("storeCode") storeCode: String,
    ): Response<StoreExternalAuditResponse>
}
