package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import x5.h_2
import x5.q0_2

/**
 * Sets the argument type to q0_2.k, the same as WorkOrdersLandingNavArgumentB.
 */
internal object WorkOrdersLandingNavArgumentA : Lambda<Unit>(1), Function1<h_2, Unit> {
    override fun invoke(navArgument: h_2) {
        navArgument.a(q0_2.k)
    }
}
