package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickListener

internal fun collectNotificationDeeplinks(
    navController: NavHostController,
): INotificationClickListener {
    // Each call registers a new listener instance bound to this navController; the caller removes it.
    return NotificationDeeplinkListener(navController).also { OneSignal.Notifications.addClickListener(it) }
}
