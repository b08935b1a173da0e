/*
 * Shows a notification detail screen using the back-stack entry's title and description arguments.
 * Back is mapped to navigateUp on the shared navController.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import android.util.Log
import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.profile.detail.NotificationsDetailScreen

internal class NotificationsDetailRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The saved-state title is only logged, and only when it is non-null. The text shown on
        // screen comes from the arguments below.
        val itemName = navBackStackEntry.savedStateHandle.get<String>("title")
        itemName?.let { Log.d("NotificationsDetailScreen", "title: $itemName") }
        // If the arguments or keys are missing, the values fall back to empty strings, so the
        // screen always gets non-null text.
        val title : String = navBackStackEntry.arguments?.getString("arg_title") ?: ""
        val description : String = navBackStackEntry.arguments?.getString("arg_desc") ?: ""
        NotificationsDetailScreen(
            title = title,
            description = description,
            navigateToBack = NavBackAction(navController)
        )
    }
}
