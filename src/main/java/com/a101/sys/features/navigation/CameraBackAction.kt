package com.a101.sys.features.navigation

import androidx.navigation.NavHostController
import com.a101.sys.utils.extensions.popBackStackSafe

/**
 * Uses popBackStackSafe, not the direct navigateUp() call that NavBackAction makes.
 */
internal class CameraBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
