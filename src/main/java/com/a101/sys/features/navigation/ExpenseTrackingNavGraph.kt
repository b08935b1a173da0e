/*
 * Builds the nested expense tracking graph: a start screen plus success and error bottom sheets,
 * each drawn by its own function object. The success sheet gets the outer controller, while the
 * error sheet gets the nested one that hosts it.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

class ExpenseTrackingNavGraph(
    private val viewModel: ExpenseTrackingViewModel,
    private val navController: NavHostController,
    private val subNavController: NavHostController,
) : ((NavGraphBuilder) -> Unit) {

    /**
     * bottomSheet from the accompanist material navigation library is experimental, so this method
     * must opt in.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(navHost: NavGraphBuilder) {
        navHost.apply {
            // These route strings must match the nested host's start destination and the names
            // NavEventCollector navigates to, or navigation to them fails.
            composable(
                route = "expenseTracking",
                content = { ExpenseTrackingContent(viewModel)(this, it) }
            )

            bottomSheet(
                route = "success",
                content = { SuccessBottomSheet(navController)(this, it) },
            )

            bottomSheet(
                route = "error",
                content = { ErrorBottomSheet(subNavController)(this, it) },
            )
        }
    }
}
