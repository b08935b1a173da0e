/*
 * Assembles the AsdosLiveInventory dependencies in the singleton Hilt component. Retrofit creates
 * the service, which feeds the remote data source; the DAO feeds the local data source; and the
 * repository takes both, remote first. Dagger resolves providers by their return types, so their
 * order inside the class does not matter.
 */
package com.a101.sys.data.di

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao
import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource
import com.a101.sys.data.local.source.impl.AsdosLiveInventoryLocalDataSourceImpl
import com.a101.sys.data.remote.api.AsdosLiveInventoryService
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource
import com.a101.sys.data.remote.source.impl.AsdosLiveInventoryRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.AsdosLiveInventoryRepositoryImpl
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AsdosLiveInventoryModule {

    /**
     * The named argument ties the DAO to its constructor parameter explicitly.
     */
    @Provides
    fun provideAsdosLiveInventoryLocalDataSource(
        asdosLiveInventoryDao: AsdosLiveInventoryDao,
    ): AsdosLiveInventoryLocalDataSource = AsdosLiveInventoryLocalDataSourceImpl(
        asdosLiveInventoryDao = asdosLiveInventoryDao
    )

    @Provides
    fun provideAsdosLiveInventoryRemoteDataSource(
        asdosLiveInventoryService: AsdosLiveInventoryService,
    ): AsdosLiveInventoryRemoteDataSource =
        AsdosLiveInventoryRemoteDataSourceImpl(asdosLiveInventoryService)

    /**
     * Each call returns a new repository because the provider has no scope annotation, so any
     * state held in the repository is not shared between injection sites.
     */
    @Provides
    fun provideAsdosLiveInventoryRepository(
        asdosLiveInventoryRemoteDataSource: AsdosLiveInventoryRemoteDataSource,
        asdosLiveInventoryLocalDataSource: AsdosLiveInventoryLocalDataSource
    ): AsdosLiveInventoryRepository =
        AsdosLiveInventoryRepositoryImpl(
            asdosLiveInventoryRemoteDataSource,
            asdosLiveInventoryLocalDataSource
        )

    @Provides
    fun provideAsdosLiveInventoryService(retrofit: Retrofit): AsdosLiveInventoryService =
        retrofit.create(AsdosLiveInventoryService::class.java)

}
