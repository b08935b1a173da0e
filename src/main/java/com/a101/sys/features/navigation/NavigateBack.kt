/*
 * A callable object that pops the top destination off the held controller's back stack whenever it
 * is invoked.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class NavigateBack(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
