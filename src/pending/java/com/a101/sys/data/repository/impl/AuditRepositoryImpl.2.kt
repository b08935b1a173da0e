/*
 * Connects the domain's audit operations to a remote audit source and a local draft store, handing
 * results back as flows or raw API responses. Remote DataState flows are mapped case by case:
 * Error and Loading pass through, and Success is narrowed to the one value the caller needs. Local
 * drafts are keyed by audit id. saveAudit replaces any stored draft, getSavedAuditDetail and
 * isAuditUpdated read it back, and a successful submit deletes it. Every flow built here runs
 * upstream on Dispatchers.IO, and the list and score calls go straight to the remote source.
 */
package com.a101.sys.data.repository.impl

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

class AuditRepositoryImpl(
    private val auditRemoteDataSource: AuditRemoteDataSource,
    private val auditLocalDataSource: AuditLocalDataSource
) : AuditRepository {
    /**
     * A null or blank auditType falls back to AuditFormType.GENERAL.id. Any other value must be
     * numeric text, because toInt throws on input such as "abc". For example, "3" sends 3 and ""
     * sends the GENERAL id. The Success value is reduced to the new audit's id.
     */
    override suspend fun startAudit(
        storeId: String?,
        auditType: String?,
        isExtended: Boolean
    ): Flow<DataState<Int>> =
        auditRemoteDataSource.startAudit(
            StartAuditRequestBody(
                storeID = storeId,
                auditType = if (!auditType.isNullOrBlank()) auditType.toInt() else AuditFormType.GENERAL.id,
                isExtended = isExtended
            )
        ).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> DataState.Success(state.data.payload.auditId)
            }
        }.flowOn(Dispatchers.IO)


    /**
     * The question payload is converted to AuditQuestions by toModel, so callers get the audit
     * detail and its questions together.
     */
    override suspend fun getAuditQuestions(auditId: Int): Flow<DataState<AuditQuestions>> =
        auditRemoteDataSource.getAuditQuestions(auditId = auditId).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> DataState.Success(
                    data = toModel(auditResponse = state.data.payload)
                )
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun getAuditDetailById(auditId: Int): Flow<DataState<AuditDetail>> =
        auditRemoteDataSource.getAuditDetailById(auditId = auditId).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    // A Success with a null payload is turned into an Error with the message
                    // "payload null". Downstream code therefore never sees a Success without a
                    // mapped AuditDetail.
                    val entity = state.data.payload
                        ?: return@map DataState.Error(
                            APIError(null, null, "payload null")
                        )
                    val model = AuditEntityMapper.fromEntity(entity)
                    DataState.Success(data = model)
                }
            }

        }.flowOn(Dispatchers.IO)

    /**
     * onEach runs after map, so it inspects the already-narrowed state. The stored draft is
     * removed only on a Success emission. Loading and Error emissions leave the local copy in
     * place, so it can be submitted again.
     */
    override suspend fun submitAuditQuestions(
        auditId: Int,
        questions: List<AuditQuestion>
    ): Flow<DataState<Int>> =
        auditRemoteDataSource.submitAudit(auditId, questions).map { state ->
            when (state) {
                is DataState.Error -> DataState.Error(state.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    DataState.Success(state.data.payload.status)
                }
            }
        }.onEach { state ->
            if (state is DataState.Success) {
                // The existence check keeps the delete from running when no draft was saved for
                // this audit.
                if (auditLocalDataSource.hasAudit(auditId)) {
                    auditLocalDataSource.deleteAuditById(auditId)
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Forwards paging, keyword, sort and store filters unchanged and returns the remote
     * ApiResponse without wrapping it in DataState.
     */
    override suspend fun getAuditList(
        page: Int,
        limit: Int,
        keyword: String?,
        sortBy: String?,
        storeId:Int?
    ): ApiResponse<StoreAuditResponse> {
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
            // Any existing draft is cleared first, so saving again replaces the stored audit and
            // its answers rather than adding a second set.
            if (auditLocalDataSource.hasAudit(auditId)) {
                auditLocalDataSource.deleteAuditById(auditId)
            }
            // The entity is built from positional arguments, so their order must match the
            // AuditStoreEntity constructor. getSavedAuditDetail later reads organizationTitle back
            // from the auditor field. taskId and categoryId link the draft to a pending task when
            // they are given.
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
            auditLocalDataSource.addAuditStore(auditStoreEntity = auditStoreEntity)

            //audit answers
            val answerEntities = with(this) {
                // The when covers each of the five AuditQuestion subtypes, each with its own
                // toLocalEntity overload. A new subtype must be handled here and in the identical
                // mapping in isAuditUpdated.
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
            // Success is emitted only after both the store row and the answers are written. There
            // is no try here, so a failing write ends the flow with an exception instead of an
            // Error state.
            emit(DataState.Success(Unit))
        }.flowOn(Dispatchers.IO)

    /**
     * Emits one Boolean from the local store and then completes.
     */
    override suspend fun hasSavedAudit(auditId: Int): Flow<Boolean> = flow {
        emit(auditLocalDataSource.hasAudit(auditId))
    }.flowOn(Dispatchers.IO)

    override suspend fun getSavedAuditDetail(auditId: Int): Flow<DataState<AuditQuestions>> = flow {
        // Any exception thrown while reading or mapping the draft becomes a single
        // DataState.Error(null). The caller gets no API error details.
        try {
            val auditEntity = auditLocalDataSource.getAuditStoreAnswers(auditId = auditId)
            Log.d("SaveAuditUseCase11", "invoke: $auditEntity")
            // Answers whose toModel returns null are dropped by mapNotNull, so the restored
            // question list can be shorter than the list that was saved.
            val model = AuditQuestions(
                auditDetail = AuditDetail(
                    auditType = auditEntity.auditStoreEntity.auditType,
                    organizationTitle = auditEntity.auditStoreEntity.auditor,
                    startDate = auditEntity.auditStoreEntity.startDate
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
    ): ApiResponse<StoreAuditListResponse> {
        // Location coordinates are passed to the remote source alongside the paging and filters,
        // and the raw ApiResponse is returned.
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
                    // The Success value is reduced to hasOngoingAudit, so callers receive only
                    // that flag.
                    DataState.Success(state.data.payload.hasOngoingAudit)
                }
            }
        }.flowOn(Dispatchers.IO)


    override suspend fun isAuditUpdated(
        auditId: Int,
        generalAuditPage: AuditDetail,
        questions: List<AuditQuestion>
    ): Flow<Boolean> = flow {
        // The generalAuditPage argument is not used in this comparison; only the answer lists are
        // compared.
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

            // Each answer becomes answer+description+imagePathList. The entries are joined in list
            // order with the default ", " separator and then hashed. The same answers in a
            // different order give different hashes. The flow emits true when the hashes match,
            // meaning the stored and current answers are identical.
            val isEqual = oldAuditEntity.auditAnswersEntities.joinToString {
                "${it.answer}${it.description}${it.imagePathList}"
            }.sha256() == currentAuditEntity.joinToString {
                "${it.answer}${it.description}${it.imagePathList}"
            }.sha256()
            emit(isEqual)
        } catch (e: Exception) {
            // If the stored audit cannot be read or the mapping fails, the flow emits false.
            emit(false)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns whatever the remote source returns for the store code, with no mapping.
     */
    override suspend fun getExternalAuditScore(storeCode: String?) =
        auditRemoteDataSource.getExternalAuditScore(storeCode)

    /**
     * Passes the store code and the year and month period straight to the remote source.
     */
    override suspend fun getAuditScore(storeCode: String?, year: Int, month: Int) =
        auditRemoteDataSource.getAuditScore(storeCode, year, month)

    override suspend fun getAuditPendingTask(taskId: Long): Flow<DataState<AuditPendingTaskEntity>> =
        flow {
            // Catching Throwable means any failure in the local lookup becomes
            // DataState.Error(null). The flow always emits exactly one state.
            val state = try {
                val entity = auditLocalDataSource.getAuditPendingTask(taskId)
                DataState.Success(entity)
            } catch (e: Throwable) {
                DataState.Error(null)
            }
            emit(state)
        }.flowOn(Dispatchers.IO)


}
