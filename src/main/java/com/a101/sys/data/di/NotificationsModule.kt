package com.a101.sys.data.di

import android.content.Context
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource
import com.a101.sys.data.repository.NotificationsRepository
import com.a101.sys.data.repository.NotificationsRepositoryImpl
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The repository here depends on the data source from NotificationModule. This module also
 * supplies the Play Services location clients.
 */
@Module
@InstallIn(SingletonComponent::class)
class NotificationsModule {
    @Provides
    @Singleton
    fun notificationsRepository(
        remoteDataSource: NotificationsRemoteDataSource
    ): NotificationsRepository = NotificationsRepositoryImpl(remoteDataSource)

    @Provides
    @Singleton
    fun locationProvider(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * SettingsClient checks whether the device's location settings satisfy a request before
     * updates are asked for.
     */
    @Provides
    @Singleton
    fun provideLocationSettings(
        @ApplicationContext context : Context
    ): SettingsClient =
        LocationServices.getSettingsClient(context)
}
