package com.a101.sys.features.navigation

import Z2.H_2

/**
 * Calls r() directly, unlike CameraBackAction, which uses popBackStackSafe.
 */
private class NavBackAction(private val navController: H_2) : () -> Unit {
    override fun invoke() {
        navController.r()
    }
}
