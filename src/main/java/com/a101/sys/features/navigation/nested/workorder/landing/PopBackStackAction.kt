/*
 * Exposes the controller's popBackStackSafe extension as a plain no-argument callback for back
 * navigation.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.utils.extensions.popBackStackSafe

import androidx.navigation.NavHostController

private class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
