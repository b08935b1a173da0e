/*
 * Forwards each deeplink string from the notifications screen, along with the held controller, to
 * DeeplinkHandler.handleDeeplink.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class NotificationsDeeplinkAction(private val navController: NavHostController) : Function1<String, Unit> {
    override fun invoke(deeplink: String) {
        DeeplinkHandler.handleDeeplink(deeplink, navController)
    }
}
