/*
 * Declares the notification operations: delete, fetch by page, count and update. Three of them
 * deliver a Flow of DataState values, while getNotifications hands back the Retrofit Response
 * itself.
 */
package com.a101.sys.data.repository;

import com.a101.sys.data.local.entity.NotificationCountResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import com.a101.sys.data.local.entity.NotificationResponse;

public interface NotificationsRepository {
   /**
    * Each method takes a Continuation and returns Object, which is how a Kotlin suspend function
    * appears to Java.
    */
   Object deleteNotifications(final String ids, boolean isSelectAll, final Continuation<? super Flow<DataState<NotificationResponse>>> continuation) ;

   /**
    * Because no DataState wraps this Response, the caller has to check its success and body
    * itself.
    */
   Object getNotifications(int page, int pageSize, final Continuation<? super Response<NotificationResponse>> continuation) ;

   Object getNotificationsCounts(final Continuation<? super Flow<DataState<NotificationCountResponse>>> continuation) ;

   Object updateNotifications(final String ids, boolean isSelectAll, final Continuation<? super Flow<DataState<Object>>> continuation) ;
}
