/*
 * Gives Hilt the inventory chain from the shared Retrofit: InventoryService, then
 * InventoryRemoteDataSourceImpl over it, then InventoryRepositoryImpl over that source. Each
 * provider takes the previous one's result, so Hilt builds them in that order. All three are
 * singletons.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.InventoryService
import com.a101.sys.data.remote.source.InventoryRemoteDataSource
import com.a101.sys.data.remote.source.impl.InventoryRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.InventoryRepositoryImpl
import com.a101.sys.domain.repository.InventoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class InventoryModule {
    @Provides
    @Singleton
    fun provideInventoryService(retrofit: Retrofit): InventoryService {
        return retrofit.create(InventoryService::class.java)
    }

    @Provides
    @Singleton
    fun provideInventoryRemoteDataSource(service: InventoryService): InventoryRemoteDataSource {
        return InventoryRemoteDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun provideInventoryRepository(inventoryRemoteDataSource: InventoryRemoteDataSource): InventoryRepository {
        // Callers depend on the InventoryRepository interface, so the implementation can change
        // here without touching them.
        return InventoryRepositoryImpl(inventoryRemoteDataSource)
    }
}
