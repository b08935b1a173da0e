/*
 * Gives workflow calls a Retrofit of their own on the same base URL as RemoteDataModule, then
 * builds the service, the remote data source and the repository from it in that order. Unlike
 * RemoteDataModule's main Retrofit, this one has a Gson converter but no scalars converter. It
 * shares the Sandwich ApiResponse adapter, so workflow service methods can return ApiResponse. The
 * object keeps no state.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.WorkFlowService
import com.a101.sys.data.remote.source.WorkFlowRemoteDataSource
import com.a101.sys.data.remote.source.impl.WorkFlowRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.WorkFlowRepositoryImpl
import com.a101.sys.domain.repository.WorkFlowRepository
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WorkFlowModule {

    /**
     * Because no scalars converter is added, Gson handles String and primitive bodies as JSON. The
     * Gson used is whichever one the passed GsonConverterFactory wraps.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(RemoteDataModule.provideBaseApiUrl())
            addConverterFactory(gsonConverterFactory)
            addCallAdapterFactory(ApiResponseCallAdapterFactory.create(CoroutineScope(Dispatchers.IO)))
            client(okHttpClient)
        }.build()
    }

    /**
     * Works with any Retrofit, but only one built with the ApiResponse adapter accepts ApiResponse
     * return types.
     */
    fun provideWorkFlowService(retrofit: Retrofit): WorkFlowService {
        return retrofit.create(WorkFlowService::class.java)
    }

    fun provideWorkFlowRemoteDataSource(workFlowService: WorkFlowService): WorkFlowRemoteDataSource {
        return WorkFlowRemoteDataSourceImpl(workFlowService)
    }

    fun provideWorkFlowRepository(workFlowRemoteDataSource: WorkFlowRemoteDataSource): WorkFlowRepository {
        return WorkFlowRepositoryImpl(workFlowRemoteDataSource)
    }

}
