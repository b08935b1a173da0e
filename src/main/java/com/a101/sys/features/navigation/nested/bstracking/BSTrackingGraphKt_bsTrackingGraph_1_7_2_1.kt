package com.a101.sys.features.navigation.nested.bstracking

import Z2.L_2
import com.a101.sys.features.navigation.NavScreen

internal object BSTrackingGraphKt_bsTrackingGraph_1_7_2_1 : Function1<L_2, Unit> {

    override fun invoke(navigate: L_2) {
        // Passes routeWithArgument, not route, together with the block that sets popUpTo.a.
        navigate.a(NavScreen.BSTrackingQrScanner.routeWithArgument, BSTrackingGraphKt_bsTrackingGraph_1_7_2_1_1)
    }
}
