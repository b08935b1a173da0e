/*
 * Declares the Retrofit endpoints for the assignment tracking feature, each a suspend call
 * returning a Response that leaves status handling to the caller. They cover counters and progress
 * bars, today's, completed and filtered form lists, target forms and their stores, and questions
 * and visit detail. They also cover posting answers, QR and location checks, checklist and
 * dynamic-query lookups, and searching for people by role. The counter and bar endpoints each have
 * a target variant that takes the same arguments.
 */
package com.a101.sys.data.remote.api

import retrofit2.http.Query
import retrofit2.http.Part
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import retrofit2.http.PartMap
import retrofit2.Response


import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.model.base.BaseResponse
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeRequest
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeResponse
import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest
import com.a101.sys.data.model.bstracking.CompletedAssignmentResponse
import com.a101.sys.data.model.bstracking.FilterMyBodyRequest
import com.a101.sys.data.model.bstracking.GenericDataRequest
import com.a101.sys.data.model.bstracking.GenericDataResponse
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormRequest
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormResponse
import com.a101.sys.data.model.bstracking.GetTargetFormsRequest
import com.a101.sys.data.model.bstracking.GetTargetFormsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingBarsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms
import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestBody
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestResponse
import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse
import com.a101.sys.data.model.bstracking.getformwithsurvey.GetFormWithSurveyResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.CheckStoreLocationResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.GetVisitDetailResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmRequest
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmResponse
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.model.bstracking.roles.GetSubRolesResponse
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse


interface BSTrackingService {


    /**
     * userid defaults to null, and a null query argument is omitted from the URL. SubPersonnel has
     * no default, so it is always sent.
     */
    @GET("assignment/getmyassignmentcounters")
    suspend fun getMyAssignmentCount(
        @Query("userid") userId: String? = null,
        @Query("SubPersonnel") subPersonnel: Boolean
    ): Response<AssignmentCount>

    @GET("assignment/getnonperiodicforms")
    suspend fun getNonPeriodicForms(
        @Query("userid") userId: String? = null,
    ): Response<BSTrackingNonPeriodicForms>

