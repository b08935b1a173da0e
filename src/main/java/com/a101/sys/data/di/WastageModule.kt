/*
 * Provides the wastage layers bottom-up: the Retrofit interface, a remote data source wrapping it,
 * and a repository wrapping the source. Each call builds a new object and nothing is shared
 * between calls.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.WastageService
import com.a101.sys.data.remote.source.WastageRemoteDataSource
import com.a101.sys.data.remote.source.impl.WastageRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.WastageRepositoryImpl
import com.a101.sys.domain.repository.WastageRepository
import retrofit2.Retrofit

class WastageModule {

    /**
     * The interface takes its base URL, client and converters from whichever Retrofit is passed
     * in.
     */
    fun provideWastageService(retrofit: Retrofit): WastageService {
        return retrofit.create(WastageService::class.java)
    }

    fun provideWastageRemoteDataSource(wastageService: WastageService): WastageRemoteDataSource {
        return WastageRemoteDataSourceImpl(wastageService)
    }

    fun provideWastageRepository(wastageRemoteDataSource: WastageRemoteDataSource): WastageRepository {
        return WastageRepositoryImpl(wastageRemoteDataSource)
    }

}
