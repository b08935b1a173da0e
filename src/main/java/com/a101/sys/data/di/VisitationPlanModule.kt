/*
 * Wires visitation plans on top of WorkOrderService rather than a service of their own, so no
 * Retrofit is needed here. The WorkOrderService must come from WorkOrderModule's provider, and the
 * repository then wraps the remote data source built on it.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.WorkOrderService
import com.a101.sys.data.remote.source.VisitationPlanRemoteDataSource
import com.a101.sys.data.remote.source.impl.VisitationPlanRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.VisitationPlanRepositoryImpl
import com.a101.sys.domain.repository.VisitationPlanRepository

class VisitationPlanModule {

    fun provideVisitationPlanRemoteDataSource(workOrderService: WorkOrderService): VisitationPlanRemoteDataSource {
        return VisitationPlanRemoteDataSourceImpl(workOrderService)
    }

    fun provideVisitationPlanRepository(visitationPlanRemoteDataSource: VisitationPlanRemoteDataSource): VisitationPlanRepository {
        return VisitationPlanRepositoryImpl(visitationPlanRemoteDataSource)
    }



}
