/*
 * Click callback that pops the top entry off the given controller's back stack.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class PopOnceAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
