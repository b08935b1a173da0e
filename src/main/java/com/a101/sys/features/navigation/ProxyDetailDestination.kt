/*
 * Renders the BuddyBs proxy detail screen as a route body, pairing a Hilt view model with a back
 * callback that navigates up and with SosAppState's not-authenticated and forbidden handlers.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailScreen
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel
import com.a101.sys.features.ui.SosAppState

class ProxyDetailDestination(private val appState: SosAppState, private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val proxyDetailViewModel =
            hiltViewModel<BuddyBsProxyDetailViewModel>()
        // The two auth callbacks are remembered with appState as the key, so the same instances
        // survive recomposition until appState changes; the back action is rebuilt each time.
        BuddyBsProxyDetailScreen(
            proxyDetailViewModel,
            ProxyDetailBackAction(navController),
            remember(appState) { ProxyDetailNotAuthenticated(appState) },
            remember(appState) { ProxyDetailForbidden(appState) },
        )
    }
}
