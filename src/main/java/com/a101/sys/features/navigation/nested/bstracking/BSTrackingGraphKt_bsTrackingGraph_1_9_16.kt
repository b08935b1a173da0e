package com.a101.sys.features.navigation.nested.bstracking

import Z2.u_2

internal class BSTrackingGraphKt_bsTrackingGraph_1_9_16(
    private val navController: u_2
) : Function1<String, Unit> {

    override fun invoke(questionId: String) {
        // Uses a literal "map/" prefix rather than a NavScreen route. "12" gives "map/12".
        u_2.q(navController, "map/" + questionId, null, 6)
    }
}
