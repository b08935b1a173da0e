/*
 * Forwards the notification calls for listing, counting, read flag and delete flag unchanged to
 * the remote notification source, with no caching or transformation.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource
import com.a101.sys.data.repository.NotificationsRepository

class NotificationsRepositoryImpl(
    private val notificationsRemoteDataSource: NotificationsRemoteDataSource
) : NotificationsRepository {

    override suspend fun getNotifications(pageNumber: Int, pageSize: Int) =
        notificationsRemoteDataSource.getNotification(
            pageNumber, pageSize
        )

    override suspend fun getNotificationsCounts() =
        notificationsRemoteDataSource.getNotificationCount()

    override suspend fun updateNotifications(notificationId: String, isReadValue: Boolean)  =
         notificationsRemoteDataSource.updateNotifications(notificationId, isReadValue)

    /**
     * Update and delete both take an id and a boolean flag. Each returns whatever the remote
     * source returns, with the return type inferred from that call.
     */
    override suspend fun deleteNotifications(notificationId: String, isDeleteValue: Boolean) =
        notificationsRemoteDataSource.deleteNotifications(notificationId, isDeleteValue)
}
