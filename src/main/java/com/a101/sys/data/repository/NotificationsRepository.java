package com.a101.sys.data.repository;

import Ic.T_2;

import Wb.h_2;

import com.a101.sys.data.local.entity.NotificationResponse;

import yb.d_2;

public interface NotificationsRepository {
   /**
    * ids is one string, not a list; isSelectAll is passed with it on both delete and update.
    */
   Object deleteNotifications(final String ids, boolean isSelectAll, final d_2<? super h_2> continuation) ;

   Object getNotifications(int page, int pageSize, final d_2<? super T_2<NotificationResponse>> continuation) ;

   Object getNotificationsCounts(final d_2<? super h_2> continuation) ;

   Object updateNotifications(final String ids, boolean isSelectAll, final d_2<? super h_2> continuation) ;
}
