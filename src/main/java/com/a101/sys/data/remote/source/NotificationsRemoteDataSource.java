/*
 * Declares notification calls: paging the list, updating and deleting groups, and reading the
 * count. All use the suspend form, and every call except the paged list resumes with a Flow of
 * DataState.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.local.entity.NotificationCountResponse;
import com.a101.sys.data.remote.utils.DataState;
import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.local.entity.NotificationResponse;

import kotlin.coroutines.Continuation;

public interface NotificationsRemoteDataSource {
    /**
     * Pages with skip and take, resuming with one Response.
     */
    Object getNotification(int skip, int take, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * groupUniqueIds is one string for any number of groups, sent together with a primitive
     * boolean. Delete takes the same pair but resumes with NotificationResponse rather than
     * Object.
     */
    Object updateNotifications(String groupUniqueIds, boolean isSelectedAllNotifications, Continuation<? super Flow<DataState<Object>>> continuation);

    Object deleteNotifications(String groupUniqueIds, boolean isSelectedAllNotifications, Continuation<? super Flow<DataState<NotificationResponse>>> continuation);

    Object getNotificationCount(Continuation<? super Flow<DataState<NotificationCountResponse>>> continuation);
}
