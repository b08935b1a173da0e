package com.a101.sys.features.screen.workorders.addworkorder

import x5.f0_2 as NavHostController

internal class AddWorkOrderCameraDismissAction(
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * Only calls s(); no view model state is touched.
     */
    override fun invoke() {
        navController.s()
    }
}
