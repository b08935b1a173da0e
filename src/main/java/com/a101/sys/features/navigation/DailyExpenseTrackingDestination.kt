/*
 * Supplies the composable body for the daily expense tracking route. A
 * DailyExpenseTrackingViewModel is obtained through Hilt from whichever ViewModelStoreOwner is
 * current. Because the ViewModel is tied to that owner, recompositions get the same instance back.
 * The screen's onNavigateBack callback pops the controller's back stack.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingScreen
import com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking.DailyExpenseTrackingViewModel

/**
 * The ViewModelStoreOwner lookup is done on every composition, and the lambda throws
 * IllegalStateException when no owner has been provided.
 */
fun DailyExpenseTrackingDestination(
    navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: DailyExpenseTrackingViewModel = hiltViewModel(viewModelStoreOwner)
    DailyExpenseTrackingScreen(
        viewModel = viewModel,
        onNavigateBack = { navController.popBackStack() }
    )
}
