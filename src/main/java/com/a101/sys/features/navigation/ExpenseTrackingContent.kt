/*
 * Draws the expense tracking screen for a navigation destination by passing the view model's UI
 * state and event channel into ExpenseTrackingScreen.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingScreen
import com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel

class ExpenseTrackingContent(
    private val viewModel: ExpenseTrackingViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The screen gets the view model's streams rather than the view model itself, so it reads
        // state and sends events without calling its methods.
        ExpenseTrackingScreen(
            uiStates = viewModel.uiStates,
            eventChannel = viewModel.uiChannel,
        )
    }
}
