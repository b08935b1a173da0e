/*
 * Configures a navigation argument inside a route's argument builder.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavArgumentBuilder

import androidx.navigation.NavType

object WorkOrdersLandingPageNavArgument: (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        // The argument is read as a plain string.
        navArgumentBuilder.type = NavType.StringType
    }
}
