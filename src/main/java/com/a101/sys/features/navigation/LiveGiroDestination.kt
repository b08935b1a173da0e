/*
 * Renders the LiveGiro web-view screen as a route body, giving it a back callback that navigates
 * up and a PowerBiReportViewModel from Hilt.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.livegiro.LiveGiroWebViewScreen
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel

class LiveGiroDestination(private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val liveGiroViewModel = hiltViewModel<PowerBiReportViewModel>()
        // A new LiveGiroBackAction is built on each recomposition; it holds only the controller,
        // so nothing else is shared between instances.
        LiveGiroWebViewScreen(
            LiveGiroBackAction(navController),
            liveGiroViewModel
        )
    }
}
