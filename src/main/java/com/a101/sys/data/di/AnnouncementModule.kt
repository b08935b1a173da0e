/*
 * Provides the announcement chain from Retrofit to repository: Retrofit creates the service, the
 * service is wrapped in a remote data source, and that source is the repository's only dependency.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.AnnouncementService
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource
import com.a101.sys.data.remote.source.impl.AnnouncementRemoteDataSourceImpl
import com.a101.sys.data.repository.impl.AnnouncementRepositoryImpl
import com.a101.sys.domain.repository.AnnouncementRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * Hilt module for Announcement feature dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class AnnouncementModule {

    @Provides
    fun provideAnnouncementRemoteDataSource(
        announcementService: AnnouncementService
    ): AnnouncementRemoteDataSource = AnnouncementRemoteDataSourceImpl(announcementService)

    /**
     * No local data source is passed in, so the repository reaches announcement data only through
     * the remote source.
     */
    @Provides
    fun provideAnnouncementRepository(
        announcementRemoteDataSource: AnnouncementRemoteDataSource
    ): AnnouncementRepository = AnnouncementRepositoryImpl(announcementRemoteDataSource)

    /**
     * Built from the shared Retrofit instance, so calls use whatever base URL and HTTP client that
     * instance was configured with.
     */
    @Provides
    fun provideAnnouncementService(retrofit: Retrofit): AnnouncementService =
        retrofit.create(AnnouncementService::class.java)

}
