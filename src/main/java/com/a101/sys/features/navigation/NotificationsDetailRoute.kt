package com.a101.sys.features.navigation

import Z2.H_2
import Z2.m
import android.util.Log
import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.profile.detail.NotificationsDetailScreen
import f0.j_2

private class NotificationsDetailRoute(private val navController: H_2) {
    @Composable
    operator fun invoke(scope: j_2, navBackStackEntry: m) {
        val itemName = navBackStackEntry.b().b<String>("title")
        itemName?.let { Log.d("NotificationsDetailScreen", "title: $itemName") }
        // If the argument bundle or key is missing, this gives an empty string, so the screen
        // never receives a null title or description.
        val title : String = navBackStackEntry.a()?.getString("arg_title") ?: ""
        val description : String = navBackStackEntry.a()?.getString("arg_desc") ?: ""
        NotificationsDetailScreen(
            title = title,
            description = description,
            onBackAction = NavBackAction(navController)
        )
    }
}
