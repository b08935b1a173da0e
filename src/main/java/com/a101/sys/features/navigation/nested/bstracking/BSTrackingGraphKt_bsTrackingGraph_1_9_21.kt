package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2
import com.a101.sys.features.navigation.NavScreen

internal class BSTrackingGraphKt_bsTrackingGraph_1_9_21(
    private val navController: u_2
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // The trailing segment is always "0". For example, "X" gives route + "/X/0".
        u_2.q(navController, NavScreen.QrCodeReaderScreen.route + "/$it/0", null, 6)
    }
}
