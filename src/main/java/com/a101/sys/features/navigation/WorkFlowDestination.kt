/*
 * Builds the destination content for the workflow screen. A WorkFlowViewModel is fetched through
 * Hilt from the current ViewModelStoreOwner, and the lambda throws IllegalStateException if none
 * exists. The ViewModel is given to WorkFlowScreen, whose onNavigateBack pops the back stack.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.workflow.WorkFlowScreen
import com.a101.sys.features.screen.workflow.WorkFlowViewModel

internal fun WorkFlowDestination(
    navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: WorkFlowViewModel = hiltViewModel(viewModelStoreOwner)
    WorkFlowScreen(
        viewModel = viewModel,
        onNavigateBack = { navController.popBackStack() },
    )
}
