/*
 * Supplies the splash destination, which renders SplashScreen with its Hilt view model and lets
 * the screen decide between the dashboard and login. Both branches pass popUpTo(0) to trim the
 * back stack as they leave, and they differ only in whether that pop is inclusive.
 */
package com.a101.sys.features.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.a101.sys.features.screen.splash.SplashScreen
import com.a101.sys.features.screen.splash.SplashViewModel

class SplashDestination(private val navController: NavController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<SplashViewModel>()

        SplashScreen(
            viewModel = viewModel,
            directToDashBoard = {
                navController.navigate(NavScreen.Dashboard.route) { popUpTo(0) }
            },

            directToLogin = {
                navController.navigate(route = NavScreen.Login.route) {
                    // Only the login branch sets inclusive, so the pop target itself is removed as
                    // well; the dashboard branch keeps it.
                    popUpTo(0) { inclusive = true }
                }
            }
        )
    }
}
