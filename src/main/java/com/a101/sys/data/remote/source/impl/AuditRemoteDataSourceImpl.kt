/*
 * Wraps the audit endpoints of AuditService for the data layer, adding no state of its own. Most
 * methods pass the service call to getResult from BaseRemoteDataSource and return a Flow of
 * DataState. getAuditList and getStoreAuditList instead return the raw Retrofit Response, so their
 * callers must check success and body themselves. submitAudit turns the answered questions into
 * indexed form fields and image parts, then sends them together in one saveAuditAnswer call.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.audit.AuditDetailResponse
import com.a101.sys.data.model.audit.AuditStatusResponse
import com.a101.sys.data.model.audit.GetAuditQuestionsResponse
import com.a101.sys.data.model.audit.SaveAuditAnswerResponse
import com.a101.sys.data.model.audit.StartAuditRequestBody
import com.a101.sys.data.model.audit.StartAuditResponse
import com.a101.sys.data.model.audit.StoreAuditListResponse
import com.a101.sys.data.model.audit.StoreAuditResponse
import com.a101.sys.data.model.audit.StoreExternalAuditResponse
import com.a101.sys.data.remote.api.AuditService
import com.a101.sys.data.remote.source.AuditRemoteDataSource
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toImageMultipart
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import retrofit2.Response
import java.io.File

/**
 * Its only field is the injected service, so calls share no state and may run in any order.
 */
