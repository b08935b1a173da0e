/*
 * Exposes back navigation as a plain function; popBackStack's Boolean result is discarded.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavController

class NavigateUpAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
