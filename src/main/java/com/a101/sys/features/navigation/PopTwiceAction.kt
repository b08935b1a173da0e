/*
 * Click callback that pops the given controller's back stack twice, one entry per call.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class PopTwiceAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        navController.popBackStack()
    }
}
