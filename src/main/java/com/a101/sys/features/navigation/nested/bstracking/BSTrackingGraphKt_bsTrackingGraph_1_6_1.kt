package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2

internal class BSTrackingGraphKt_bsTrackingGraph_1_6_1(
    private val navController: u_2
) : Function0<Unit> {

    /**
     * Keeps no state besides navController, so every call just repeats s().
     */
    override fun invoke() {
        navController.s()
    }
}
