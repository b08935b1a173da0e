package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource
import com.a101.sys.data.repository.NotificationsRepository

class NotificationsRepositoryImpl(
    private val storeRemoteDataSource: NotificationsRemoteDataSource
) : NotificationsRepository {

    /**
     * Paging values go to the remote source as given; no bounds are checked here.
     */
    override suspend fun getNotifications(pageNumber: Int, pageSize: Int) =
        storeRemoteDataSource.getNotification(
            pageNumber, pageSize
        )

    override suspend fun getNotificationsCounts() =
        storeRemoteDataSource.getNotificationCount()

    /**
     * The flag is forwarded as given, so either value can be sent for the id.
     */
    override suspend fun updateNotifications(notificationId: String, isReadValue: Boolean)  =
         storeRemoteDataSource.updateNotifications(notificationId, isReadValue)

    override suspend fun deleteNotifications(notificationId: String, isDeleteValue: Boolean) =
        storeRemoteDataSource.deleteNotifications(notificationId, isDeleteValue)
}
