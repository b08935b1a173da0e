/*
 * Builds the composable content for the unprinted-label route, giving the screen its view model
 * and a back action bound to the same controller.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelScreen
import com.a101.sys.features.screen.additionalactions.screens.unprintedlabels.UnprintedLabelViewModel

/**
 * hiltViewModel takes its owner from the current composition, which inside a NavHost is the shown
 * back stack entry, so the view model stays alive while that entry stays on the stack.
 */
internal fun UnprintedLabelDestination(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: UnprintedLabelViewModel = hiltViewModel()
    UnprintedLabelScreen(
        viewModel,
        UnprintedLabelBack(navController),
    )
}
