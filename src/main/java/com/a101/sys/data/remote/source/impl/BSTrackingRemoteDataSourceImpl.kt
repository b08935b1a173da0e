/*
 * Serves the BS tracking remote data source by forwarding almost every request to
 * BSTrackingService and handing back its Retrofit Response. Two queries are exceptions: assignment
 * counts and assignment bars each call a normal and a target endpoint and merge the two answers
 * into one response. Counts are summed field by field. Bar lists are combined by grouping entries
 * on status and title. Question fetching builds its relative path here, and saving or reading
 * pending audit answers goes to the local data source instead of the network.
 */
package com.a101.sys.data.remote.source.impl

import timber.log.Timber

import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity
import com.a101.sys.data.local.source.BSTrackingLocalDataSource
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
import com.a101.sys.data.remote.api.BSTrackingService
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource

import java.time.LocalDateTime

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Holds no mutable state of its own; each method is a single suspend call chain over the injected
 * service, or over the local data source for saved audit answers.
 */
class BSTrackingRemoteDataSourceImpl(
    private val bsTrackingService: BSTrackingService,
    private val bsTrackingLocalDataSource: BSTrackingLocalDataSource
) : BaseRemoteDataSource(), BSTrackingRemoteDataSource {
    /**
     * Merges the counts only when both endpoints report success; otherwise the normal endpoint's
     * response is passed back as is.
     */
    override suspend fun getMyAssignmentCount(
        page: String?,
        page2: Boolean
    ): Response<AssignmentCount> {
        // The two requests run one after another, not in parallel, and the target request is made
        // even when the normal one has already failed.
        val normalCall = bsTrackingService.getMyAssignmentCount(page, page2)
        val targetCall = bsTrackingService.getMyAssignmentCountTarget(page, page2)

        val normalApiResponse = normalCall
        val targetApiResponse = targetCall

        return if (normalApiResponse.isSuccessful && targetApiResponse.isSuccessful) {
            // A missing body or payload on either side counts as zero for every field, so a null
            // target payload leaves the normal values unchanged.
            val normalPayload = normalApiResponse.body()?.payload
            val targetPayload = targetApiResponse.body()?.payload

            // Each field is the sum of the two sides, for example normal daily 3 and target daily
            // 2 give 5, or normal weekly 4 and target weekly null give 4.
            val mergedPayload = AssignmentCount.Payload(
                daily = (normalPayload?.daily ?: 0) + (targetPayload?.daily ?: 0),
                weekly = (normalPayload?.weekly ?: 0) + (targetPayload?.weekly ?: 0),
                monthly = (normalPayload?.monthly ?: 0) + (targetPayload?.monthly ?: 0),
                cancelled = (normalPayload?.cancelled ?: 0) + (targetPayload?.cancelled ?: 0),
                onGoing = (normalPayload?.onGoing ?: 0) + (targetPayload?.onGoing ?: 0),
                completed = (normalPayload?.completed ?: 0) + (targetPayload?.completed ?: 0),
                total = (normalPayload?.total ?: 0) + (targetPayload?.total ?: 0)
            )
            // The friendly message, process status and server time come only from the normal body;
            // the target body's values of these are dropped.
            Response.success(
                AssignmentCount(
                    normalApiResponse.body()?.friendlyMessage,
                    mergedPayload,
                    normalApiResponse.body()?.processStatus,
                    normalApiResponse.body()?.serverTime

                )
            )
        } else {
            normalApiResponse
        }
    }

    /**
     * Forwards to the service's filter endpoint, passing the filter body through unchanged.
     */
    override suspend fun getMyForms(
        page: String?, page2: FilterMyBodyRequest
    ): Response<BSTrackingLandingMyFormsResponse> {
        return bsTrackingService.getFilterMyForms(page, page2)
    }

    override suspend fun getTargetForms(page: GetTargetFormsRequest): Response<GetTargetFormsResponse> {
        return bsTrackingService.getTargetForms(page)
    }

    override suspend fun getStoresForTargetForm(page: GetStoresForTargetFormRequest): Response<GetStoresForTargetFormResponse> {
        return bsTrackingService.getStoresForTargetForm(page)
    }

    override suspend fun getTodayAssignments(
        page: String?,
        page2: Int,
        page3: Int
    ): Response<BSTrackingLandingTodayResponse> {
        return bsTrackingService.getTodayAssignments(page, page2, page3)
    }

    override suspend fun assignToMe(page: BSTrackingLandingAssignToMeRequest): Response<BSTrackingLandingAssignToMeResponse> {
        return bsTrackingService.assignToMe(page)
    }

    /**
     * Follows the same rule as getMyAssignmentCount: a merged result only when both calls succeed,
     * otherwise the normal response unchanged.
     */
    override suspend fun getAssignmentBars(
        page: String?,
    ): Response<BSTrackingBarsResponse> {
        val normalResponse = bsTrackingService.getAssignmentBars(page)
        val targetResponse = bsTrackingService.getAssignmentBarsTarget(page)

        return if (normalResponse.isSuccessful && targetResponse.isSuccessful) {
            val normalPayload = normalResponse.body()?.payload
            val targetPayload = targetResponse.body()?.payload

            // Timber.tag applies only to the next log call, so each tag labels the weekly list
            // logged right after it.
            Timber.tag("normalPayload")
            Timber.d(normalPayload?.weekly.toString())
            Timber.tag("targetPayload")
            Timber.d(targetPayload?.weekly.toString())

            // Each period is merged on its own, so entries from different periods never mix.
            val mergedDaily = mergeBarsLists(normalPayload?.daily, targetPayload?.daily)
            val mergedWeekly = mergeBarsLists(normalPayload?.weekly, targetPayload?.weekly)
            val mergedMonthly = mergeBarsLists(normalPayload?.monthly, targetPayload?.monthly)
            val mergedYearly = mergeBarsLists(normalPayload?.yearly, targetPayload?.yearly)

            // Arguments are positional and given as daily, monthly, weekly, yearly, so this order
            // must match the Payload constructor's parameter order.
            val mergedPayload = BSTrackingBarsResponse.Payload(
                mergedDaily, mergedMonthly, mergedWeekly, mergedYearly,
            )

            // The merged response carries only the payload, with none of the message or status
            // fields the two source responses had.
            Response.success(BSTrackingBarsResponse(mergedPayload))
        } else {
            normalResponse
        }
    }

    /**
     * Concatenates both lists, drops null entries and groups the rest by the (status, title) pair,
     * keeping groups in the order their first entry appears. For example, normal [(A, W1,
     * completed 2, total 5)] and target [(A, W1, 1, 3), (B, W1, null, 4)] give [(A, W1, 3, 8), (B,
     * W1, 0, 4)].
     */
    private fun mergeBarsLists(
        normalList: List<BSTrackingBarsResponse.Payload.ListData?>?,
        targetList: List<BSTrackingBarsResponse.Payload.ListData?>?
    ): List<BSTrackingBarsResponse.Payload.ListData>? {
        // When both sides are null or empty the result is null, not an empty list.
        if (normalList.isNullOrEmpty() && targetList.isNullOrEmpty()) return null

        val mergedList = mutableListOf<BSTrackingBarsResponse.Payload.ListData>()

        // Birleştirilmiş liste
        val combinedList = (normalList.orEmpty() + targetList.orEmpty()).filterNotNull()

        // Öğeleri gruplandırarak  first -> status, second -> title
        val groupedEvents = combinedList.groupBy { Pair(it.status, it.title) }

        // Grupları birleştirme: completed ve total toplanır
        groupedEvents.forEach { (time, groupedList) ->

            mergedList.add(
                BSTrackingBarsResponse.Payload.ListData(
                    completed = groupedList.fold(0) { acc, event -> acc + (event.completed ?: 0) },
                    status = time.component1(),
                    title = time.component2(),
                    total = groupedList.fold(0) { acc, event -> acc + (event.total ?: 0) }
                )
            )
        }

        // Also yields null when every entry in both lists was null, since filterNotNull then
        // leaves nothing to group.
        return mergedList.ifEmpty { null }
    }

    override suspend fun getCompletedAssignments(
        page: String,
        page2: Int,
        page3: Int
    ): Response<CompletedAssignmentResponse> {
        return bsTrackingService.getCompletedAssignments(page, page2, page3)
    }

    override suspend fun postLinkData(page: BSTrackingPostLinkDataRequest): Response<BaseResponse> {
        return bsTrackingService.postLinkData(page)
    }

    override suspend fun getSubRoles(): Response<GetSubRolesResponse> {
        return bsTrackingService.getSubRoles()
    }

    /**
     * Both page numbers are forwarded to the service without checks.
     */
    override suspend fun getSubRolePersons(
        page: String,
        page2: Int,
        page3: Int
    ): Response<GetPersonsByAuthRoleCodeResponse> {
        // The order is swapped: page3 is passed in the service's second position and page2 in its
        // third, followed by a null fourth argument.
        return bsTrackingService.getSubRolesPerson(page, page3, page2, null)
    }

    override suspend fun checkStoreLocation(
        page: String,
        page2: String
    ): Response<CheckStoreLocationResponse> {
        return bsTrackingService.checkStoreLocation(page, page2)
    }

    override suspend fun sendQrData(
        page: String, page2: String, page3: String
    ): Response<CancelAssignmentResponse> {
        return bsTrackingService.sendQrData(page, page2, page3)
    }

    override suspend fun wfLocationConfirm(page: WfLocationConfirmRequest): Response<WfLocationConfirmResponse> {
        return bsTrackingService.wfLocationConfirm(page)
    }

    override suspend fun getGenericData(page: GenericDataRequest): Response<GenericDataResponse> {
        return bsTrackingService.getGenericData(page)
    }

    override suspend fun cancelAssignment(page: String): Response<CancelAssignmentResponse> {
        return bsTrackingService.cancelAssignment(page)
    }

    override suspend fun getFormWithSurvey(
        page: String,
        page2: Int,
        page3: Int
    ): Response<GetFormWithSurveyResponse> {
        return bsTrackingService.getFormWithSurvey(page, page2, page3)
    }

    override suspend fun getFormCategories(): Response<GetFormCategoriesResponse> {
        return bsTrackingService.getFormCategories()
    }

    /**
     * The question endpoint is addressed by a path built here rather than by a fixed route.
     */
    override suspend fun getQuestions(
        page: String,
        page2: String?
    ): Response<BSTrackingQuestionsResponse> {
        // A non-null page2 becomes the last path segment, so page "42" with page2 "7" gives
        // "assignment/getquestions-v2/42/7". A null page2 gives
        // "assignment/getquestions-v2/42/view".
        return if (page2 != null) {
            bsTrackingService.getQuestions("assignment/getquestions-v2/$page/$page2")
        } else
            bsTrackingService.getQuestions("assignment/getquestions-v2/$page/view")
    }

    /**
     * Forwards the answer map and multipart file parts, inserting a constant true as the service's
     * fourth argument.
     */
    override suspend fun postAnswer(
        page: Map<String, String>,
        page2: List<MultipartBody.Part>,
        page3: String?,
        page4: String,
        page5: String?,
        page6: Int?,
        page7: Int?
    ): Response<BSTrackingPostAnswer> {
        // page3.toString() turns a null page3 into the text "null", so the service never receives
        // a null for that argument.
        return bsTrackingService.postAnswers(
            page,
            page2,
            page3.toString(),
            true,
            page4,
            page5,
            page6,
            page7
        )
    }

    /**
     * Writes only to local storage; no network call is made.
     */
    override suspend fun saveAuditAnswer(
        page: String,
        items: List<BSTrackingQuestionsResponse.Payload>,
        now: LocalDateTime
    ) {
        bsTrackingLocalDataSource.saveAuditAnswer(page, items, now)
    }

    /**
     * Reads through the local data source's getAuditPendingTask and returns null when it finds
     * nothing for the key.
     */
    override suspend fun getSavedAuditAnswer(page: String): BSTrackingEntity? {
        return bsTrackingLocalDataSource.getAuditPendingTask(page)
    }

    /**
     * Passes both strings to the service in the order they are received.
     */
    override suspend fun getBottomCheckList(
        page: String,
        page2: String
    ): Response<GetBottomChecklistRequestResponse> {
        return bsTrackingService.getBottomCheckList(page, page2)
    }

    /**
     * A null page is forwarded to the service as null.
     */
    override suspend fun getNonPeriodicForms(page: String?): Response<BSTrackingNonPeriodicForms> {
        return bsTrackingService.getNonPeriodicForms(page)
    }

    override suspend fun queryToChecklistModule(page: QueryToCheckListModuleRequestBody): Response<QueryToCheckListModuleRequestResponse> {
        return bsTrackingService.queryToChecklistModule(page)
    }

    /**
     * Returns the visit detail response unchanged, including its failure status.
     */
    override suspend fun getVisitDetail(page: String): Response<GetVisitDetailResponse> {
        return bsTrackingService.getVisitDetail(page)
    }

}
