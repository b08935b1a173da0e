package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.onesignal.OneSignal

internal fun collectNotificationDeeplinks(
    navController: NavHostController,
) {
    // Each call registers a new listener instance bound to this navController.
    OneSignal.Notifications.addClickListener(NotificationDeeplinkListener(navController))
}
