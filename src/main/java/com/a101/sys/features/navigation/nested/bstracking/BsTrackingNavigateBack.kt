package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

// popBackStack cagrisini bir callback olarak saklar
internal class BsTrackingNavigateBack(
    private val navController: NavController,
) : () -> Unit {
    /**
     * Result of popBackStack is ignored, so an empty stack changes nothing.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
