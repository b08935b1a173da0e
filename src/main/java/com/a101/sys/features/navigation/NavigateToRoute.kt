/*
 * Navigates the held controller to whatever route string it is invoked with.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

@Suppress("UNUSED")
internal class NavigateToRoute(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(route: String) = navController.navigate(route)
}
