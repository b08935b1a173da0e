package com.a101.sys.features.navigation.nested.workorder

import x5.h_2
import x5.q0_2

internal object WorkOrderFreestyleNavArgument : (h_2) -> Unit {

    /**
     * This object and WorkOrderFreestyleNavArgumentOther apply the same argument setting.
     */
    override fun invoke(navArgument: h_2) {
        navArgument.a(q0_2.b)
    }
}
