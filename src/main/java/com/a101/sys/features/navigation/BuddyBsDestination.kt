package com.a101.sys.features.navigation

import A0.o_2 as Composer
import Z2.H_2
import Z2.m
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.buddybs.BuddyBsScreen
import com.a101.sys.features.screen.buddybs.BuddyBsViewModel
import com.a101.sys.features.ui.SosAppState
import f0.j_2

/**
 * Content for the BuddyBs route; the scope, back-stack entry, composer and changed parameters are
 * never read here.
 */
class BuddyBsDestination(private val appState: SosAppState, private val navController: H_2) :
    Function4<j_2, m, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: j_2,
        backStackEntry: m,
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
