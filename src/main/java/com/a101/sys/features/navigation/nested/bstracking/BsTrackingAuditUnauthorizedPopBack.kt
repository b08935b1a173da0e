package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BsTrackingAuditUnauthorizedPopBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Pops a single entry, nothing more.
        navController.popBackStack()
    }
}
