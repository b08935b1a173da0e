/*
 * Passes BSTracking requests straight through to the remote data source and hands back whatever it
 * returns. Where the type is spelled out, that is a Retrofit Response, so callers check status and
 * body themselves. getMyForms differs: it inspects the response itself and folds success, empty
 * body, HTTP error and thrown exceptions into a Kotlin Result. Every override forwards its
 * arguments in the order it received them, and the injected data source is the only state the
 * class holds.
 */
package com.a101.sys.data.repository.impl

import retrofit2.HttpException
import okhttp3.MultipartBody
import retrofit2.Response
import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity
import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeRequest
import com.a101.sys.data.model.bstracking.BSTrackingLandingMyFormsResponse
import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest
import com.a101.sys.data.model.bstracking.FilterMyBodyRequest
import com.a101.sys.data.model.bstracking.GenericDataRequest
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormRequest
import com.a101.sys.data.model.bstracking.GetTargetFormsRequest
import com.a101.sys.data.model.bstracking.bars.BSTrackingBarsResponse
import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestBody
import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.CheckStoreLocationResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmRequest
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource
import com.a101.sys.data.repository.BSTrackingRepository
import java.time.LocalDateTime
import kotlin.coroutines.cancellation.CancellationException

/**
 * Nothing is cached or mapped here, so changing a data source signature changes the matching
 * return type here wherever that type is inferred.
 */
