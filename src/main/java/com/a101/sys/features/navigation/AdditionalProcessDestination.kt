/*
 * Supplies the composable content for the additional-process destination: it gets
 * AdditionalActionsViewModel from Hilt for the current back stack entry and renders
 * AdditionalProcessScreen with one callback per outgoing action. Each callback either pops the
 * back stack or navigates by a route taken from NavScreen or NestedNavScreen, so the screen itself
 * never touches the NavController.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel
import com.a101.sys.features.screen.additionalactions.AdditionalProcessScreen

/**
 * Because it implements the composable function type, an instance can be handed directly to a
 * destination builder as its content lambda.
 */
class AdditionalProcessDestination(
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The view model is scoped to this back stack entry
        val viewModel =hiltViewModel<AdditionalActionsViewModel>(entry)

        // Every forward callback pushes a new entry on top of this one, so going back from the
        // target returns here. Only navigateToPartialInventoryApproval targets a nested graph
        // route, which enters that graph at its start destination.
        AdditionalProcessScreen(
            viewModel = viewModel,

            navigateToBack = { navController.popBackStack() },

            navigateToNext = {
                navController.navigate(NavScreen.UnprintedLabel.route)
            },

            navigateActiveReactiveControl = {
                navController.navigate(NavScreen.ActiveReactiveControl.route)
            },

            navigateCustomerFeedBack = {
                navController.navigate(NavScreen.CustomerFeedbackScreen.route)
            },

            navigateToMasrafGirisi = {
                navController.navigate(NavScreen.MasrafGirisi.route)
            },

            navigateToDailyExpenseTrack = {
                navController.navigate(NavScreen.DailyExpenseTracking.route)
            },

            navigateToPartialInventoryApproval = {
                navController.navigate(NestedNavScreen.InventoryApprovalGraph.route)
            },
            )
        }

    }
