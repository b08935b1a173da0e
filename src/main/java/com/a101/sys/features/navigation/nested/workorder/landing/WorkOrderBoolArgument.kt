/*
 * Sets up a navigation argument as a boolean that falls back to false when the route leaves it
 * out.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object WorkOrderBoolArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        navArgument.type = NavType.BoolType
        navArgument.defaultValue = false
    }
}
