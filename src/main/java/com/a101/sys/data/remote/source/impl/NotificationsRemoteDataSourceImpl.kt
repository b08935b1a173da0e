/*
 * Wraps NotificationService calls to read, count, update and delete notifications. The count,
 * update and delete calls are passed as lambdas to the inherited getResult. Paging reads call the
 * service directly.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.local.entity.NotificationCountResponse
import com.a101.sys.data.local.entity.NotificationResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.api.NotificationService
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource

class NotificationsRemoteDataSourceImpl(
    private val notificationService: NotificationService,
) : BaseRemoteDataSource() , NotificationsRemoteDataSource{
    /**
     * Unlike the other methods here, this call is not passed through getResult, so callers receive
     * the service's own return type.
     */
    override suspend fun getNotification(
        page: Int,
        pageSize: Int,
    ) = notificationService.getNotifications(page, pageSize)

    override suspend fun getNotificationCount() =
        getResult { notificationService.getNotificationsCount() }


    /**
     * The nullable id and the isAll flag go to the service unchanged, as in deleteNotifications.
     */
    override suspend fun updateNotifications(
        id: String?,
        isAll: Boolean
    ) = getResult { notificationService.updateNotifications(id, isAll) }

    override suspend fun deleteNotifications(
        id: String?,
        isAll: Boolean
    ) = getResult { notificationService.deleteNotifications(id, isAll) }

}
