package com.a101.sys.features.navigation

import A0.o_2 as Composer
import Z2.H_2
import Z2.m
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.livegiro.LiveGiroWebViewScreen
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel
import f0.j_2

class LiveGiroDestination(private val navController: H_2) :
    Function4<j_2, m, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: j_2,
        backStackEntry: m,
        composer: Composer,
        changed: Int
    ) {
        val liveGiroViewModel = hiltViewModel<PowerBiReportViewModel>()
        // This screen takes the back action first and the view model second, the reverse of the
        // other destinations.
        LiveGiroWebViewScreen(
            LiveGiroBackAction(navController),
            liveGiroViewModel
        )
    }
}
