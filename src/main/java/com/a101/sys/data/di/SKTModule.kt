/*
 * Wires the SKT data layer as one chain: Retrofit creates SKTService, SKTRemoteDataSourceImpl
 * wraps the service, and SKTRepositoryImpl wraps that source. Each function builds a new object
 * from the one before it, and the class holds no fields.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.SKTService
import com.a101.sys.data.remote.source.SKTRemoteDataSource
import com.a101.sys.data.remote.source.impl.SKTRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.SKTRepositoryImpl
import com.a101.sys.domain.repository.SKTRepository
import retrofit2.Retrofit

class SKTModule {

    fun provideSKTService(retrofit: Retrofit): SKTService {
        return retrofit.create(SKTService::class.java)
    }

    fun provideSKTRemoteDataSource(sktService: SKTService): SKTRemoteDataSource {
        return SKTRemoteDataSourceImpl(sktService)
    }

    fun provideSKTRepository(sktRemoteDataSource: SKTRemoteDataSource): SKTRepository {
        return SKTRepositoryImpl(sktRemoteDataSource)
    }



}
