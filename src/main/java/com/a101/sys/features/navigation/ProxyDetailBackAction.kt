/*
 * Wraps navigateUp on the held controller as a no-argument back callback for proxy detail.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

class ProxyDetailBackAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
