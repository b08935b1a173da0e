package com.a101.sys.features.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel

class ExpenseTrackingSubNav(
    private val subNavController: NavHostController,
    private val viewModel: ExpenseTrackingViewModel,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The nested host runs on subNavController. The error sheet gets the same controller, so its
        // dismiss pops only the sheet; the success sheet's pops act on the outer navController.
        NavHost(
            navController = subNavController,
            startDestination = "expenseTracking",
            builder = ExpenseTrackingNavGraph(
                viewModel = viewModel,
                navController = navController,
                subNavController = subNavController,
            )
        )
    }
}
