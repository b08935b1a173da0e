package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2

internal class BSTrackingGraphKt_bsTrackingGraph_1_8_1(
    private val navController: u_2
) : Function0<Unit> {

    /**
     * No inputs and no state besides navController, so calls always repeat s().
     */
    override fun invoke() {
        navController.s()
    }
}
