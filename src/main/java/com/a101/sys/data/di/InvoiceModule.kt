/*
 * Binds the invoice tracking stack for Hilt. The shared Retrofit creates InvoiceTrackingService.
 * The service is wrapped in InvoiceTrackingRemoteDataSourceImpl, and InvoiceTrackingRepositoryImpl
 * sits on that source. Each step is scoped @Singleton in SingletonComponent, so all screens share
 * one instance of each for the life of the application.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.InvoiceTrackingService
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource
import com.a101.sys.data.remote.source.impl.InvoiceTrackingRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.InvoiceTrackingRepositoryImpl
import com.a101.sys.domain.repository.InvoiceTrackingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class InvoiceModule {
    @Provides
    @Singleton
    fun provideInvoiceTrackingService(retrofit: Retrofit): InvoiceTrackingService {
        return retrofit.create(InvoiceTrackingService::class.java)
    }

    @Provides
    @Singleton
    fun provideInvoiceTrackingRemoteDataSource(invoiceTrackingService: InvoiceTrackingService): InvoiceTrackingRemoteDataSource {
        // The data source receives the same service proxy that Retrofit created in the provider
        // above.
        return InvoiceTrackingRemoteDataSourceImpl(invoiceTrackingService)
    }

    @Provides
    @Singleton
    fun provideInvoiceTrackingRepository(invoiceTrackingRemoteDataSource: InvoiceTrackingRemoteDataSource): InvoiceTrackingRepository {
        return InvoiceTrackingRepositoryImpl(invoiceTrackingRemoteDataSource)
    }
}
