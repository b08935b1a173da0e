/*
 * Provides the composable body for the Power BI report route. It resolves a PowerBiReportViewModel
 * through Hilt from the current ViewModelStoreOwner and throws IllegalStateException if none is
 * provided. It then renders CustomerFeedbackScreen with that ViewModel and a back action that pops
 * the navigation controller.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.additionalactions.screens.customerfeedback.CustomerFeedbackScreen
import com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel

/**
 * The ViewModel is scoped to the owner found in composition, so it survives recomposition while
 * that owner lives.
 */
internal fun PowerBiReportDestination(
    navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: PowerBiReportViewModel = hiltViewModel(viewModelStoreOwner)
    CustomerFeedbackScreen(
        viewModel = viewModel,
        navigateToBack = { navController.popBackStack() }
    )
}
