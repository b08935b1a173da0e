/*
 * Returns an audit result to the previous screen, then pops.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingSetAudit(private val navController: NavController) : (Boolean, String?) -> Unit {
    override fun invoke(isBack: Boolean, result: String?) {
        // When isBack is false nothing is written, but the pop below still runs.
        if (isBack) navController.previousBackStackEntry?.savedStateHandle?.set("audit", result)
        navController.popBackStack()
    }
}
