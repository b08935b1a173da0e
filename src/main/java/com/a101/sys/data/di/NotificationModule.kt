/*
 * Both bindings live in the singleton component, so every injection receives the same service
 * proxy and data source.
 */
package com.a101.sys.data.di

import com.a101.sys.data.remote.api.NotificationService
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource
import com.a101.sys.data.remote.source.impl.NotificationsRemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Binds NotificationService and NotificationsRemoteDataSource. NotificationsModule consumes the
 * data source.
 */
@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {
    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): NotificationService {
        return retrofit.create(NotificationService::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationsRemoteDataSource(notificationService: NotificationService): NotificationsRemoteDataSource {
        // The implementation is hidden behind the NotificationsRemoteDataSource interface, so
        // consumers depend only on that interface.
        return NotificationsRemoteDataSourceImpl(notificationService)
    }
}
