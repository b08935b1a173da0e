/*
 * Forwards each notification request unchanged to NotificationsRemoteDataSource, adding no
 * caching, mapping or error handling of its own. Paged lists come back as a raw Retrofit Response,
 * while the count, delete and update calls return the data source's Flow of DataState as is.
 */
package com.a101.sys.data.repository

import com.a101.sys.data.local.entity.NotificationCountResponse
import com.a101.sys.data.remote.utils.DataState
import retrofit2.Response
import com.a101.sys.data.local.entity.NotificationResponse
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource
import kotlinx.coroutines.flow.Flow

class NotificationsRepositoryImpl(private val notificationsRemoteDataSource: NotificationsRemoteDataSource) :
    NotificationsRepository {
    /**
     * Not wrapped in DataState, so the caller must check isSuccessful and a possibly null body
     * itself; page and size are passed through without checks.
     */
    override suspend fun getNotifications(page: Int , size :Int):Response<NotificationResponse> {
        return notificationsRemoteDataSource.getNotification(page,size)
    }

    override suspend fun getNotificationsCounts(): Flow<DataState<NotificationCountResponse>> {
        return notificationsRemoteDataSource.getNotificationCount()
    }

    /**
     * readType and delete keep their order on the way to the data source, which shapes the
     * request.
     */
    override suspend fun deleteNotifications(readType: String, delete: Boolean): Flow<DataState<NotificationResponse>> {
        return notificationsRemoteDataSource.deleteNotifications(readType, delete)
    }

    override suspend fun updateNotifications(
        readType: String,
        bookMarked: Boolean,
    ): Flow<DataState<Any>> {
        return notificationsRemoteDataSource.updateNotifications(readType, bookMarked)
    }
}
