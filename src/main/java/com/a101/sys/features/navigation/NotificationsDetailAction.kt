package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class NotificationsDetailAction(private val navController: NavHostController) :
    Function2<String, String, Unit> {
    /**
     * Example: title "A" and description "B" give "<NotificationsDetail route>/A/B"; both are
     * inserted without encoding.
     */
    override fun invoke(title: String, description: String) {
        // Navigates to the detail route with default navigation options.
        navController.navigate(
            "${NavScreen.NotificationsDetail.route}/$title/$description"
        )
    }
}
