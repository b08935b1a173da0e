package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavController

internal class BSTrackingGraphKt_bsTrackingGraph_1_7_1(
    private val navController: NavController
) : Function0<Unit> {

    /**
     * Holds only navController, so each invocation calls popBackStack() again with no inputs.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
