package com.a101.sys.features.navigation

import android.net.Uri
import androidx.navigation.NavHostController

class NotificationsDetailAction(private val navController: NavHostController) :
    Function2<String, String, Unit> {
    /**
     * Example: title "A" and description "B" give "<NotificationsDetail route>/A/B"; both are
     * URI-encoded before insertion.
     */
    override fun invoke(title: String, description: String) {
        // Navigates to the detail route with default navigation options.
        navController.navigate(
            "${NavScreen.NotificationsDetail.route}/${Uri.encode(title)}/${Uri.encode(description)}"
        )
    }
}
