/*
 * Provides the store feature's service, remote data source and repository in that order, plus the
 * nearby-stores mapper. The repository is the only piece that needs anything beyond the layer
 * below it, namely a Gson instance.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.StoreService
import com.a101.sys.data.remote.source.StoreRemoteDataSource
import com.a101.sys.data.remote.source.impl.StoreRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.StoreRepositoryImpl
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.usecase.store.NearbyStoresEntityMapper
import com.google.gson.Gson
import retrofit2.Retrofit

class StoreModule {

    fun provideStoreService(retrofit: Retrofit): StoreService {
        return retrofit.create(StoreService::class.java)
    }




    fun provideStoreRemoteDataSource(storeService: StoreService): StoreRemoteDataSource {
        return StoreRemoteDataSourceImpl(storeService)
    }

    /**
     * Which Gson arrives here is up to the caller; only the RemoteGson instance carries the
     * product and barcode deserializers.
     */
    fun provideStoreRepository(storeRemoteDataSource: StoreRemoteDataSource,gson:Gson): StoreRepository {
        return StoreRepositoryImpl(storeRemoteDataSource,gson)
    }

    /**
     * NearbyStoresEntityMapper is an object, so every call returns the same single instance.
     */
    fun provideNearbyStoreEntityMapper(): NearbyStoresEntityMapper {
        return NearbyStoresEntityMapper
    }




}
