package com.a101.sys.features.navigation

import Z2.H_2
import Z2.u_2

class NotificationsDetailAction(private val navController: H_2) :
    Function2<String, String, Unit> {
    /**
     * Example: title "A" and description "B" give "<NotificationsDetail route>/A/B"; both are
     * inserted without encoding.
     */
    override fun invoke(title: String, description: String) {
        // Navigates to the detail route with default navigation options.
        u_2.q(
            navController,
            "${NavScreen.NotificationsDetail.route}/$title/$description",
            null,
            6
        )
    }
}
