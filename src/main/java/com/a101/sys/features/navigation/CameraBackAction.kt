package com.a101.sys.features.navigation

import Z2.H_2
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * Uses popBackStackSafe, not the direct r() call that NavBackAction makes.
 */
private class CameraBackAction(private val navController: H_2) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
