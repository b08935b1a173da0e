/*
 * Chains store reports from API to repository: the service from Retrofit, a remote data source
 * over it, then a repository over the source. Each function returns a new instance and keeps no
 * reference to it.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.StoreReportsService
import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource
import com.a101.sys.data.remote.source.impl.StoreReportsRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.StoreReportsRepositoryImpl
import com.a101.sys.domain.repository.StoreReportsRepository
import retrofit2.Retrofit

class StoreReportsModule {

    /**
     * The base URL, client and call adapter all come from the Retrofit passed in.
     */
    fun provideStoreReportsService(retrofit: Retrofit): StoreReportsService {
        return retrofit.create(StoreReportsService::class.java)
    }

    fun provideStoreReportsRemoteDataSource(storeReportsService: StoreReportsService): StoreReportsRemoteDataSource {
        return StoreReportsRemoteDataSourceImpl(storeReportsService)
    }

    fun provideStoreReportsRepository(storeReportsRemoteDataSource: StoreReportsRemoteDataSource): StoreReportsRepository {
        return StoreReportsRepositoryImpl(storeReportsRemoteDataSource)
    }


}
