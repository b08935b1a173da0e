package com.a101.sys.features.navigation

import A0.o_2 as Composer
import Z2.H_2
import Z2.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailScreen
import com.a101.sys.features.screen.buddybs.proxydetail.BuddyBsProxyDetailViewModel
import com.a101.sys.features.ui.SosAppState
import f0.j_2

class ProxyDetailDestination(private val appState: SosAppState, private val navController: H_2) :
    Function4<j_2, m, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: j_2,
        backStackEntry: m,
        composer: Composer,
        changed: Int
    ) {
        // Resolved from the current ViewModel store owner, so recomposition reuses the same
        // instance.
        val proxyDetailViewModel =
            hiltViewModel<BuddyBsProxyDetailViewModel>()
        // remember(appState) keeps one handler instance per appState across recompositions; the
        // back action is rebuilt on every composition.
        BuddyBsProxyDetailScreen(
            proxyDetailViewModel,
            ProxyDetailBackAction(navController),
            remember(appState) { NetworkNotAuthenticated29(appState) },
            remember(appState) { Forbidden29(appState) },
        )
    }
}
