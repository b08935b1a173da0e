/*
 * Supplies the Retrofit bread service and wraps it in a remote data source; no repository is
 * provided here.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.BreadService
import com.a101.sys.data.remote.source.BreadRemoteDataSource
import com.a101.sys.data.remote.source.impl.BreadRemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Hilt module for Bread feature dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class BreadModule {

    @Provides
    fun provideBreadRemoteDataSource(
        breadService: BreadService
    ): BreadRemoteDataSource = BreadRemoteDataSourceImpl(breadService)

    /**
     * The service comes from the shared Retrofit instance, so it uses that instance's base URL and
     * HTTP client.
     */
    @Provides
    fun provideBreadService(retrofit: Retrofit): BreadService =
        retrofit.create(BreadService::class.java)

}
