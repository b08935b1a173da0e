package com.a101.sys.features.navigation.nested.bstracking

import Z2.T_2
import Z2.i_2

/**
 * Same assignment as bsTrackingGraph_1_4, so every argument it configures gets T_2.k.
 */
internal object BSTrackingGraphKt_bsTrackingGraph_1_5 : Function1<i_2, Unit> {

    override fun invoke(navArgument: i_2) {
        navArgument.a.c = T_2.k
    }
}
