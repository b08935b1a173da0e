/*
 * When invoked, navigates to the login route with LoginNavOptions, so no earlier screen stays
 * behind it.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

@Suppress("UNUSED")
internal class NavigateToLogin(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() = navController.navigate(NavScreen.Login.route, LoginNavOptions)
}
