/*
 * Registers the OTP destination in a navigation graph and navigates to it with two string
 * arguments. navigateToOtpScreen writes them as query parameters whose keys are the same constants
 * the destination declares, so renaming a constant changes both sides together. OtpArgs reads
 * those keys back from saved state.
 */
package com.a101.sys.features.screen.otp.navigation

import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.otp.OtpScreenRoute

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.NavOptions
import androidx.navigation.navArgument
import androidx.navigation.NavGraphBuilder

import androidx.navigation.compose.composable

internal const val phoneNumberArg = "phoneNumber"
internal const val tcNoNumberArg = "tcNoNumber"

fun NavController.navigateToOtpScreen(phoneNumber: String, tcNoNumber: String, navOptions: NavOptions? = null) {
    val encodedPhoneNumber = phoneNumber
    val encodedTcNoNumber = tcNoNumber
    // Values are inserted as given; for example "555" and "123" produce "<Otp
    // route>?phoneNumber=555&tcNoNumber=123".
    navigate("${NavScreen.Otp.route}?$phoneNumberArg=$encodedPhoneNumber&$tcNoNumberArg=$encodedTcNoNumber", navOptions)
}

fun NavGraphBuilder.otpScreen(
    navigateToBack: () -> Unit,
    navigateToDashBoard : () -> Unit,
) {
    composable(
        route = NavScreen.Otp.routeWithArgument,
        arguments = listOf(
            navArgument(phoneNumberArg) { type = NavType.StringType },
            navArgument(tcNoNumberArg) { type = NavType.StringType },
        ),
    ) {
        OtpScreenRoute(navigateToBack = navigateToBack, navigateToDashBoard = navigateToDashBoard)
    }
}
