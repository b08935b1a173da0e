/*
 * Declares the work-order data contract that use cases depend on. Nearly every method returns a
 * Flow of DataState, so callers collect Loading, Success or Error values instead of getting a
 * single result. getAllWorkOrders is the exception: it returns a raw Retrofit Response, so the
 * caller must check its success and body. Several Flow-returning methods are also suspend
 * functions, so they can only be called from a coroutine before collecting.
 */
package com.a101.sys.domain.repository

import com.a101.sys.data.model.workorder.RefuseWorkOrderResponse
import com.a101.sys.data.model.visitation.ResponsibleRolesByUserResponse
import com.a101.sys.data.model.visitation.ReviseResponse
import com.a101.sys.data.model.workorder.UpdateWorkOrderResponse
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse
import com.a101.sys.data.model.workorder.WorkOrderCountsResponse
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsDTO
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsResponse

import com.a101.sys.data.model.workorder.WorkOrderFormTypesResponse
import com.a101.sys.data.local.entity.pendingtask.WorkOrderPendingTaskEntity
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.model.workorder.RejectReasonRequest
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest
import com.a101.sys.data.model.workorder.WorkOrdersResponse
import com.a101.sys.domain.datastate.workorders.WorkOrderDetail
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface WorkOrderRepository : Repository {
    /**
     * page picks the result page, while searchText and workOrderType may be null.
     */
    suspend fun getAllWorkOrders(sectionType: String, page: Int, searchText: String?, workOrderType: Int?): Response<WorkOrdersResponse>
    fun getWorkOrderForStore(storeId: String, formType: String, status: String): Flow<DataState<List<WorkOrderQuestion>>>
    /**
     * storeCode is nullable, unlike the two required ids.
     */
    suspend fun getWorkOrderAnswers(workOrderId: String, userId: String, storeCode: String?): Flow<DataState<WorkOrderAnswersResponse>>


    /**
     * Takes a full RejectReasonRequest and yields a response payload, unlike rejectWorkOrder,
     * which takes a plain reason string and yields only Unit.
     */
    fun refuseWorkOrder(workOrderId: String, request: RejectReasonRequest): Flow<DataState<RefuseWorkOrderResponse>>

    /**
     * questionSetId may be null.
     */
    suspend fun getWorkOrderAnswer(formId: String, formDetailId: String, questionSetId: String?): Flow<DataState<WorkOrderAnswersResponse>>


    fun getWorkOrderFormTypes(): Flow<DataState<WorkOrderFormTypesResponse>>

    fun getWorkOrderForCurrentUser(storeId: String): Flow<DataState<WorkOrderAnswersResponse>>

    fun getWorkOrderForStoreForCurrentUser(storeId: String, formKey: String): Flow<DataState<List<WorkOrderQuestion>>>

    /**
     * questionSetId is nullable. Success carries only Unit, so callers learn nothing back except
     * that the save finished.
     */
    fun saveWorkOrder(
        workOrder: WorkOrderDetail,
        answers: List<WorkOrderAnswerDTO>,
        questionSetId: Long?
    ): Flow<DataState<Unit>>

    /**
     * Free and standard creation take different request types, and each reports only success or
     * failure through Unit.
     */
    fun createWorkOrder(workOrder: CreateWorkOrderFreeRequest): Flow<DataState<Unit>>

    fun createStandardWorkOrder(workOrder: CreateWorkOrderStandardRequest): Flow<DataState<Unit>>


    suspend fun getWorkOrderRoles(): Flow<DataState<ResponsibleRolesByUserResponse>>

    suspend fun getWorkOrderCounts(): Flow<DataState<WorkOrderCountsResponse>>

    suspend fun updateWorkOrderAnswer(request: UpdateWorkOrderRequest): Flow<DataState<UpdateWorkOrderResponse>>

    suspend fun reviseWorkOrder(request: WorkOrderRevisionRequest): Flow<DataState<ReviseResponse>>

    fun rejectWorkOrder(id: String, reason: String): Flow<DataState<Unit>>

    fun getWorkOrderDetail(workOrderId: String): Flow<DataState<WorkOrderDetailPayload>>

    /**
     * The returned Flow itself is nullable, so callers must handle null before collecting it.
     */
    suspend fun hasSavedWorkOrder(userId: Int): Flow<Boolean>?

    suspend fun getWorkOrderPendingTask(userId: Long): Flow<DataState<WorkOrderPendingTaskEntity?>>

    /**
     * The answers saved on the device for a work order (saveWorkOrder).
     */
    suspend fun getSavedWorkOrderAnswers(workOrderId: Int): List<WorkOrderAnswerEntity>

    /**
     * Unlike most lookups here, this one is keyed only by the form id.
     */
    suspend fun getFormQuestions(formId: String): Flow<DataState<List<WorkOrderFormQuestionsDTO>>>

}
