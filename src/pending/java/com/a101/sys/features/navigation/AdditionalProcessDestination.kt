package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel
import com.a101.sys.features.screen.additionalactions.AdditionalProcessScreen

/**
 * Hub screen whose actions each push another screen onto the back stack, so Back from any of them
 * returns here.
 */
class AdditionalProcessDestination(
    private val navController: NavController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The view model is scoped to this back stack entry
        val viewModel =hiltViewModel<AdditionalActionsViewModel>(entry)

        // Every action except onBack pushes without popping. openBoxCountAction targets a nested
        // graph route, so it opens that graph's start destination.
        AdditionalProcessScreen(
            viewModel = viewModel,

            onBack = { navController.popBackStack() },

            openUnPrintedLabAction = {
                navController.navigate(NavScreen.UnprintedLabel.route)
            },

            openInactivityCheckAction = {
                navController.navigate(NavScreen.ActiveReactiveControl.route)
            },

            openCustomerFeedbackAction = {
                navController.navigate(NavScreen.CustomerFeedbackScreen.route)
            },

            openMasrafClickedAction = {
                navController.navigate(NavScreen.MasrafGirisi.route)
            },

            openDailyExpenseButtonClicked = {
                navController.navigate(NavScreen.DailyExpenseTracking.route)
            },

            openBoxCountAction = {
                navController.navigate(NestedNavScreen.InventoryApprovalGraph.route)
            },
            )
        }

    }
