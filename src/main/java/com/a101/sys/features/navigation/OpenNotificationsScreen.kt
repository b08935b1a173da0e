/*
 * Function object that navigates the held controller to the Notifications screen route.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class OpenNotificationsScreen(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavScreen.Notifications.route)
    }
}