class AuditRemoteDataSourceImpl(private val auditService: AuditService) : BaseRemoteDataSource(),
    AuditRemoteDataSource {

    override suspend fun getAuditDetailById(auditId: Int): Flow<DataState<AuditDetailResponse>> {
        return getResult { auditService.getAuditDetailById(auditId) }
    }

    override suspend fun getAuditList(
        page: Int,
        limit: Int,
        filter: String,
        storeCode: String,
        storeId: Int?
    ): Response<StoreAuditResponse> {
        // The store code goes first here, unlike the parameter order of this method. The nullable
        // storeId goes through orZero, while getStoreAuditList passes its nullable storeId,
        // latitude and longitude unchanged.
        return auditService.getAuditByStoreCode(
            storeCode,
            page,
            limit,
            filter,
            storeId.orZero()
        )
    }

    override suspend fun getAuditQuestions(auditId: Int): Flow<DataState<GetAuditQuestionsResponse>> {
        return getResult { auditService.getAuditQuestions(auditId) }
    }

    override suspend fun getAuditScore(
        storeCode: String,
        page: Int,
        limit: Int
    ): Flow<DataState<StoreAuditResponse>> {
        return getResult { auditService.getAuditScoreByCode(storeCode, page, limit) }
    }

    override suspend fun getExternalAuditScore(storeCode: String): Flow<DataState<StoreExternalAuditResponse>> {
        return getResult {
            auditService.getExternalAuditScoreByCode(
                storeCode
            )
        }
    }

    override suspend fun getStoreAuditList(
        page: Int,
        limit: Int,
        filter: String,
        storeId: Int?,
        latitude: Double?,
        longitude: Double?
    ): Response<StoreAuditListResponse> {
        // There is no getResult wrapper here, so HTTP errors reach the caller inside the Response
        // rather than as a DataState.
        return auditService.getAuditForMyStores(
            page, limit, filter, storeId, latitude, longitude
        )
    }

    override suspend fun isAuditStillOngoing(auditId: Int): Flow<DataState<AuditStatusResponse>> {
        return getResult { auditService.isAuditStillOngoing(auditId) }
    }

    override suspend fun startAudit(body: StartAuditRequestBody): Flow<DataState<StartAuditResponse>> {
        return getResult { auditService.startAudit(body) }
    }

    /**
     * Each question's position in the list becomes its index in every field name, so the server
     * pairs a question's fields and images by that shared index.
     */
    override suspend fun submitAudit(
        auditId: Int,
        questions: List<AuditQuestion>
    ): Flow<DataState<SaveAuditAnswerResponse>> {
        // Holds the text form fields, one entry per key such as Answers[0].QuestionId; each
        // question writes its own keys, so there are no clashes.
        val map = mutableMapOf<String, String>()
        // Holds the image parts; all images of one question share the name Answers[index].Images,
        // so a question may add several parts with that name.
        val parts = mutableListOf<MultipartBody.Part>()
        questions.forEachIndexed { index, question ->
            when (question) {
                is AuditQuestion.MultiChoiceQuestion -> {
                    map["Answers[$index].QuestionId"] = question.id.toString()
                    map["Answers[$index].QuestionAnswerTypeId"] = "6"// multiChoice
                    map["Answers[$index].Description"] = question.description ?: ""
                    // Lists every choice key with a flag that marks whether it was picked. For
                    // example, keys 3, 5 and 9 with an answer containing only 5 give
                    // "3-0,5-1,9-0". The order follows the choices map's key order.
                    map["Answers[$index].Answer"] = question.choices.keys.joinToString(",") {
                        "$it-${if (question.answer.contains(it)) 1 else 0}"
                    }
                    // map is used only for its side effect. A null list adds no parts, and null
                    // entries in the list are skipped.
                    question.imagePathList?.map { imagePath ->
                        imagePath?.let {
                            parts.add(
                                File(it).toImageMultipart(
                                    "Answers[$index].Images"
                                )
                            )
                        }
                    }
                }
                is AuditQuestion.SingleChoiceQuestion -> {
                    map["Answers[$index].QuestionId"] = question.id.toString()
                    map["Answers[$index].QuestionAnswerTypeId"] = "7" // singleChoice
                    // The single-choice answer is one value run through orZero, unlike the
                    // multi-choice branch, which encodes every choice.
                    map["Answers[$index].Answer"] = question.answer.orZero().toString()
                    map["Answers[$index].Description"] = question.description ?: ""
                    question.imagePathList?.map { imagePath ->
                        imagePath?.let {
                            parts.add(
                                File(it).toImageMultipart(
                                    "Answers[$index].Images"
                                )
                            )
                        }
                    }
                }
                is AuditQuestion.CameraChoiceQuestion -> {
                    map["Answers[$index].QuestionId"] = question.id.toString()
                    map["Answers[$index].QuestionAnswerTypeId"] = "8" // camera
                    // The camera answer is encoded the same way as the single-choice one; the
                    // photos themselves travel as the image parts below.
                    map["Answers[$index].Answer"] = question.answer.orZero().toString()
                    map["Answers[$index].Description"] = question.description ?: ""
                    question.imagePathList?.map { imagePath ->
                        imagePath?.let {
                            parts.add(
                                File(it).toImageMultipart(
                                    "Answers[$index].Images"
                                )
                            )
                        }
                    }
                }
                is AuditQuestion.TextInputQuestion -> {
                    map["Answers[$index].QuestionId"] = question.id.toString()
                    // Unlike the other branches, the answer type id comes from the question itself
                    // rather than from a fixed constant.
                    map["Answers[$index].QuestionAnswerTypeId"] =
                        question.questionAnswerType.toString()
                    // The answer is sent as its toString with no orZero, and the date branch below
                    // does the same.
                    map["Answers[$index].Answer"] = question.answer.toString()
                    map["Answers[$index].Description"] = question.description ?: ""
                    question.imagePathList?.map { imagePath ->
                        imagePath?.let {
                            parts.add(
                                File(it).toImageMultipart(
                                    "Answers[$index].Images"
                                )
                            )
                        }
                    }
                }
                is AuditQuestion.DateTimeQuestion -> {
                    map["Answers[$index].QuestionId"] = question.id.toString()
                    map["Answers[$index].QuestionAnswerTypeId"] = "4" // date
                    map["Answers[$index].Answer"] = question.answer.toString()
                    map["Answers[$index].Description"] = question.description ?: ""
                    question.imagePathList?.map { imagePath ->
                        imagePath?.let {
                            parts.add(
                                File(it).toImageMultipart(
                                    "Answers[$index].Images"
                                )
                            )
                        }
                    }
                }
            }
        }
        // The request is built only after every question has been processed. An empty questions
        // list still sends a request, with an empty map and no parts.
        return getResult { auditService.saveAuditAnswer(auditId, map, parts) }
    }
}
