package com.a101.sys.features.navigation.nested.workorder

import x5.f0_2

internal class WorkOrderFreestyleCameraAction(
    private val navController: f0_2,
    private val index: Int
) : () -> Unit {

    /**
     * navController.s() runs before the camera route is passed to q.
     */
    override fun invoke() {
        navController.s()
        // The route carries the question index, e.g. index 2 gives "camera/2".
        navController.q("camera/$index")
    }
}