    /**
     * page and limit are nullable, so this request can go out with no paging parameters at all.
     */
    @GET("assignment/gettodaysassignments")
    suspend fun getTodayAssignments(
        @Query("userid") userId: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<BSTrackingLandingTodayResponse>

    @GET("assignment/get-form-categories")
    suspend fun getFormCategories(): Response<GetFormCategoriesResponse>

    /**
     * The optional userid goes in the query string, and the filter criteria are serialised as the
     * JSON body.
     */
    @POST("assignment/filtergetmyforms")
    suspend fun getFilterMyForms(
        @Query("userid") userId: String? = null,
        @Body request: FilterMyBodyRequest
    ): Response<BSTrackingLandingMyFormsResponse>

    @GET("assignment/getmyassignmentcounterstarget")
    suspend fun getMyAssignmentCountTarget(
        @Query("userid") userId: String? = null,
        @Query("SubPersonnel") subPersonnel: Boolean
    ): Response<AssignmentCount>

    @GET("assignment/getmyassignmentbars")
    suspend fun getAssignmentBars(
        @Query("userid") userId: String? = null,
    ): Response<BSTrackingBarsResponse>

    @GET("assignment/getmyassignmentbarstarget")
    suspend fun getAssignmentBarsTarget(
        @Query("userid") userId: String? = null,
    ): Response<BSTrackingBarsResponse>

    @POST("assignment/GetTargetForms")
    suspend fun getTargetForms(
        @Body request: GetTargetFormsRequest
    ): Response<GetTargetFormsResponse>


    /**
     * All three arguments are required here. The query key is UserId, not the lowercase userid
     * used by the other assignment calls, and Retrofit sends it exactly as written.
     */
    @GET("Assignment/getcompletedassignments")
    suspend fun getCompletedAssignments(
        @Query("UserId") userId: String,
        @Query("page") page: Int,
        @Query("limit") linit: Int,
    ): Response<CompletedAssignmentResponse>

    @Multipart
    @POST("assignment/postanswers-v2")
    suspend fun postAnswers(
        @PartMap params: Map<String, String>,
        @Part postAnswers: List<MultipartBody.Part>,
        @Part("AssignmentId") assignmentId: String,
        @Part("Completed") completed: Boolean = true,
        @Part("Coordinates") coordinates: String,
        @Part("SurveyNote") note: String? = null,
        @Part("SurveyPoint") point: Int? = null,
        @Part("Duration") duration: Int? = null
    ): Response<BSTrackingPostAnswer>

    @POST("assignment/postlinkdata")
    suspend fun postLinkData(
        @Body request: BSTrackingPostLinkDataRequest
    ): Response<BaseResponse>

    /**
     * The caller passes the whole URL. Retrofit resolves a relative value against the base URL and
     * uses an absolute one as given, so the caller builds the query string itself.
     */
    @GET
    suspend fun getQuestions(
        @Url url: String
    ): Response<BSTrackingQuestionsResponse>

    @GET("assignment/GetVisitDetail/{id}")
    suspend fun getVisitDetail(
        @Path("id") id: String,
    ): Response<GetVisitDetailResponse>

    /**
     * Cancellation is a GET that carries the assignment id in the path.
     */
    @GET("assignment/cancelassignment/{id}")
    suspend fun cancelAssignment(
        @Path("id") id: String,
    ): Response<CancelAssignmentResponse>

    /**
     * All three values are path segments, and Retrofit percent-encodes them. A qr value containing
     * a slash, for example, is sent as %2F and does not split the path.
     */
    @GET("assignment/QRCodeValidation/{type}/{code}/{qr}")
    suspend fun sendQrData(
        @Path("type") type: String? = null,
        @Path("code") code: String,
        @Path("qr") qr: String,
    ): Response<CancelAssignmentResponse>

    @GET("assignment/getbottomchecklist")
    suspend fun getBottomCheckList(
        @Query("assignmentId") assignmentId: String,
        @Query("questionId") questionId: String,
    ): Response<GetBottomChecklistRequestResponse>

    @POST("assignment/querytochecklistmodule")
    suspend fun queryToChecklistModule(
        @Body body: QueryToCheckListModuleRequestBody
    ): Response<QueryToCheckListModuleRequestResponse>


    /**
     * The query keys are capitalised (StoreCode, Page, Limit) and are sent exactly as written.
     */
    @GET("assignment/GetFormWithSurvey")
    suspend fun getFormWithSurvey(
        @Query("StoreCode") storeCode: String,
        @Query("Page") page: Int,
        @Query("Limit") limit: Int
    ): Response<GetFormWithSurveyResponse>

    @GET("role/getsubrolestracking")
    suspend fun getSubRoles(): Response<GetSubRolesResponse>

    /**
     * The role code fills the path segment named id. Paging is required, and a null searchText is
     * left out.
     */
    @GET("User/persons-by-auth-role-code/{id}")
    suspend fun getSubRolesPerson(
        @Path("id") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("searchText") searchText: String?
    ): Response<GetPersonsByAuthRoleCodeResponse>

    @POST("assignment/assigntome")
    suspend fun assignToMe(
        @Body request: BSTrackingLandingAssignToMeRequest
    ): Response<BSTrackingLandingAssignToMeResponse>


    /**
     * Coordinates travel as one query string, in whatever format the caller builds.
     */
    @GET("assignment/CheckStoreLocation")
    suspend fun checkStoreLocation(
        @Query("AssignmentId") assignmentId: String,
        @Query("Coordinates") coordinates: String
    ): Response<CheckStoreLocationResponse>

    @POST("StoreLocationConfirm/WfLocationConfirm")
    suspend fun wfLocationConfirm(
        @Body wfLocationConfirmRequest: WfLocationConfirmRequest
    ): Response<WfLocationConfirmResponse>

    @POST("assignment/GetStoresForTargetForm")
    suspend fun getStoresForTargetForm(
        @Body request: GetStoresForTargetFormRequest
    ): Response<GetStoresForTargetFormResponse>

    /**
     * The request body describes the query to run. The result comes back as a GenericDataResponse.
     */
    @POST("assignment/getdynamicquery")
    suspend fun getGenericData(
        @Body body: GenericDataRequest
    ): Response<GenericDataResponse>


}
