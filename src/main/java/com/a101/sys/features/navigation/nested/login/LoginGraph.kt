/*
 * Registers a nested navigation graph that opens at the login destination and also holds the OTP
 * destination, wiring each screen's callbacks to the shared NavController.
 */
package com.a101.sys.features.navigation.nested.login

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.login.navigation.loginScreen
import com.a101.sys.features.screen.otp.navigation.navigateToOtpScreen
import com.a101.sys.features.screen.otp.navigation.otpScreen

fun NavGraphBuilder.loginGraph(navController: NavController) {
    navigation(
        startDestination = NavScreen.Login.route,
        route = NestedNavScreen.LoginGraph.route,
    ) {
        loginScreen(
            navigateToOtp = { phoneNumber, tcNoNumber ->
                navController.navigateToOtpScreen(phoneNumber, tcNoNumber)
            },
            navigateToDashboard = {
                navController.navigate(NavScreen.Dashboard.route) {
                    // popUpTo(0) clears the whole back stack before the dashboard is shown, so
                    // pressing Back there cannot return to login.
                    popUpTo(0)
                }
            },
        )
        otpScreen(
            navigateToBack = { navController.popBackStack() },
            navigateToDashBoard = {
                navController.navigate(NavScreen.Dashboard.route) {
                    // Same clearing as the login path, so the OTP and login entries are both
                    // dropped once the dashboard opens.
                    popUpTo(0)
                }
            },
        )
    }
}
