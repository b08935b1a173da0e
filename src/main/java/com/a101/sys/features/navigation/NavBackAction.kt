package com.a101.sys.features.navigation

import androidx.navigation.NavHostController

/**
 * Calls navigateUp() directly, unlike CameraBackAction, which uses popBackStackSafe.
 */
internal class NavBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
