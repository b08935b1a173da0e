package com.a101.sys.features.navigation.nested.workorder.landing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/**
 * Sets the argument type to NavType.StringType, the same as WorkOrdersLandingNavArgumentB.
 */
internal object WorkOrdersLandingNavArgumentA : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
