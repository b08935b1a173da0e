package com.a101.sys.features.navigation.nested.bstracking

import Z2.T_2
import Z2.i_2

/**
 * Stateless object, so one shared instance configures every argument it is applied to.
 */
internal object BSTrackingGraphKt_bsTrackingGraph_1_4 : Function1<i_2, Unit> {

    override fun invoke(navArgument: i_2) {
        navArgument.a.c = T_2.k
    }
}
