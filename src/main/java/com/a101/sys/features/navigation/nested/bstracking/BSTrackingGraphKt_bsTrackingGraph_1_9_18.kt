package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2
import com.a101.sys.features.navigation.NavScreen

internal class BSTrackingGraphKt_bsTrackingGraph_1_9_18(
    private val navController: u_2
) : Function2<String, String, Unit> {

    override fun invoke(it: String, isImages: String) {
        // Two path segments, it then isImages. For example, "abc" and "true" give route +
        // "/abc/true".
        u_2.q(navController, NavScreen.BsTrackingCamera.route + "/$it" + "/$isImages", null, 6)
    }
}
