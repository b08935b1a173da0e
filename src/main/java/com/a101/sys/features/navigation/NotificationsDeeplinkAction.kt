package com.a101.sys.features.navigation

import Z2.H_2

class NotificationsDeeplinkAction(private val navController: H_2) : Function1<String, Unit> {
    /**
     * Routing is left entirely to DeeplinkHandler; this class only binds navController.
     */
    override fun invoke(deeplink: String) {
        DeeplinkHandler.handleDeeplink(deeplink, navController)
    }
}
