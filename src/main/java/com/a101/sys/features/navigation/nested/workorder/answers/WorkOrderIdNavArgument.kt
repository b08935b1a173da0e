package com.a101.sys.features.navigation.nested.workorder.answers

import Q2.X_2
import Q2.h_2

import qb.c_2

internal object WorkOrderIdNavArgument : c_2 {
    override fun invoke(navArgument: h_2) {
        navArgument.a.c = X_2.o
    }

    /**
     * Key under which WorkOrderDetailSheetContent reads the work order id.
     */
    const val IdArgument = "id"
}
