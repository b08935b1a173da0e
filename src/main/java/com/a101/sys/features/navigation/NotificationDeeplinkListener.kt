/*
 * Click listener that takes the string stored under the deeplink key in a notification's
 * additional data and passes it, with the controller, to DeeplinkHandler.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

// Opens the deeplink carried in a clicked notification's additional data, if any.
class NotificationDeeplinkListener(
    private val navController: NavHostController,
) : INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        // The chain stops on a missing data object, a missing key or a non-String value, and then
        // nothing is navigated.
        event.notification.additionalData
            ?.takeIf { it.has("deeplink") }
            ?.get("deeplink")
            ?.let { it as? String }
            ?.also { DeeplinkHandler.handleDeeplink(it, navController) }
    }
}
