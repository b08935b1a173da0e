/*
 * Implements the audit repository on top of one remote and one local data source. Remote calls
 * yield DataState flows that are re-mapped: Error and Loading are passed on as new instances, and
 * Success payloads are narrowed to one field or turned into domain models, as
 * AuditQuestionsPayload.toModel does for questions. Local methods store a draft audit as a store
 * row plus answer rows, read it back, compare it with edited answers, and load pending tasks, each
 * inside a flow moved to Dispatchers.IO. A successful submit deletes the local draft for the same
 * audit id, so a draft from saveAudit lives only until the server accepts it.
 */
package com.a101.sys.data.repository.impl

import retrofit2.Response
import android.util.Log
import com.a101.sys.data.local.entity.audit.AuditStoreEntity
import com.a101.sys.data.local.entity.audit.toModel
import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity
import com.a101.sys.data.local.source.AuditLocalDataSource
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.audit.AuditFormType
import com.a101.sys.data.model.audit.StartAuditRequestBody
import com.a101.sys.data.model.audit.StoreAuditListResponse
import com.a101.sys.data.model.audit.StoreAuditResponse
import com.a101.sys.data.remote.source.AuditRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditDetail
import com.a101.sys.domain.datastate.audit.AuditAnswers
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestions
import com.a101.sys.domain.datastate.audit.toLocalEntity
import com.a101.sys.domain.mapper.audit.AuditEntityMapper
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.utils.sha256
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.a101.sys.data.model.audit.AuditQuestionsPayload
import com.a101.sys.domain.mapper.audit.getAuditFormTypeFromId
import com.a101.sys.domain.mapper.audit.getAuditTypeString
import com.a101.sys.utils.extensions.addDash
import com.a101.sys.utils.extensions.addTL

/**
 * The detail always uses the form type resolved from id 1 together with the answering user's
 * fields, and passes an empty string as its last argument; every mapped question gets auditId 0.
 */
fun AuditQuestionsPayload.toModel(): AuditQuestions {
    return AuditQuestions(
        detail = AuditDetail(
            auditType = getAuditTypeString(getAuditFormTypeFromId(1)),
            organizationTitle = answeringUser,
            organizationName = answeringUserFullName,
            ""
        ),
        questions = questionItems?.map {
            // Only answer types 1, 2, 4, 6, 7, 8 and 9 are mapped. Any other type gives null and
            // that question is skipped, so the rest of the payload still loads. A null
            // question list gives no questions.
            when (it.questionAnswerTypeId) {
                // Types 1 and 2 build the same TextInputQuestion and differ only in
                // questionAnswerType; a null category or order becomes 0, and no images are
                // attached.
                1 -> AuditQuestion.TextInputQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    auditId = 0,
                    questionText = it.name,
                    imagePathList = emptyList(),
                    code = it.code,
                    questionAnswerType = 1
                )

                2 -> AuditQuestion.TextInputQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    auditId = 0,
                    questionText = it.name,
                    imagePathList = emptyList(),
                    code = it.code,
                    questionAnswerType = 2
                )

                6 -> {
                    // Choices are keyed by productCode after sorting ascending. associate keeps
                    // the last label when codes repeat, and a null material list gives an empty
                    // map. The label appends the unit price, run through addDash and addTL, only
                    // when isShowPrice is true and a price exists; otherwise it is the name, or an
                    // empty string for a null name.
                    AuditQuestion.MultiChoiceQuestion(
                        id = it.questionId,
                        isAnswered = false,
                        categoryId = it.categoryId ?: 0,
                        order = it.order ?: 0,
                        auditId = 0,
                        questionText = it.name,
                        choices = it.questionMaterials?.sortedBy { materialDto ->
                            materialDto.productCode
                        }?.associate { materialDto->
                            materialDto.productCode to
                            if (it.isShowPrice == true && materialDto.unitPrice != null) {
                                (materialDto.productName.orEmpty().addDash() + materialDto.unitPrice.toString().addTL())
                            } else {
                                materialDto.productName.orEmpty()
                            }
                        }.orEmpty(),
                        code = it.code,
                    )
                }

                8 -> AuditQuestion.CameraChoiceQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    auditId = 0,
                    questionText = it.name,
                    imagePathList = emptyList(),
                    code = it.code,
                )

                // This is the only type that takes an image from the payload: a null or blank
                // imagePaths gives an empty list, and any other value gives a list with that one
                // path.
                4 -> AuditQuestion.DateTimeQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    auditId = 0,
                    questionText = it.name,
                    imagePathList = listOfNotNull(it.imagePaths.takeUnless { p -> p.isNullOrBlank() }),
                    code = it.code
                )

                // Types 9 and 7 share one fixed set of three choices keyed 1, 0 and 2, which do
                // not depend on the payload.
                9, 7 -> AuditQuestion.SingleChoiceQuestion(
                    id = it.questionId,
                    categoryId = it.categoryId ?: 0,
                    order = it.order ?: 0,
                    auditId = 0,
                    questionText = it.name,
                    choices = mapOf(1 to "Evet", 0 to "Hayır", 2 to "Kapsam Dışı"),
                    code = it.code,
                )

                else -> null
            }
        }.orEmpty().filterNotNull()
    )
}