class BSTrackingRepositoryImpl(
    private val bsTrackingRemoteDataSource: BSTrackingRemoteDataSource
) : BSTrackingRepository {

    /**
     * Never throws an Exception to the caller except a cancellation; every other outcome comes back as a Result.
     */
    override suspend fun getMyForms(
        authRoleCode: String?,
        request: FilterMyBodyRequest
    ): Result<BSTrackingLandingMyFormsResponse> =
        try {
            // The call sits inside the try so that network or parsing exceptions from the source
            // become a failure instead of reaching the caller.
            val response = bsTrackingRemoteDataSource.getMyForms(authRoleCode, request)

            // Retrofit treats codes 200 to 299 as successful; a 404, for example, skips the body
            // check and goes to the HttpException branch.
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response can still carry a null body, for instance a 204, and that
                // case is reported as a failure rather than a null success.
                if (body != null) {
                    Result.success(body)
                } else {
                    Result.failure(Exception("Boş yanıt geldi!"))
                }
            } else {
                // A non-success response becomes a failure whose exception HttpException builds from the
                // whole response.
                Result.failure(HttpException(response))
            }
        } catch (e: CancellationException) {
            // This catch must stay before the generic one: CancellationException is itself an
            // Exception, so turning it into a Result would let a cancelled coroutine carry on as
            // if the call had finished.
            throw e
        } catch (e: Exception) {
            // Anything else thrown, such as an IOException from a dropped connection, is returned
            // as a failure carrying that exception.
            Result.failure(e)
        }

    /**
     * Paging values go through unchecked; this and the other expression-bodied overrides without a
     * declared type return whatever type the data source declares.
     */
    override suspend fun getSubRolePersons(
        authRoleCode: String,
        page: Int,
        size: Int
    ) = bsTrackingRemoteDataSource.getSubRolePersons(authRoleCode, page, size)

    override suspend fun getSubRoles() = bsTrackingRemoteDataSource.getSubRoles()

    /**
     * A null authRoleCode is forwarded as null; its meaning is left to the data source.
     */
    override suspend fun getTodayAssignments(
        authRoleCode: String?,
        page: Int,
        size: Int
    ) = bsTrackingRemoteDataSource.getTodayAssignments(authRoleCode, page, size)

    override suspend fun getCompletedAssignments(
        authRoleCode: String,
        page: Int,
        size: Int
    ) = bsTrackingRemoteDataSource.getCompletedAssignments(authRoleCode, page, size)

    override suspend fun getMyAssignmentCount(
        authRoleCode: String?,
        isPast: Boolean,
    ) = bsTrackingRemoteDataSource.getMyAssignmentCount(authRoleCode, isPast)


    override suspend fun getNonPeriodicForms(
        authRoleCode: String?,
    ) = bsTrackingRemoteDataSource.getNonPeriodicForms(authRoleCode)

    override suspend fun assignToMe(request: BSTrackingLandingAssignToMeRequest) =
        bsTrackingRemoteDataSource.assignToMe(request)

    override suspend fun cancelAssignment(itemId: String) =
        bsTrackingRemoteDataSource.cancelAssignment(itemId)

    override suspend fun getVisitDetail(locationConfirmId: String) =
        bsTrackingRemoteDataSource.getVisitDetail(locationConfirmId)

    override suspend fun wfLocationConfirm(request: WfLocationConfirmRequest) =
        bsTrackingRemoteDataSource.wfLocationConfirm(request)

    override suspend fun queryToChecklistModule(body: QueryToCheckListModuleRequestBody) =
        bsTrackingRemoteDataSource.queryToChecklistModule(body)

    /**
     * Status and body are left for the caller to inspect; no error is translated here.
     */
    override suspend fun checkStoreLocation(
        id: String,
        locationId: String
    ): Response<CheckStoreLocationResponse> =
        bsTrackingRemoteDataSource.checkStoreLocation(id, locationId)

    override suspend fun getBottomCheckList(
        id: String,
        locationId: String
    ): Response<GetBottomChecklistRequestResponse> =
        bsTrackingRemoteDataSource.getBottomCheckList(id, locationId)

    override suspend fun getGenericData(request: GenericDataRequest) =
        bsTrackingRemoteDataSource.getGenericData(request)

    override suspend fun getTargetForms(request: GetTargetFormsRequest) =
        bsTrackingRemoteDataSource.getTargetForms(request)

    override suspend fun getStoresForTargetForm(request: GetStoresForTargetFormRequest) =
        bsTrackingRemoteDataSource.getStoresForTargetForm(request)

    override suspend fun postLinkData(request: BSTrackingPostLinkDataRequest) =
        bsTrackingRemoteDataSource.postLinkData(request)

    override suspend fun getQuestions(
        cycleId: String,
        sectionId: String?
    ): Response<BSTrackingQuestionsResponse> =
        bsTrackingRemoteDataSource.getQuestions(cycleId, sectionId)

    override suspend fun getFormWithSurvey(
        cycleId: String,
        page: Int,
        size: Int
    ) = bsTrackingRemoteDataSource.getFormWithSurvey(cycleId, page, size)

    override suspend fun getAssignmentBars(cycleId: String?): Response<BSTrackingBarsResponse> =
        bsTrackingRemoteDataSource.getAssignmentBars(cycleId)

    /**
     * Block body: whatever the data source call returns is dropped, and this function returns
     * Unit.
     */
    override suspend fun saveAuditAnswer(
        questionId: String,
        answers: List<BSTrackingQuestionsResponse.Payload>,
        created : LocalDateTime
    ) {
        bsTrackingRemoteDataSource.saveAuditAnswer(questionId, answers , created)
    }

    /**
     * The answer parts, counts and optional ids are forwarded unchanged; nullable counts are not
     * given defaults here.
     */
    override suspend fun postAnswer(
        chunkAnswerWithStoreId: Map<String, String>,
        chunkAnswerWithRootId: List<MultipartBody.Part>,
        companyId: String?,
        cycleId: String,
        locationConfirmId: String?,
        answerCount: Int?,
        totalCount: Int?
    ): Response<BSTrackingPostAnswer> =
        bsTrackingRemoteDataSource.postAnswer(
            chunkAnswerWithStoreId,
            chunkAnswerWithRootId,
            companyId,
            cycleId,
            locationConfirmId,
            answerCount,
            totalCount
        )

    /**
     * May return null straight from the source, so callers must handle the absent case.
     */
    override suspend fun getSavedAuditAnswer(locationConfirmId: String): BSTrackingEntity? =
        bsTrackingRemoteDataSource.getSavedAuditAnswer(locationConfirmId)

    override suspend fun sendQrData(cycleId: String, id: String, value: String) =
        bsTrackingRemoteDataSource.sendQrData(cycleId, id, value)

    override suspend fun getFormCategories(): Response<GetFormCategoriesResponse> =
        bsTrackingRemoteDataSource.getFormCategories()
}
