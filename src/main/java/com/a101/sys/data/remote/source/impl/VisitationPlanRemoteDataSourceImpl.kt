/*
 * Each visitation-plan request to WorkOrderService runs inside getResult, which is inherited from
 * BaseRemoteDataSource, and its Flow of DataState is returned unchanged. Four methods forward to a
 * single service call. createVisitPlan first flattens the request's user-to-stores map into
 * indexed form fields, then sends them through createWorkOrder.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.visitation.CreateVisitPlanRequest
import com.a101.sys.data.model.visitation.GetFormTypesResponse
import com.a101.sys.data.model.visitation.VisitPlanGetByStoreResponse
import com.a101.sys.data.model.visitation.VisitPlanGetMonthResponse
import com.a101.sys.data.model.visitation.VisitPlanMonthListResponse
import com.a101.sys.data.remote.api.WorkOrderService
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource
import kotlinx.coroutines.flow.Flow

class VisitationPlanRemoteDataSourceImpl(
    private val workOrderService: WorkOrderService,
) : BaseRemoteDataSource(), VisitationPlanRemoteDataSource {

    override suspend fun getVisitPlanMonthList(): Flow<DataState<VisitPlanMonthListResponse>> = getResult {
        workOrderService.getVisitPlanMonthList()
    }

    /**
     * The monthId is passed to getVisitPlanMonth unchanged.
     */
    override suspend fun getMonthVisitPlan(monthId: String): Flow<DataState<VisitPlanGetMonthResponse>> =
        getResult {
            workOrderService.getVisitPlanMonth(monthId)
        }

    override suspend fun getVisitPlanByStore(storeCode: String): Flow<DataState<VisitPlanGetByStoreResponse>> =
        getResult {
            workOrderService.getVisitPlanByStore(storeCode)
        }

    override suspend fun getFormTypes(): Flow<DataState<GetFormTypesResponse>> = getResult {
        workOrderService.getFormTypes()
    }

    override suspend fun createVisitPlan(createVisitPlanRequest: CreateVisitPlanRequest): Flow<DataState<Unit>> =
        getResult {
            // Keys are indexed in the storeMap's iteration order. For example, two user-store pairs give
            // StoreCodes[0].userId, StoreCodes[0].storeCode, StoreCodes[1].userId and
            // StoreCodes[1].storeCode.
            val map: MutableMap<String, String> = mutableMapOf()

            // Each store assigned to a user gets indexed form fields for the user id and the store code
            var index = 0
            // The index is declared outside both loops, so it keeps counting across users instead
            // of restarting for each one. For example, {u1: [S1, S2], u2: [S3]} gives indices 0
            // and 1 for u1 and index 2 for u2. A user with an empty store list adds no keys.
            createVisitPlanRequest.storeMap.entries.forEach { entry ->
                entry.value.forEach { storeCode ->
                    map["StoreCodes[" + index + "].userId"] = entry.key
                    map["StoreCodes[" + index + "].storeCode"] = storeCode
                    // The index rises only after both keys are written, so the userId and
                    // storeCode at the same index always belong to one store assignment.
                    index++
                }
            }

            // Only startDate, endDate and the built map come from the request. Every other
            // argument is a fixed literal, null or an empty collection.
            workOrderService.createWorkOrder(
                2,
                "default",
                createVisitPlanRequest.startDate,
                createVisitPlanRequest.endDate,
                null,
                emptyMap(),
                emptyMap(),
                emptyList(),
                map,
                "",
                false
            )
        }
}
