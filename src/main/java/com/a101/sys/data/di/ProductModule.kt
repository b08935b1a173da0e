/*
 * Binds the product remote data source and repository as singletons. The product service is not
 * created here; it is the singleton that LabelModule provides, so the label and product features
 * share one proxy.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.ProductService
import com.a101.sys.data.remote.source.ProductRemoteDataSource
import com.a101.sys.data.remote.source.impl.ProductRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.ProductRepositoryImpl
import com.a101.sys.domain.repository.ProductRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProductModule {
    @Provides
    @Singleton
    fun provideProductRemoteDataSource(productService: ProductService): ProductRemoteDataSource {
        return ProductRemoteDataSourceImpl(productService)
    }

    @Provides
    @Singleton
    fun provideProductRepository(remoteDataSource: ProductRemoteDataSource): ProductRepository {
        // Callers get the ProductRepository interface, backed by the single remote source above.
        return ProductRepositoryImpl(remoteDataSource)
    }
}
