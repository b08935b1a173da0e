/*
 * Wraps popBackStack as a no-argument callback; the Boolean it returns is discarded.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingPopBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
