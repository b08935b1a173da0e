package com.a101.sys.domain.repository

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

/**
 * Most calls return an untyped Flow<*>, so collectors must check the element type themselves.
 * getAllWorkOrders instead returns the raw Retrofit Response, which leaves HTTP status and body
 * handling to the caller.
 */
interface WorkOrderRepository : Repository {
    /**
     * searchText and formType may be null, while page and status are always required.
     */
    suspend fun getAllWorkOrders(searchText: String?, page: Int, status: String, formType: Int?): Response<WorkOrdersResponse>
    fun getWorkOrderForStore(storeId: String, formType: String, status: String): Flow<*>
    suspend fun getWorkOrderAnswers(workOrderId: String, formId: String, formDetailId: String): Flow<*>

    fun refuseWorkOrder(workOrderId: String, request: RejectReasonRequest): Flow<*>

    suspend fun getWorkOrderAnswer(formId: String, formDetailId: String, questionSetId: String): Flow<*>

    fun getWorkOrderFormTypes(): Flow<*>

    fun getWorkOrderForCurrentUser(storeId: String): Flow<*>

    fun getWorkOrderForStoreForCurrentUser(storeId: String, formKey: String): Flow<*>

    fun saveWorkOrder(
        workOrder: WorkOrderDetail,
        answers: List<WorkOrderAnswerDTO>,
        questionSetId: Long?
    ): Flow<*>

    fun createWorkOrder(workOrder: CreateWorkOrderFreeRequest): Flow<*>

    fun createStandardWorkOrder(workOrder: CreateWorkOrderStandardRequest): Flow<*>

    suspend fun getWorkOrderRoles(): Flow<*>

    suspend fun getWorkOrderCounts(): Flow<*>

    suspend fun updateWorkOrderAnswer(request: UpdateWorkOrderRequest): Flow<*>

    suspend fun reviseWorkOrder(request: WorkOrderRevisionRequest): Flow<*>

    /**
     * Takes the reason as a plain string, unlike refuseWorkOrder, which takes a
     * RejectReasonRequest.
     */
    fun rejectWorkOrder(id: String, reason: String): Flow<*>

    fun getWorkOrderDetail(workOrderId: String): Flow<*>

    suspend fun hasSavedWorkOrder(userId: Int): Flow<*>

    suspend fun getWorkOrderPendingTask(userId: Long): Flow<*>

    suspend fun getFormQuestions(formId: String): Flow<*>

}
