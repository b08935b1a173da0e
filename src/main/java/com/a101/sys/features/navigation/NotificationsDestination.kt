/*
 * Renders the notifications screen as a route body from a Hilt view model and three callbacks: one
 * navigates up, one passes deeplinks to DeeplinkHandler, and one opens the detail route with a
 * URI-encoded title and description.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.profile.NotificationsScreen
import com.a101.sys.features.screen.profile.NotificationsViewModel

class NotificationsDestination(private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val profileViewModel = hiltViewModel<NotificationsViewModel>()
        // These action objects are built anew on each recomposition, unlike the remembered
        // callbacks in ProxyDetailDestination.
        NotificationsScreen(
            profileViewModel,
            NotificationsBackAction(navController),
            NotificationsDeeplinkAction(navController),
            NotificationsDetailAction(navController),
        )
    }
}
