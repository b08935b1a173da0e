/*
 * Hilt module, installed in the singleton component, that builds the BS tracking chain. It creates
 * the service from the Retrofit instance in the graph and a local data source over the DAO. It
 * then builds a remote data source that takes both of them. None of the providers is scoped, so
 * each injection point gets a new instance.
 */
package com.a101.sys.data.remote.api

import retrofit2.Retrofit

import com.a101.sys.data.local.dao.BSTrackingDao
import com.a101.sys.data.local.source.BSTrackingLocalDataSource
import com.a101.sys.data.local.source.impl.BSTrackingLocalDataSourceImp
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource
import com.a101.sys.data.remote.source.impl.BSTrackingRemoteDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BSTrackingModule {

    @Provides
    fun provideBSTrackingService(retrofit: Retrofit): BSTrackingService =
        retrofit.create(BSTrackingService::class.java)

    /**
     * The remote source is handed the local source, so it can work with the DAO-backed storage
     * next to the network calls.
     */
    @Provides
    fun provideBSTrackingRemoteDataSource(
        bsTrackingService: BSTrackingService,
        bsTrackingLocalDataSource: BSTrackingLocalDataSource
    ): BSTrackingRemoteDataSource =
        BSTrackingRemoteDataSourceImpl(bsTrackingService, bsTrackingLocalDataSource)

    @Provides
    fun provideBSTrackingLocalDataSource(
        bsTrackingDao: BSTrackingDao
    ): BSTrackingLocalDataSource =
        BSTrackingLocalDataSourceImp(bsTrackingDao)
}
