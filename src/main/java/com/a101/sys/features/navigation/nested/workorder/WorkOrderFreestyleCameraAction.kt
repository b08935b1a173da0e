package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavHostController

internal class WorkOrderFreestyleCameraAction(
    private val navController: NavHostController,
    private val index: Int
) : () -> Unit {

    /**
     * navController.popBackStack() runs before the camera route is passed to q.
     */
    override fun invoke() {
        navController.popBackStack()
        // The route carries the question index, e.g. index 2 gives "camera/2".
        navController.navigate("camera/$index")
    }
}
