package com.a101.sys.features.navigation.nested.workorder

import x5.h_2
import x5.q0_2

internal object WorkOrderFreestyleNavArgumentOther : (h_2) -> Unit {

    /**
     * Identical to WorkOrderFreestyleNavArgument; change both together.
     */
    override fun invoke(navArgument: h_2) {
        navArgument.a(q0_2.b)
    }
}
