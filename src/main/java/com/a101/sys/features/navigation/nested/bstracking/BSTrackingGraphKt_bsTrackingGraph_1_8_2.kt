package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2

internal class BSTrackingGraphKt_bsTrackingGraph_1_8_2(
    private val navController: u_2
) : Function1<String, Unit> {

    /**
     * If l() or b() returns null, the flag is skipped but s() still runs.
     */
    override fun invoke(it: String) {
        // Store the "isQrDone" flag on the back stack entry before going back
        navController.l()?.b()?.d(true, "isQrDone")
        navController.s()
    }
}
