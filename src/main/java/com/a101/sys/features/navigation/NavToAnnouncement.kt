/*
 * Callback that opens the announcement destination on the given controller.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class NavToAnnouncement(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() { navController.navigate(route = NavScreen.Announcement.route) }
}
