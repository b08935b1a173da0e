/*
 * Function object that pops the top entry off the held controller's back stack when it is invoked.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

internal class ActiveReactiveBack(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
