/*
 * Implements VisitationPlanRepository by calling VisitationPlanRemoteDataSource for each
 * operation. The matching extension from this package is attached to each result, which adapts the
 * raw DataState flow into the typed form callers receive. The adapting step runs only when the
 * returned flow is collected, once for each collector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.visitation.CreateVisitPlanRequest
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource
import com.a101.sys.domain.repository.VisitationPlanRepository
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class VisitationPlanRepositoryImpl(private val visitationPlanRemoteDataSource: VisitationPlanRemoteDataSource) :
    VisitationPlanRepository {
    /**
     * The same-named extension on the returned flow reduces every Success to Success(Unit),
     * whatever data the source sent.
     */
    override suspend fun createVisitPlan(createVisitPlanRequest: CreateVisitPlanRequest): Flow<DataState<Unit>> {
        return visitationPlanRemoteDataSource.createVisitPlan(createVisitPlanRequest)
            .createVisitPlan()
    }

    override suspend fun getFormTypes(): Flow<DataState<Any>> {
        return visitationPlanRemoteDataSource.getFormTypes().getFormTypes()
    }

    override suspend fun getMonthVisitPlan(month: String): Flow<DataState<Any>> {
        return visitationPlanRemoteDataSource.getMonthVisitPlan(month).getMonthVisitPlan()
    }

    override suspend fun getVisitPlanByStore(storeId: String): Flow<DataState<Any>> {
        // The result stays typed as DataState<Any>, so callers must cast the Success data to the
        // mapped list before using it.
        return visitationPlanRemoteDataSource.getVisitPlanByStore(storeId).getVisitPlanByStore()

    }

    override suspend fun getVisitPlanMonthList(): Flow<DataState<Any>> {
        return visitationPlanRemoteDataSource.getVisitPlanMonthList().getVisitPlanMonthList()

    }


}
