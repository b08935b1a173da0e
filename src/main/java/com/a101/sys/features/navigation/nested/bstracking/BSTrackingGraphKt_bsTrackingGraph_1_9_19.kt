package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2
import com.a101.sys.features.navigation.NavScreen

internal class BSTrackingGraphKt_bsTrackingGraph_1_9_19(
    private val navController: u_2
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // Appends it as a single path segment. For example, "Q1" gives route + "/Q1".
        u_2.q(navController, NavScreen.BSTrackingAfterQrScanner.route + "/$it", null, 6)
    }
}
