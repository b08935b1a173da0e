/*
 * A no-argument callback that pops the given NavController's back stack once.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingWorkOrdersPopBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
