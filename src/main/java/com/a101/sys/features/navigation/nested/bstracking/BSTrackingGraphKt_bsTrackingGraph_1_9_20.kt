package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2
import com.a101.sys.features.navigation.NavScreen

internal class BSTrackingGraphKt_bsTrackingGraph_1_9_20(
    private val navController: u_2
) : Function1<String, Unit> {

    override fun invoke(link: String) {
        // Links without "/Wastage/Approval/" do nothing. The match is case-sensitive and may occur
        // anywhere in the link.
        if (link.contains("/Wastage/Approval/")) {
            u_2.q(navController, NavScreen.WastageApproveScreen.route, null, 6)
        }
    }
}
