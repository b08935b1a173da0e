/*
 * Produces the destination content for the digital IK web view. It looks up the current
 * ViewModelStoreOwner, failing with IllegalStateException if there is none. It asks Hilt for a
 * DigitalIkWebviewViewModel scoped to that owner. The result is rendered with
 * DigitalIkWebviewScreen, whose navigateToBack pops the navigation controller.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewScreen
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel

fun DigitalIkWebviewDestination(
    navController: NavHostController,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: DigitalIkWebviewViewModel = hiltViewModel(viewModelStoreOwner)
    DigitalIkWebviewScreen(
        viewModel = viewModel,
        navigateToBack = { navController.popBackStack() },
    )
}
