/*
 * Turns BSTrackingRepository calls into flows the UI collects. Paged lists come from Pager flows
 * that run on the IO dispatcher. Most other calls are cold flows that emit Loading, then one
 * Success carrying the response body or one Error built from an APIError. The shared gson decodes
 * server error bodies for the location check, the question fetch and the answer post.
 * saveQuestions flattens the question list into indexed form fields and image parts before
 * posting, and saved question sets are read back as JSON and parsed with toBsTrackingResponse.
 */
package com.a101.sys.domain.usecase.bstracking

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.google.gson.Gson
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeRequest
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeResponse
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingBarsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms
import com.a101.sys.data.model.bstracking.getvisitdetail.CheckStoreLocationResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.GetVisitDetailResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmRequest
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmResponse
import com.a101.sys.data.model.bstracking.roles.GetSubRolesResponse
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.domain.usecase.bstracking.pager.GetCompletedAssignmentPagerSource
import com.a101.sys.domain.usecase.store.GetMyFormsPagingSource
import com.a101.sys.domain.usecase.store.GetTodayFormsPagingSource
import com.a101.sys.utils.extensions.toImageMultipart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import retrofit2.Response
import timber.log.Timber
import java.io.File

/**
 * Builds its own Gson on each call rather than using the class's gson; malformed JSON makes Gson
 * throw, and that exception reaches whoever collects getSavedTrackingQuestions.
 */
fun String.toBsTrackingResponse(): BSTrackingQuestionsResponse {
    val response = Gson().fromJson(this, BSTrackingQuestionsResponse::class.java)
    return response
}

/**
 * notificationsRepository is the BSTrackingRepository behind every call; gson is used only to
 * decode error bodies, in checkLocation, getQuestions and saveQuestions.
 */
