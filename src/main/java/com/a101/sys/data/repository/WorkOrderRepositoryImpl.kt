/*
 * Implements the work order repository. Most calls are forwarded to the remote data source, and
 * responses are converted into domain lists where needed. The local data source keeps an offline
 * copy of a work order's store row and its answers. saveWorkOrder writes that copy, and
 * updateWorkOrderAnswer deletes it once the server reports success. Several calls read the current
 * user's id from DataStoreManager, so a user must be stored before they run.
 */
package com.a101.sys.data.repository

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.entity.pendingtask.WorkOrderPendingTaskEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity
import com.a101.sys.data.local.source.WorkOrderLocalDataSource
import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.model.workorder.RefuseWorkOrderResponse
import com.a101.sys.data.model.workorder.RejectReasonRequest
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.UpdateWorkOrderResponse
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.workorders.WorkOrderDetail
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.mapper.workorders.WorkOrderFormQuestionsMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The gson property is exposed through the interface override. The local and remote sources are
 * the only places data is read from or written to.
 */
class WorkOrderRepositoryImpl(
    private val workOrderRemoteDataSource: WorkOrderRemoteDataSource,
    private val workOrderLocalDataSource: WorkOrderLocalDataSource,
    override val gson: Gson,
    private val dataStoreManager: DataStoreManager
) : WorkOrderRepository {

    override fun createStandardWorkOrder(createWorkOrderStandardRequest: CreateWorkOrderStandardRequest) =
        getResult {
           workOrderRemoteDataSource.createStandardWorkOrder(createWorkOrderStandardRequest)
        }

    override fun createWorkOrder(createWorkOrderRequestBody: CreateWorkOrderFreeRequest) =
        getResult {
          workOrderRemoteDataSource.createWorkOrder(createWorkOrderRequestBody)
        }

    override suspend fun getAllWorkOrders(sectionType: String, page: Int, searchText: String?, workOrderType: Int?) = run {
        workOrderRemoteDataSource.getAllWorkOrders(sectionType,page,searchText,workOrderType)
    }

    /**
     * Each remote DataState is rebuilt with a new payload type. A Success with a null payload
     * becomes a Success with an empty mapped list, and an Error keeps only its apiError. A Loading
     * carries no data, so it is recreated with the new type.
     */
    override suspend fun getFormQuestions(query: String) =
        workOrderRemoteDataSource.getFormQuestions(query).map { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    DataState.Success(
                        WorkOrderFormQuestionsMapper.mapFromEntity(
                            dataState.data.payload ?: emptyList()
                        )
                    )
                }
                is DataState.Error -> {
                 DataState.Error(dataState.apiError)
                }
                is DataState.Loading -> {
                    DataState.Loading()
                }
            }

        }

    override suspend fun getWorkOrderAnswer(
        workOrderId: String,
        userId: String,
        storeCode: String?
    ) : Flow<DataState<WorkOrderAnswersResponse>> =
        getResultAny {
            workOrderRemoteDataSource.getWorkOrderAnswer(workOrderId, userId, storeCode)
        }

    override suspend fun getWorkOrderAnswers(workOrderId: String, userId: String, storeCode: String?) =

        getResult {
            workOrderRemoteDataSource.getWorkOrderAnswers(workOrderId,userId,storeCode)
        }

    override suspend fun getWorkOrderCounts() =
       workOrderRemoteDataSource.getWorkOrderCount()

    override fun getWorkOrderDetail(id: String): Flow<DataState<WorkOrderDetailPayload>> =
        getResult {
         workOrderRemoteDataSource.getWorkOrder(id)

        }

    /**
     * This requires a stored user with an id. If either is missing, the !! throws inside the
     * getResultAny block before any remote call is made.
     */
    override fun getWorkOrderForCurrentUser(workOrderId: String): Flow<DataState<WorkOrderAnswersResponse>> =
        getResultAny {
            val userId = dataStoreManager.getUserSync()?.id
            workOrderRemoteDataSource.getWorkOrderQuestionsWithoutStore(workOrderId,userId!!)
        }

    override fun getWorkOrderForStore(
        workOrderId: String,
        storeId: String,
        userId: String
    ): Flow<DataState<List<WorkOrderQuestion>>> =
        getResultAny {
            // A null payload gives an empty list. The mapped questions are sorted by ascending
            // rank; for example, ranks 3, 1, 2 come out as 1, 2, 3. Because sortedBy is stable,
            // questions with equal ranks keep the order the server sent.
            workOrderRemoteDataSource.getWorkOrderQuestionsWithStore(workOrderId,userId,storeId).payload.orEmpty().map {
                WorkOrderAnswerEntityMapper.fromEntity(it)
            }.sortedBy {
                it.rank
            }
        }

    override fun getWorkOrderForStoreForCurrentUser(
        workOrderId: String,
        storeId: String
    ): Flow<DataState<List<WorkOrderQuestion>>> =
        getResultAny {
            // This is the same as getWorkOrderForStore, except the user id comes from the stored
            // user. A missing user or id throws at the !!.
            val userId = dataStoreManager.getUserSync()?.id

            workOrderRemoteDataSource.getWorkOrderQuestionsWithStore(workOrderId,userId!!,storeId).payload.orEmpty().map {
                WorkOrderAnswerEntityMapper.fromEntity(it)
            }.sortedBy {
                it.rank
            }
        }

    override fun getWorkOrderFormTypes() =
        workOrderRemoteDataSource.getWorkOrderFormTypes()

    override suspend fun getSavedWorkOrderAnswers(workOrderId: Int): List<WorkOrderAnswerEntity> =
        workOrderLocalDataSource.getWorkOrderAnswersById(workOrderId)

    /**
     * Any exception from the local lookup is turned into DataState.Error(null), so no error detail
     * is passed on. A lookup that finds nothing still emits a Success, and its value may be null.
     */
    override suspend fun getWorkOrderPendingTask(taskId: Long): Flow<DataState<WorkOrderPendingTaskEntity?>>  {
     return flow{
         val result = runCatching{
             workOrderLocalDataSource.getWorkOrderPendingTask(taskId)
         }
         if (result.isSuccess){
             emit(DataState.Success(result.getOrThrow()))
         }else{
             emit(DataState.Error(null))
         }
     }.flowOn(Dispatchers.IO)
    }

    override suspend fun getWorkOrderRoles() =
       workOrderRemoteDataSource.getWorkOrdersRolesByUser()

    /**
     * Emits exactly one Boolean from the local lookup and runs that lookup on the IO dispatcher.
     */
    override suspend fun hasSavedWorkOrder(workOrderId: Int) : Flow<Boolean>?{
        return flow {
            emit(
                workOrderLocalDataSource.hasWorkOrder(workOrderId)
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun refuseWorkOrder(id:String,rejectReason: RejectReasonRequest): Flow<DataState<RefuseWorkOrderResponse>> =
        getResult {
            workOrderRemoteDataSource.refuseWorkOrder(id,rejectReason)
        }

    /**
     * Refusal is sent as an answer update with no questions. The status value is the ordinal of
     * WorkOrderStatus.REFUSED, so reordering that enum changes the number sent to the server. The
     * user id must be present, or the !! throws.
     */
    override fun rejectWorkOrder(workOrderId:String,storeId:String): Flow<DataState<Unit>> =
        getResultAny {
            val userId = dataStoreManager.getUserSync()?.id

            workOrderRemoteDataSource.updateWorkOrderAnswerSus(userId!!,
                UpdateWorkOrderRequest(id = workOrderId, workOrderStatus = WorkOrderStatus.REFUSED.ordinal,
                    questions = emptyList(),

                    storeCode = storeId
                )
            )
        }

    override suspend fun reviseWorkOrder(request: WorkOrderRevisionRequest) =
       workOrderRemoteDataSource.reviseWorkOrder(request)

    /**
     * Success is emitted only after every local write finishes. An exception from any write is
     * thrown through the flow; no DataState.Error is emitted.
     */
    override fun saveWorkOrder(
        detail: WorkOrderDetail,
        questions: List<WorkOrderAnswerDTO>,
        taskId: Long?
    ): Flow<DataState<Unit>> =
        flow {
            // Replace any previously saved copy of this work order
            if (workOrderLocalDataSource.hasWorkOrder(detail.workOrderId)){
                // Removing the earlier copy first keeps a single saved version per workOrderId.
                workOrderLocalDataSource.deleteWorkOrderById(detail.workOrderId)
            }
            // The store row records the task id, which may be null, along with the status and
            // user. It is keyed by the same workOrderId as the answer rows below.
            workOrderLocalDataSource.addWorkOrderStore(
                WorkOrderStoreEntity(
                    workOrderId = detail.workOrderId,
                    storeCode = detail.storeCode,
                    taskId = taskId,
                    workOrderStatus = detail.workOrderStatus,
                    userId = detail.userId
                )
            )
            workOrderLocalDataSource.addWorkOrderAnswers(
                questions.map {
                    // Each answer row takes its question id, value and image from the DTO. The
                    // rank is always stored as 0, so saved answers do not keep the question order.
                    WorkOrderAnswerEntity(
                        workOrderId = detail.workOrderId,
                        questionId = it.id,
                        rank = 0,
                        answer = it.value,
                        imagePath = it.image
                    )
                }
            )
            emit(DataState.Success(Unit))
        }.flowOn(Dispatchers.IO)

    /**
     * The user id is read when this method is called, not when the flow is collected. It must be
     * present, or the !! throws before any flow is returned.
     */
    override suspend fun updateWorkOrderAnswer(updateWorkOrderRequestBody: UpdateWorkOrderRequest): Flow<DataState<UpdateWorkOrderResponse>> {
        val userId = dataStoreManager.getUserSync()?.id

        // Because flowOn is applied after onEach, the local check and delete run on the IO
        // dispatcher together with the remote flow.
        return workOrderRemoteDataSource.updateWorkOrderAnswer(userId!!, updateWorkOrderRequestBody).onEach { dataState->
            // Once the server accepted the answers, the locally saved copy is no longer needed
            if (dataState is DataState.Success){
                // The request id must be a numeric string; for example, "42" deletes the local
                // copy with id 42. A non-numeric id throws NumberFormatException during
                // collection. Loading and Error states leave the saved copy in place.
                val workOrderId = updateWorkOrderRequestBody.id.toInt()
                if (workOrderLocalDataSource.hasWorkOrder(workOrderId)){
                    workOrderLocalDataSource.deleteWorkOrderById(workOrderId)
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
