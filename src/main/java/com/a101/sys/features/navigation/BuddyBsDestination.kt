/*
 * Renders the BuddyBs screen as a route body: it gets a BuddyBsViewModel from Hilt and passes
 * callbacks that navigate to a given route, pop the back stack, and forward not-authenticated and
 * forbidden network results to the shared SosAppState.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.buddybs.BuddyBsScreen
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel
import com.a101.sys.features.ui.SosAppState

/**
 * Content for the BuddyBs route; the scope and back-stack entry parameters are
 * never read here.
 */
class BuddyBsDestination(private val appState: SosAppState, private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel scopes the view model to the current back-stack entry by default, so it
        // survives recomposition.
        val buddyBsViewModel = hiltViewModel<BuddyBsViewModel>()
        BuddyBsScreen(
            buddyBsViewModel,
            { route -> navController.navigate(route) },
            { navController.popBackStack() },
            appState::onNetworkRequestNotAuthenticated,
            appState::onNetworkRequestForbidden,
        )
    }
}
