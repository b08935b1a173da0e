package com.a101.sys.features.screen.workorders.addworkorder

import x5.f0_2 as NavHostController

internal class AddWorkOrderCameraOpenAction(
    private val navController: NavHostController,
    private val navigateToCameraScreen: () -> Unit,
) : () -> Unit {
    /**
     * Calls s() on the controller before the camera callback, in that order.
     */
    override fun invoke() {
        navController.s()
        navigateToCameraScreen()
    }
}
