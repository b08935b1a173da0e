package com.a101.sys.data.di

import android.content.Context
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource
import com.a101.sys.data.repository.NotificationsRepository
import com.a101.sys.data.repository.NotificationsRepositoryImpl
import com.a101.sys.stubs.FixedLocationClient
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

    /**
     * The system property a101.location ("lat,lng") stands the device at that point instead (FixedLocationClient in
     * stubs/lib), where Play services do not run.
     */
    @Provides
    @Singleton
    fun locationProvider(@ApplicationContext context: Context): FusedLocationProviderClient =
        fixedLocation()?.let { FixedLocationClient.of(it[0], it[1]) } ?: LocationServices.getFusedLocationProviderClient(context)

    private fun fixedLocation() = System.getProperty("a101.location")?.split(',')?.map { it.trim().toDouble() }

    /**
     * SettingsClient checks whether the device's location settings satisfy a request before
     * updates are asked for.
     */
    @Provides
    @Singleton
    fun provideLocationSettings(
        @ApplicationContext context : Context
    ): SettingsClient =
        if (fixedLocation() != null) FixedLocationClient.settings() else LocationServices.getSettingsClient(context)
}
