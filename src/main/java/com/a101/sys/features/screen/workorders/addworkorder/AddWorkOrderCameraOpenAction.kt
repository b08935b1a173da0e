package com.a101.sys.features.screen.workorders.addworkorder

import androidx.navigation.NavHostController

internal class AddWorkOrderCameraOpenAction(
    private val navController: NavHostController,
    private val navigateToCameraScreen: () -> Unit,
) : () -> Unit {
    /**
     * Calls popBackStack() on the controller before the camera callback, in that order.
     */
    override fun invoke() {
        navController.popBackStack()
        navigateToCameraScreen()
    }
}
