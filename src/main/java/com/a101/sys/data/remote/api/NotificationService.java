/*
 * Declares the notification calls: a paged list, a count that takes no parameters, and PUT calls
 * that update or delete a notification by id. All are suspending and return a Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.local.entity.NotificationCountResponse;
import com.a101.sys.data.local.entity.NotificationResponse;

import kotlin.coroutines.Continuation;

public interface NotificationService {

    @GET("notification/getNotifications/v2")
    Object getNotifications(
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<NotificationResponse>> continuation);

    @GET("notification/getNotificationCountByUser")
    Object getNotificationsCount(
            Continuation<? super Response<NotificationCountResponse>> continuation);

    /**
     * isAll is always sent as true or false; the id path segment must still be non-null even when
     * isAll is true, or Retrofit throws.
     */
    @PUT("notification/updateNotification/{id}")
    Object updateNotifications(
            @Path("id") String id,
            @Query("isAll") boolean isAll,
            Continuation<? super Response<Object>> continuation);

    /**
     * Deletion also uses PUT, and its reply is parsed as a NotificationResponse, the same type as
     * the list call.
     */
    @PUT("notification/deleteNotification/{notificationId}")
    Object deleteNotifications(
            @Path("notificationId") String id,
            @Query("isAll") boolean isAll,
            Continuation<? super Response<NotificationResponse>> continuation);
}
