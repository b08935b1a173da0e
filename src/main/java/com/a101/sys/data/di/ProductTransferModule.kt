/*
 * Builds the product transfer chain from the shared Retrofit: the service, then a remote data
 * source over it, then a repository over that source. The service and the repository are
 * singletons; the data source is not scoped.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.ProductTransferService
import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource
import com.a101.sys.data.remote.source.impl.ProductTransferRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.ProductTransferRepositoryImpl
import com.a101.sys.domain.repository.ProductTransferRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ProductTransferModule {
    @Provides
    @Singleton
    fun provideProductTransferService(retrofit: Retrofit): ProductTransferService {
        return retrofit.create(ProductTransferService::class.java)
    }

    @Provides
    fun provideProductTransferRemoteDataSource(productTransferService: ProductTransferService): ProductTransferRemoteDataSource {
        return ProductTransferRemoteDataSourceImpl(productTransferService)
    }

    @Provides
    @Singleton
    fun provideProductTransferRepository(productTransferRemoteDataSource: ProductTransferRemoteDataSource): ProductTransferRepository {
        return ProductTransferRepositoryImpl(productTransferRemoteDataSource)
    }
}
