package com.a101.sys.data.remote.source;

import api.ApiResponse;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.local.entity.NotificationResponse;

import kotlin.coroutines.Continuation;

public interface NotificationsRemoteDataSource {
    /**
     * Pages with skip and take, resuming with one ApiResponse.
     */
    Object getNotification(int skip, int take, Continuation<? super ApiResponse<NotificationResponse>> continuation);

    /**
     * groupUniqueIds is one String; the boolean marks whether every notification is selected.
     */
    Object updateNotifications(String groupUniqueIds, boolean isSelectedAllNotifications, Continuation<? super Flow> continuation);

    Object deleteNotifications(String groupUniqueIds, boolean isSelectedAllNotifications, Continuation<? super Flow> continuation);

    Object getNotificationCount(Continuation<? super Flow> continuation);
}
