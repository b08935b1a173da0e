/*
 * Builds the composable content for the cashier transaction destination. It resolves a
 * CashierTransactionViewModel through Hilt from the current ViewModelStoreOwner. It then passes
 * that ViewModel to CashierTransactionScreen, together with a back action that pops the
 * controller's back stack.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionScreen
import com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel

/**
 * The lambda throws IllegalStateException during composition if no ViewModelStoreOwner is in
 * scope, so it must run under a host that provides one.
 */
fun CashierTransactionDestination(
    navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: CashierTransactionViewModel = hiltViewModel(viewModelStoreOwner)
    CashierTransactionScreen(
        viewModel = viewModel,
        navigateToBack = { navController.popBackStack() },
    )
}