/**
 * The methods that build flows here apply flowOn(Dispatchers.IO), while the list and score methods
 * return the remote source's result as it is.
 */
class AuditRepositoryImpl(
    private val auditRemoteDataSource: AuditRemoteDataSource,
    private val auditLocalDataSource: AuditLocalDataSource
) : AuditRepository {
    /**
     * auditFormId falls back to the GENERAL form id when auditType is null or blank; any other
     * text goes through toInt, so a non-numeric value such as "abc" throws NumberFormatException.
     * A null storeId is sent as an empty string.
     */
    override suspend fun startAudit(
        storeId: String?,
        auditType: String?,
        isExtended: Boolean
    ): Flow<DataState<Int>> =
        auditRemoteDataSource.startAudit(
            StartAuditRequestBody(
                storeCode = storeId.orEmpty(),
                auditFormId = if (!auditType.isNullOrBlank()) auditType.toInt() else AuditFormType.GENERAL.id,
                IsTracking = isExtended
            )
        ).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> DataState.Success(state.data.payload.auditId)
            }
        }.flowOn(Dispatchers.IO)


    override suspend fun getAuditQuestions(auditId: Int): Flow<DataState<AuditQuestions>> =
        auditRemoteDataSource.getAuditQuestions(auditId).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> DataState.Success(
                    data = state.data.payload.toModel()
                )
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun getAuditDetailById(auditId: Int): Flow<DataState<AuditAnswers>> =
        auditRemoteDataSource.getAuditDetailById(auditId).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    // A Success carrying a null payload is turned into an Error with the message
                    // "payload null"; return@map leaves only the map lambda, so the flow keeps
                    // running.
                    val entity = state.data.payload
                        ?: return@map DataState.Error(
                            APIError(null, null, "payload null")
                        )
                    val model = AuditEntityMapper.fromEntity(entity)
                    DataState.Success(data = model)
                }
            }

        }.flowOn(Dispatchers.IO)

    override suspend fun submitAuditQuestions(
        auditId: Int,
        questions: List<AuditQuestion>
    ): Flow<DataState<Int>> =
        auditRemoteDataSource.submitAudit(auditId, questions).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    // Only the status field of the submit response reaches the caller.
                    DataState.Success(state.data.payload.status)
                }
            }
        }.onEach { state ->
            if (state is DataState.Success) {
                // onEach runs after mapping and acts only on Success, so the local draft survives
                // errors and loading states; the hasAudit check means nothing is deleted when no
                // draft exists.
                if (auditLocalDataSource.hasAudit(auditId)) {
                    auditLocalDataSource.deleteAuditById(auditId)
                }
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun getAuditList(
        page: Int,
        limit: Int,
        keyword: String?,
        sortBy: String?,
        storeId:Int?
    ): Response<StoreAuditResponse> {
        // Passes the Retrofit Response through unchanged, so the caller must check its status and
        // body.
        return auditRemoteDataSource.getAuditList(page, limit, keyword, sortBy, storeId)
    }

    override suspend fun saveAudit(
        auditId: Int,
        detail: AuditDetail,
        questions: List<AuditQuestion>,
        taskId: Long?,
        categoryId: Int?
    ): Flow<DataState<Unit>> =
        flow {
            // Removing any earlier draft first means that saving the same audit id again replaces
            // its rows.
            if (auditLocalDataSource.hasAudit(auditId)) {
                auditLocalDataSource.deleteAuditById(auditId)
            }
            // The second argument is always null and the third and sixth are empty strings; taskId
            // and categoryId may be null and are stored as given.
            val auditStoreEntity = AuditStoreEntity(
                auditId,
                null,
                "",
                detail.auditType,
                detail.organizationTitle,
                "",
                taskId,
                categoryId
            )
            auditLocalDataSource.addAuditStore(auditStoreEntity)

            //audit answers
            val answerEntities = with(this) {
                // The when is exhaustive over the five AuditQuestion subtypes, and each one is
                // converted by its own toLocalEntity with this audit id.
                questions.map { question ->
                    when (question) {
                        is AuditQuestion.MultiChoiceQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.SingleChoiceQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.CameraChoiceQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.TextInputQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.DateTimeQuestion -> question.toLocalEntity(auditId)
                    }
                }
            }
            Log.d("SaveAuditUseCase", "invoke: $answerEntities")
            auditLocalDataSource.addAuditAnswers(answerEntities)
            // Exactly one Success is emitted. An exception thrown by the local source is not
            // caught here, so it reaches the collector instead of becoming an Error state.
            emit(DataState.Success(Unit))
        }.flowOn(Dispatchers.IO)

    override suspend fun hasSavedAudit(auditId: Int): Flow<Boolean> = flow {
        // Emits one value and completes.
        emit(auditLocalDataSource.hasAudit(auditId))
    }.flowOn(Dispatchers.IO)

    override suspend fun getSavedAuditDetail(auditId: Int): Flow<DataState<AuditQuestions>> = flow {
        // Any exception raised while reading or mapping the stored audit becomes
        // DataState.Error(null), so a failure never reaches the collector as an exception.
        try {
            val auditEntity = auditLocalDataSource.getAuditStoreAnswers(auditId)
            Log.d("SaveAuditUseCase11", "invoke: $auditEntity")
            // The date comes from the stored startDate, and answers whose toModel returns null are
            // dropped.
            val model = AuditQuestions(
                detail = AuditDetail(
                    auditType = auditEntity.auditStoreEntity.auditType,
                    organizationTitle = auditEntity.auditStoreEntity.auditor,
                    date = auditEntity.auditStoreEntity.startDate
                ),
                questions = auditEntity.auditAnswersEntities.mapNotNull { it.toModel() }
            )
            Log.d("SaveAuditUseCase12", "invoke: $model")
            emit(DataState.Success(data = model))
        } catch (e: Exception) {
            emit(value = DataState.Error(null))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getStoreAuditList(
        page: Int,
        limit: Int,
        keyword: String?,
        storeId: Int?,
        longitude: Double?,
        latitude: Double?
    ): Response<StoreAuditListResponse> {
        // Passes the six arguments through unchanged and returns the raw Response.
        return auditRemoteDataSource.getStoreAuditList(
            page,
            limit,
            keyword,
            storeId,
            longitude,
            latitude
        )
    }

    override suspend fun isAuditStillOngoing(auditId: Int): Flow<DataState<Boolean>> =
        auditRemoteDataSource.isAuditStillOngoing(auditId).map { state ->
            when (state) {
                is DataState.Error -> {
                    DataState.Error(state.apiError)
                }

                is DataState.Loading -> {
                    DataState.Loading()
                }

                is DataState.Success -> {
                    // Only hasOngoingAudit is kept from the success payload.
                    DataState.Success(state.data.payload.hasOngoingAudit)
                }
            }
        }.flowOn(Dispatchers.IO)


    override suspend fun isAuditUpdated(
        auditId: Int,
        generalAuditPage: AuditDetail,
        questions: List<AuditQuestion>
    ): Flow<Boolean> = flow {
        // The edited questions are converted exactly as in saveAudit, so both sides are compared
        // in the same stored form. Any exception, for example from reading the stored audit, emits
        // false.
        try {
            val oldAuditEntity = auditLocalDataSource.getAuditStoreAnswers(auditId)
            val currentAuditEntity = with(this) {
                questions.map { question ->
                    when (question) {
                        is AuditQuestion.MultiChoiceQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.SingleChoiceQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.CameraChoiceQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.TextInputQuestion -> question.toLocalEntity(auditId)
                        is AuditQuestion.DateTimeQuestion -> question.toLocalEntity(auditId)
                    }
                }
            }

            // Each side joins answer, description and imagePathList per row with the default ", "
            // separator, and the two strings are hashed. Row order matters: the same answers in a
            // different order produce different hashes. True is emitted only when the hashes
            // match.
            val isEqual = oldAuditEntity.auditAnswersEntities.joinToString {
                "${it.answer}${it.description}${it.imagePathList}"
            }.sha256() == currentAuditEntity.joinToString {
                "${it.answer}${it.description}${it.imagePathList}"
            }.sha256()
            emit(isEqual)
        } catch (e: Exception) {
            emit(false)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Delegates directly, and the return type is inferred from the remote source.
     */
    override suspend fun getExternalAuditScore(storeCode: String?) =
        auditRemoteDataSource.getExternalAuditScore(storeCode)

    override suspend fun getAuditScore(storeCode: String?, year: Int, month: Int) =
        auditRemoteDataSource.getAuditScore(storeCode, year, month)

    override suspend fun getAuditPendingTask(taskId: Long): Flow<DataState<AuditPendingTaskEntity>> =
        flow {
            // Catching Throwable rather than Exception turns every failure of the local lookup
            // into a single Error(null) emission.
            val state = try {
                val entity = auditLocalDataSource.getAuditPendingTask(taskId)
                DataState.Success(entity)
            } catch (e: Throwable) {
                DataState.Error(null)
            }
            emit(state)
        }.flowOn(Dispatchers.IO)


}
