/*
 * Wires offline support. The shared Retrofit creates OfflineService, which
 * OfflineRemoteDataSourceImpl wraps. OfflineOtpLocalDataSourceImpl wraps the OfflineOtpDao from
 * LocalDataModule. OfflineRepositoryImpl combines the remote and local sources.
 */
package com.a101.sys.data.di

import com.a101.sys.data.local.dao.OfflineOtpDao
import com.a101.sys.data.local.source.OfflineOtpLocalDataSource
import com.a101.sys.data.local.source.impl.OfflineOtpLocalDataSourceImpl
import com.a101.sys.data.remote.api.OfflineService
import com.a101.sys.data.remote.source.OfflineRemoteDataSource
import com.a101.sys.data.remote.source.impl.OfflineRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.OfflineRepositoryImpl
import com.a101.sys.domain.repository.OfflineRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OfflineModule {
    @Provides
    @Singleton
    fun provideOfflineService(retrofit: Retrofit): OfflineService {
        return retrofit.create(OfflineService::class.java)
    }

    @Provides
    @Singleton
    fun provideOfflineRemoteDataSource(offlineService: OfflineService): OfflineRemoteDataSource {
        return OfflineRemoteDataSourceImpl(offlineService)
    }

    @Provides
    fun provideOfflineLocalDataSource(offlineDao: OfflineOtpDao): OfflineOtpLocalDataSource {
        return OfflineOtpLocalDataSourceImpl(offlineDao)
    }

    @Provides
    @Singleton
    fun provideOfflineRepository(offlineRemoteDataSource: OfflineRemoteDataSource, offlineOtpLocalDataSource: OfflineOtpLocalDataSource): OfflineRepository {
        // The remote source comes first and the local source second, matching the constructor's
        // parameter order.
        return OfflineRepositoryImpl(offlineRemoteDataSource, offlineOtpLocalDataSource)
    }
}
