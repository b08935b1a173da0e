/*
 * Binds the BSTracking repository interface to its implementation, built from a remote data source
 * that this module receives by injection rather than providing itself.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.data.repository.impl.BSTrackingRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BSTrackingModule {

    @Provides
    fun provideBSTrackingRepository(
        remoteDataSource: BSTrackingRemoteDataSource
    ): BSTrackingRepository = BSTrackingRepositoryImpl(remoteDataSource)

}
