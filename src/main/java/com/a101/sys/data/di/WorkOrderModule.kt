/*
 * Sets up the work-order data sources: the Retrofit service, a remote source that also gets a
 * Context, and a local source over WorkOrderDao. No repository is built here, and the same
 * WorkOrderService type is also what VisitationPlanModule's data source takes.
 */
package com.a101.sys.data.di

import android.content.Context
import com.a101.sys.data.local.dao.WorkOrderDao
import com.a101.sys.data.local.source.WorkOrderLocalDataSource
import com.a101.sys.data.local.source.impl.WorkOrderLocalDataSourceImpl
import com.a101.sys.data.remote.api.WorkOrderService
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource
import com.a101.sys.data.remote.source.impl.WorkOrderRemoteDataSourceImpl
import retrofit2.Retrofit

class WorkOrderModule {

    fun provideWorkOrderService(retrofit: Retrofit): WorkOrderService {
        return retrofit.create(WorkOrderService::class.java)
    }

    /**
     * The remote source gets a Context besides the service, unlike the other remote sources in
     * this package.
     */
    fun provideWorkOrderRemoteDataSource(workOrderService: WorkOrderService, context: Context): WorkOrderRemoteDataSource {
        return WorkOrderRemoteDataSourceImpl(workOrderService, context)
    }

    /**
     * The local source depends only on the DAO and has no link to the service or the network
     * stack.
     */
    fun provideWorkOrderLocalDataSource(workOrderDao: WorkOrderDao): WorkOrderLocalDataSource {
        return WorkOrderLocalDataSourceImpl(workOrderDao)
    }




}
