package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavArgumentBuilder

import x5.q0_2

/**
 * Configures only the argument type of the landing route.
 */
object WorkOrdersLandingPageNavArgument: (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = q0_2.k
    }
}
