package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.buddybs.BuddyBsScreen
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel
import com.a101.sys.features.ui.SosAppState

/**
 * Content for the BuddyBs route; the scope, back-stack entry, composer and changed parameters are
 * never read here.
 */
class BuddyBsDestination(private val appState: SosAppState, private val navController: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // hiltViewModel resolves against the current ViewModel store owner, so recomposition gets
        // the same instance back.
        val buddyBsViewModel = hiltViewModel<BuddyBsViewModel>()
        // Auth failures reach appState through bound method references, so the screen calls the
        // app-wide handlers directly.
        BuddyBsScreen(
            buddyBsViewModel,
            BuddyBsProxyAction(navController),
            BuddyBsLiveGiroAction(navController),
            appState::onNetworkRequestNotAuthenticated,
            appState::onNetworkRequestForbidden,
        )
    }
}
