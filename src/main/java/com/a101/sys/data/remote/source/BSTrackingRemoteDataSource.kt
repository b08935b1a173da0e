/*
 * Defines the data-source contract for the tracking workflow: assignment bars and counts, today's
 * and completed assignments, visit detail with location and QR checks, questions and answer
 * posting, checklist modules, and target forms. Most methods return a retrofit2 Response, so
 * callers read the status and body themselves. saveAuditAnswer and getSavedAuditAnswer instead
 * return Unit and a nullable BSTrackingEntity, so that pair is handled apart from the HTTP
 * results.
 */
package com.a101.sys.data.remote.source

import okhttp3.MultipartBody
import retrofit2.Response
import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity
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
import java.time.LocalDateTime

/**
 * Default argument values declared here, as in getMyAssignmentCount, hold for every
 * implementation, because Kotlin does not let an overriding function redeclare defaults.
 */
interface BSTrackingRemoteDataSource {

    /* GET Assignment Bars */
    suspend fun getAssignmentBars(
        id: String?
    ): Response<BSTrackingBarsResponse>

    /**
     * Unlike getTodayAssignments, personId is non-null here and page and limit have no defaults,
     * so every call names a person and a page window.
     */
    suspend fun getCompletedAssignments(
        personId: String,
        page: Int,
        limit: Int
    ): Response<CompletedAssignmentResponse>

    /**
     * Only personId has a default, and it comes before isActive, so a call that skips the person
     * must name the flag, as in getMyAssignmentCount(isActive = true). A positional true would
     * bind to personId and fail to compile.
     */
    suspend fun getMyAssignmentCount(
        personId : String? = null,
        isActive: Boolean
    ) : Response<AssignmentCount>

    /**
     * personId is nullable, so callers may query without a person, but page and limit are still
     * required.
     */
    suspend fun getTodayAssignments(
        personId: String?,
        page: Int,
        limit: Int
    ): Response<BSTrackingLandingTodayResponse>

    /* POST Assign to me */
    suspend fun assignToMe(
        request: BSTrackingLandingAssignToMeRequest
    ):Response<BSTrackingLandingAssignToMeResponse>

    /* GET My Forms */
    suspend fun getMyForms(
        personId: String?,
        request: FilterMyBodyRequest
    ): Response<BSTrackingLandingMyFormsResponse>

    /* GET Visit Detail */
    suspend fun getVisitDetail(
        id: String
    ): Response<GetVisitDetailResponse>

    /* POST Link Data */
    suspend fun postLinkData(
        request: BSTrackingPostLinkDataRequest
    ): Response<BaseResponse>

    /* GET SUBROLES*/
    suspend fun getSubRoles(): Response<GetSubRolesResponse>

    /* Get SUBROLES PERSONS*/
    suspend fun getSubRolePersons(roleCode:String, page:Int, limit:Int) : Response<GetPersonsByAuthRoleCodeResponse>


    /* POST Location Confirm */
    suspend fun wfLocationConfirm(
        request: WfLocationConfirmRequest
    ): Response<WfLocationConfirmResponse>

    /* GET Questions */
    suspend fun getQuestions(
        id: String,
        storeCode: String?
    ): Response<BSTrackingQuestionsResponse>

    /* Cancel Assignment */
    suspend fun cancelAssignment(
        id: String
    ): Response<CancelAssignmentResponse>

    /* Send QR Data*/
    suspend fun sendQrData(
        id: String,
        storeCode: String,
        code: String
    ): Response<CancelAssignmentResponse>

    suspend fun getGenericData(
        request: GenericDataRequest
    ):Response<GenericDataResponse>

    /**
     * Text answers travel as a String map and files as prebuilt OkHttp multipart parts, so callers
     * build each part with its own name and body before the call. formId, personId, barId and
     * targetFormId may be null, while requestFormType is always required.
     */
    suspend fun postAnswer(
        answers: Map<String, String>,
        items: List<MultipartBody.Part>,
        formId: String?,
        requestFormType: String,
        personId: String?,
        barId: Int?,
        targetFormId: Int?
    ): Response<BSTrackingPostAnswer>


    /* GET Get Checlist Forms */
    suspend fun getFormCategories(): Response<GetFormCategoriesResponse>

    /* GET Get Forms with survey */
    suspend fun getFormWithSurvey(
        formId: String,
        takenByPersonId: Int,
        barId: Int
    ): Response<GetFormWithSurveyResponse>

    /**
     * Yeni audit soruları ekranına geçildiğinde audit sorularını entity olarak local database e kaydeder.
     */

    suspend fun saveAuditAnswer(
        formId: String,
        payloadList: List<BSTrackingQuestionsResponse.Payload>,
        currentDateTime: LocalDateTime
    )

    /**
     * local databasedeki daha önceden kaydedilmiş güncel halindeki audit sorularını çeker.
     */
    suspend fun getSavedAuditAnswer(formId: String) : BSTrackingEntity?

    suspend fun getBottomCheckList(storeCode: String, loggedRoles: String) : Response<GetBottomChecklistRequestResponse>

    suspend fun queryToChecklistModule(
        requestBody: QueryToCheckListModuleRequestBody
    ) : Response<QueryToCheckListModuleRequestResponse>

    /**
     * Both id and storeCode are required, unlike getQuestions, where storeCode is nullable.
     */
    suspend fun checkStoreLocation(id: String, storeCode: String) : Response<CheckStoreLocationResponse>

    /**
     * All filtering goes through the single request object, so new criteria change
     * GetTargetFormsRequest rather than this signature.
     */
    suspend fun getTargetForms(request: GetTargetFormsRequest) : Response<GetTargetFormsResponse>

    suspend fun getStoresForTargetForm(request: GetStoresForTargetFormRequest) : Response<GetStoresForTargetFormResponse>

    /**
     * personId is nullable, like the other person-scoped lookups such as getMyForms and
     * getTodayAssignments.
     */
    suspend fun getNonPeriodicForms(personId: String?) : Response<BSTrackingNonPeriodicForms>
}
