/*
 * Wraps a NavController as a plain function that pops one back-stack entry each time it is
 * invoked.
 */
package com.a101.sys.features.navigation.nested.reports

import androidx.navigation.NavController

internal class ReportsGraphPopBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
