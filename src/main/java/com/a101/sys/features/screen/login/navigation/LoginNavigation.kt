/*
 * Registers the login destination in a navigation graph, passing the caller's OTP and dashboard
 * navigation callbacks unchanged to the login screen route.
 */
package com.a101.sys.features.screen.login.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.login.LoginScreenRoute

fun NavGraphBuilder.loginScreen(
    navigateToOtp: (String, String) -> Unit,
    navigateToDashboard: () -> Unit,
) {
    composable(NavScreen.Login.route) {
        LoginScreenRoute(navigateToOtp = navigateToOtp, navigateToDashboard = navigateToDashboard)
    }
}
