/*
 * A stateless singleton function object that configures one navigation argument through the
 * NavArgumentBuilder it receives.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/**
 * Same body as WorkOrdersLandingNavArgumentA. Both arguments get type NavType.StringType.
 */
internal object WorkOrdersLandingNavArgumentB : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    /**
     * Changes the builder in place and returns only Unit.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