class BSTrackingUseCase(
    private val notificationsRepository: BSTrackingRepository,
    val gson: Gson
) {

    /**
     * Pages today's forms five items at a time. The factory lambda creates a new
     * GetTodayFormsPagingSource each time Paging needs a fresh source, and flowOn runs the
     * upstream pager work on the IO dispatcher.
     */
    fun getData(userId: String?) =
        Pager(
            config = PagingConfig(
                pageSize = 5
            ),
            pagingSourceFactory = {
                GetTodayFormsPagingSource(
                    repository = notificationsRepository,
                    userId = userId
                )
            }
        ).flow.flowOn(Dispatchers.IO)

    /**
     * Works like getData, but with 40 items per page over GetMyFormsPagingSource.
     */
    fun getFavoritesStores(userId: String?) =
        Pager(
            config = PagingConfig(
                pageSize = 40
            ),
            pagingSourceFactory = {
                GetMyFormsPagingSource(
                    bspRepository = notificationsRepository,
                    userId = userId
                )
            }
        ).flow.flowOn(Dispatchers.IO)

    /**
     * Because the flow is cold, the repository is called on each collection, not when this method
     * runs. A null body, which Retrofit gives for a non-2xx status, yields an Error with an empty
     * APIError.
     */
    fun getVisitDetail(id: String): Flow<DataState<GetVisitDetailResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.getVisitDetail(id)
        val body = response.body()
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    /**
     * limit and page are forwarded unchanged, so paging here is driven by the caller rather than
     * by a Pager.
     */
    suspend fun getSubRolePersons(
        id: String?,
        limit: Int,
        page: Int
    ): Flow<DataState<GetPersonsByAuthRoleCodeResponse>> = flow {
        emit(DataState.Loading())
        val response =
            notificationsRepository.getSubRolePersons(id, limit, page)
        val body = response.body()
        // Without a body this flow emits an Error after Loading.
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    suspend fun getSubRoles(): Flow<DataState<GetSubRolesResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.getSubRoles()
        val body = response.body()
        // Without a body this flow emits an Error after Loading.
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    /**
     * userId defaults to null, so a caller may pass only subPersonel, which is forwarded as is.
     */
    fun getNotificationsCount(userId: String? = null, subPersonel: Boolean): Flow<DataState<AssignmentCount>> =
        flow {
            emit(DataState.Loading())
            val response = notificationsRepository.getMyAssignmentCount(userId, subPersonel)
            val responseBody = response.body()
            if (responseBody != null) {
                emit(DataState.Success(responseBody))
            } else {
                emit(DataState.Error(APIError()))
            }
        }

    /**
     * When the check fails, the code tries to decode the server's error body into an APIError, so
     * the server's error details reach the collector.
     */
    suspend fun checkLocation(
        storeCode: String?,
        location: String?
    ): Flow<DataState<CheckStoreLocationResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.checkStoreLocation(
            storeCode,
            location
        )
        val checkLocationResponse = response.body()
        if (checkLocationResponse != null) {
            emit(DataState.Success(checkLocationResponse))
        } else {
            // A missing error body, or any exception while reading or parsing it such as malformed
            // JSON, falls back to an APIError with errorCode BadRequest.
            try {
                val body = response.errorBody()
                if (body != null) {
                    val errorResponse =
                        gson.fromJson(body.charStream(), APIError::class.java)
                    emit(DataState.Error(errorResponse))
                } else {
                    emit(DataState.Error(APIError(errorCode = "BadRequest")))
                }
            } catch (e: Exception) {
                emit(DataState.Error(APIError(errorCode = "BadRequest")))
            }
        }
    }

    /**
     * Success needs a non-null payload, not just a body: a body whose payload is null becomes an
     * Error that still carries its friendlyMessage and processStatus.
     */
    suspend fun confirmLocation(request: WfLocationConfirmRequest?): Flow<DataState<WfLocationConfirmResponse>> =
        flow {
            emit(DataState.Loading())
            val response = notificationsRepository.wfLocationConfirm(request)
            val checkLocationResponse = response.body()
            if (checkLocationResponse?.payload != null) {
                emit(DataState.Success(checkLocationResponse))
            } else {
                // When the body itself is null, every field here is null, and processStatus
                // becomes the text "null", because Kotlin's toString on a null receiver returns
                // that string.
                emit(
                    DataState.Error(
                        APIError(
                            friendlyMessage = checkLocationResponse?.friendlyMessage,
                            payload = checkLocationResponse?.payload,
                            processStatus = checkLocationResponse?.processStatus.toString()
                        )
                    )
                )
            }
        }

    fun getAssignmentBars(): Flow<DataState<BSTrackingBarsResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.getAssignmentBars()
        val body = response.body()
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    /**
     * The page size is fixed at 10; only page changes between calls.
     */
    suspend fun getTodayData(
        userId: String?,
        page: Int
    ): Flow<DataState<BSTrackingLandingTodayResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.getTodayAssignments(userId, page, 10)

        val body = response.body()
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    fun assignToMe(id: String, storeCode: String): Flow<DataState<BSTrackingLandingAssignToMeResponse>> =
        flow {
            emit(DataState.Loading())
            // The storeCode argument is sent in the request's assignedPersel field, together with
            // the assignment id.
            val request = BSTrackingLandingAssignToMeRequest(
                id = id,
                assignedPersel = storeCode
            )
            val response = notificationsRepository.assignToMe(request)
            val checkLocationResponse = response.body()
            if (checkLocationResponse != null) {
                emit(DataState.Success(checkLocationResponse))
            } else {
                emit(
                    DataState.Error(APIError())
                )
            }
        }

    fun deleteTodayAssignment(id: String): Flow<DataState<CancelAssignmentResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.cancelAssignment(id)
        val cancelAssignmentRes = response.body()
        if (cancelAssignmentRes != null) {
            emit(DataState.Success(cancelAssignmentRes))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    fun getNonPeriodicForms(userId: String?): Flow<DataState<BSTrackingNonPeriodicForms>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.getNonPeriodicForms(userId)
        val body = response.body()
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            emit(DataState.Error(APIError()))
        }
    }

    fun getQuestions(
        id: String,
        location: String? = null
    ): Flow<DataState<BSTrackingQuestionsResponse>> = flow {
        emit(DataState.Loading())
        val response = notificationsRepository.getQuestions(id = id, location = location)
        val body = response.body()
        if (body != null) {
            emit(DataState.Success(body))
        } else {
            // Every failure is reported with errorCode BadRequest and statusCode 406, whatever the
            // real HTTP status was. Only the title and message come from the error body, and both
            // stay null when that body is missing or is not valid JSON, because runCatching turns
            // parse exceptions into null.
            val body = response.errorBody()
            val errorResponse = runCatching { gson.fromJson(body?.charStream(), APIError::class.java) }.getOrNull()
            val friendlyMessage = FriendlyMessage(
                message = errorResponse?.friendlyMessage?.message,
                title = errorResponse?.friendlyMessage?.title,
                statusCode = 406
            )
            val error = APIError(
                friendlyMessage = friendlyMessage,
                errorCode = "BadRequest"
            )
            emit(DataState.Error(error))
        }
    }

    /**
     * Flattens the answers into form fields keyed by each question's position in the list, and
     * adds one image part for each question that has an imagePath. Everything is then posted
     * together with storeCode, location, note and rating.
     */
    fun saveQuestions(
        questions: List<BSTrackingQuestionsResponse.Payload?>?,
        storeCode: String?,
        location: String,
        note: String? = null,
        rating: Int? = null
    )
            : Flow<DataState<BSTrackingPostAnswer>> = flow {
        emit(DataState.Loading())
        var response: Response<BSTrackingPostAnswer>? = null
        try {
            val body = mutableMapOf<String, String>()

            val answers = mutableListOf<MultipartBody.Part>()

            questions?.forEachIndexed { index, question ->
                // Option based questions: type 6 sends "id-checked" pairs, types 7 and 15 send the selected options
                if (question?.type == 6 || question?.type == 7 || question?.type == 15) {
                    // Each option becomes id-flag, where the flag is 1 if checked and 0 otherwise;
                    // options with ids 3 (checked) and 4 (unchecked) give 3-1,4-0, which is stored
                    // as the Answer for type 6.
                    val newAnswers = question.questionOptions?.map { option ->
                        "${option?.id}-${if (option?.isChecked == true) 1 else 0}"
                    }?.joinToString(",")

                    if (question.type == 7 || question.type == 15) {
                        if (question.questionOptions != null) {
                            // Completed is a single top-level field, set to true as soon as any
                            // type 7 or 15 question has a non-null option list.
                            body["Completed"] = "true"
                            body["Answers[$index].QuestionId"] = question.id.toString()

                            // Selected options are numbered among the checked ones only. For the
                            // question at index 2 with options A unchecked, B checked and C
                            // checked, the fields are Answers[2].SelectedOptions[0].Value with B's
                            // id and Answers[2].SelectedOptions[1].Value with C's id.
                            question.questionOptions?.filter { it?.isChecked == true }
                                ?.forEachIndexed { cbIndex, option ->
                                    option?.id?.let { body["Answers[$index].SelectedOptions[$cbIndex].Value"] = it }
                                }
                        }
                    } else {
                        newAnswers?.let { body["Answers[$index].Answer"] = it }
                    }
                } else {
                    body["Answers[$index].QuestionId"] = question?.id.toString()
                    // A type 5 question sends only its QuestionId here, with no Value field.
                    if (question?.type != 5) {
                        body["Answers[$index].Value"] = question?.value ?: ""
                    }
                }

                // Every entry, including option questions, gets a Description field, which is
                // empty when the description is null.
                body["Answers[$index].Description"] = question?.description.orEmpty()
                question?.imagePath?.let {
                    // The part name uses the same index as that question's text fields. The image
                    // is built inside the try, so a failure here aborts the whole post.
                    answers.add(File(it).toImageMultipart("Answers[$index].Image"))
                }
            }

            response = notificationsRepository.postAnswer(
                body,
                answers,
                storeCode,
                location,
                note,
                rating
            )
        } catch (e: Exception) {
            // Any exception while building the fields or posting them is logged and becomes a bare
            // BadRequest error. return@flow ends the flow, so no second state is emitted.
            Timber.tag("BSTrackingUseCase").e(e.message.toString())
            emit(DataState.Error(APIError(errorCode = "BadRequest")))
            return@flow
        }

        val postAnswerResponse = response?.body()
        if (postAnswerResponse != null) {
            emit(DataState.Success(postAnswerResponse))
        } else {
            // A missing body is mapped to an error the same way as in getQuestions, with a fixed
            // BadRequest code and status 406.
            val body = response?.errorBody()
            val errorResponse = runCatching { gson.fromJson(body?.charStream(), APIError::class.java) }.getOrNull()
            val friendlyMessage = FriendlyMessage(
                message = errorResponse?.friendlyMessage?.message,
                title = errorResponse?.friendlyMessage?.title,
                statusCode = 406
            )
            val error = APIError(
                friendlyMessage = friendlyMessage,
                errorCode = "BadRequest"
            )
            emit(DataState.Error(error))
        }
    }

    /**
     * A null saved answer gives an Error with an empty APIError; otherwise the stored payload text
     * is parsed back into a BSTrackingQuestionsResponse.
     */
    suspend fun getSavedTrackingQuestions(auditId: String?) = flow {
        emit(DataState.Loading())
        val auditDetail = notificationsRepository.getSavedAuditAnswer(auditId)
        if (auditDetail == null)
            emit(DataState.Error(APIError()))
        else
            emit(DataState.Success(auditDetail.payload.toBsTrackingResponse()))
    }

    /**
     * Hands the storeCode and question list to the repository and returns nothing, so any failure
     * reaches the caller as an exception.
     */
    suspend fun saveBSTrackingQuestions(
        storeCode: String?,
        questions: List<BSTrackingQuestionsResponse.Payload>?
    ) {
        notificationsRepository.saveAuditAnswer(
            storeCode = storeCode,
            payload = questions
        )
    }

    /**
     * Pages completed assignments 20 at a time over GetCompletedAssignmentPagerSource, on the IO
     * dispatcher like the other pagers.
     */
    suspend fun getCompletedAssignments(userId: String?) =
        Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                GetCompletedAssignmentPagerSource(
                    userId = userId,
                    bsTrackingRepository = notificationsRepository
                )
            }
        ).flow.flowOn(Dispatchers.IO)
}
