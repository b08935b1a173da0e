/*
 * Declares the suspend operations behind the BS tracking screens: listing today's, completed and
 * own assignments, assigning and cancelling work, fetching forms, questions and checklists,
 * posting answers and link data, location and QR checks, and keeping an audit's answers locally.
 * Every function suspends, so callers must invoke them from a coroutine. Paged lists take page and
 * size arguments alongside their filters. Callers check the returned Response, or the Result from
 * getMyForms, for success before reading a body.
 */
package com.a101.sys.data.repository

import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse
import okhttp3.MultipartBody
import retrofit2.Response

import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity
import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.model.base.BaseResponse
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeRequest
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeResponse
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
 * Contract for the BS tracking data. Most calls return a Response wrapper. saveAuditAnswer and
 * getSavedAuditAnswer return no wrapper and work with the local BSTrackingEntity instead.
 */
interface BSTrackingRepository {

    suspend fun getSubRoles(): Response<GetSubRolesResponse>

    suspend fun getFormCategories(): Response<GetFormCategoriesResponse>

    /**
     * personId is nullable here, unlike in getCompletedAssignments, so today's list can be
     * requested without naming a person.
     */
    suspend fun getTodayAssignments(
        personId: String?,
        page: Int,
        size: Int
    ): Response<BSTrackingLandingTodayResponse>

    /**
     * Same page and size paging as getTodayAssignments, but a person must always be named.
     */
    suspend fun getCompletedAssignments(
        personId: String,
        page: Int,
        size: Int
    ): Response<CompletedAssignmentResponse>

    /**
     * authRoleCode selects whose people are listed, one page of the given size at a time.
     */
    suspend fun getSubRolePersons(
        authRoleCode: String,
        page: Int,
        size: Int
    ): Response<GetPersonsByAuthRoleCodeResponse>

    suspend fun assignToMe(
        request: BSTrackingLandingAssignToMeRequest
    ): Response<BSTrackingLandingAssignToMeResponse>

    /**
     * Only the assignment id is sent, and the reply is read as a CancelAssignmentResponse.
     */
    suspend fun cancelAssignment(
        assignmentId: String
    ): Response<CancelAssignmentResponse>

    suspend fun getFormWithSurvey(
        auditId: String,
        page: Int,
        size: Int
    ): Response<GetFormWithSurveyResponse>

    /**
     * A null id is allowed by this contract.
     */
    suspend fun getNonPeriodicForms(
        id: String?
    ): Response<BSTrackingNonPeriodicForms>

    /**
     * auditId is required while formId is optional, so questions can be asked for an audit without
     * picking a form.
     */
    suspend fun getQuestions(
        auditId: String,
        formId: String?
    ): Response<BSTrackingQuestionsResponse>

    /**
     * questionIndex and answerIndex are nullable, so an answer can be posted without naming a
     * specific question or answer position. answers is keyed by string and items carries MultipartBody.Part
     * values alongside it.
     */
    suspend fun postAnswer(
        answers: Map<String, String>,
        items: List<MultipartBody.Part>,
        formId: String?,
        auditId: String,
        auditRef: String?,
        questionIndex: Int?,
        answerIndex: Int?
    ): Response<BSTrackingPostAnswer>

    suspend fun postLinkData(
        request: BSTrackingPostLinkDataRequest
    ): Response<BaseResponse>

    /**
     * Unlike getQuestions, both auditId and formId are required here.
     */
    suspend fun getBottomCheckList(
        auditId: String,
        formId: String
    ): Response<GetBottomChecklistRequestResponse>

    suspend fun queryToChecklistModule(
        request: QueryToCheckListModuleRequestBody
    ): Response<QueryToCheckListModuleRequestResponse>

    suspend fun getVisitDetail(
        id: String
    ): Response<GetVisitDetailResponse>

    /**
     * Coordinates are passed as Strings, so callers choose their formatting and precision before
     * the call.
     */
    suspend fun checkStoreLocation(
        latitude: String,
        longitude: String
    ): Response<CheckStoreLocationResponse>

    suspend fun getTargetForms(
        request: GetTargetFormsRequest
    ): Response<GetTargetFormsResponse>

    suspend fun wfLocationConfirm(
        request: WfLocationConfirmRequest
    ): Response<WfLocationConfirmResponse>

    /**
     * storeId may be null, so bars can be requested without naming a store.
     */
    suspend fun getAssignmentBars(
        storeId: String?
    ): Response<BSTrackingBarsResponse>

    /**
     * Returns neither a Response nor a value; the given questions are kept for auditId with the
     * nowDate the caller supplies, so the saved time is decided outside the repository.
     */
    suspend fun saveAuditAnswer(
        auditId: String,
        questions: List<BSTrackingQuestionsResponse.Payload>,
        nowDate: LocalDateTime
    )

    /**
     * The nullable result means callers must handle an audit that has no saved entity.
     */
    suspend fun getSavedAuditAnswer(
        auditId: String
    ): BSTrackingEntity?

    suspend fun getMyAssignmentCount(
        personId: String? = null,
        flag: Boolean
    ): Response<AssignmentCount>

    /**
     * Returns a Kotlin Result rather than a Response, so callers unwrap success or failure instead
     * of checking an HTTP status; personId defaults to null, so only request has to be passed.
     */
    suspend fun getMyForms(
        personId: String? = null,
        request: FilterMyBodyRequest
    ): Result<BSTrackingLandingMyFormsResponse>

    suspend fun getStoresForTargetForm(
        request: GetStoresForTargetFormRequest
    ): Response<GetStoresForTargetFormResponse>

    /**
     * Sends storeCode, tableWfCode and formId together and reads the reply as a
     * CancelAssignmentResponse.
     */
    suspend fun sendQrData(
        storeCode: String,
        tableWfCode: String,
        formId: String
    ): Response<CancelAssignmentResponse>

    suspend fun getGenericData(
        request: GenericDataRequest
    ): Response<GenericDataResponse>
}
