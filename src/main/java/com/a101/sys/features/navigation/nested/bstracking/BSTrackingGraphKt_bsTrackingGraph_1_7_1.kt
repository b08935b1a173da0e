package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2

internal class BSTrackingGraphKt_bsTrackingGraph_1_7_1(
    private val navController: u_2
) : Function0<Unit> {

    /**
     * Holds only navController, so each invocation calls s() again with no inputs.
     */
    override fun invoke() {
        navController.s()
    }
}
