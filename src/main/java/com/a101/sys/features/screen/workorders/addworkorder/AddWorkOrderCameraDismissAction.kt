package com.a101.sys.features.screen.workorders.addworkorder

import androidx.navigation.NavHostController

internal class AddWorkOrderCameraDismissAction(
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * Only calls popBackStack(); no view model state is touched.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
