/*
 * A callable object that navigates the held controller to whatever route string it receives. An
 * unknown route is handled by the navigation library.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class NavigateToRoute(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
