package com.a101.sys.features.screen.otp.navigation

import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.otp.OtpScreenRoute

import Z2.F_2
import Z2.K_2
import Z2.T_2
import Z2.u_2

import w6.S6_2
import w6.s7_2

/**
 * These keys must match both the query built in navigateToOtpScreen and the arguments declared in
 * otpScreen.
 */
internal const val phoneNumberArg = "phoneNumber"
internal const val tcNoNumberArg = "tcNoNumber"

fun u_2.navigateToOtpScreen(phoneNumber: String, tcNoNumber: String, navOptions: K_2? = null) {
    val encodedPhoneNumber = phoneNumber
    val encodedTcNoNumber = tcNoNumber
    // For phone 555 and tc 123 this appends ?phoneNumber=555&tcNoNumber=123 to the Otp route.
    q("${NavScreen.Otp.route}?$phoneNumberArg=$encodedPhoneNumber&$tcNoNumberArg=$encodedTcNoNumber", navOptions)
}

/**
 * Registers the Otp destination and passes both callbacks to OtpScreenRoute unchanged.
 */
fun F_2.otpScreen(
    navigateToBack: () -> Unit,
    navigateToDashBoard : () -> Unit,
) {
    s7_2.a(
        this,
        route = NavScreen.Otp.routeWithArgument,
        arguments = listOf(
            S6_2.a(phoneNumberArg) { a.c = T_2.k },
            S6_2.a(tcNoNumberArg) { a.c = T_2.k },
        ),
    ) {
        OtpScreenRoute(navigateToBack = navigateToBack, navigateToDashBoard = navigateToDashBoard)
    }
}
