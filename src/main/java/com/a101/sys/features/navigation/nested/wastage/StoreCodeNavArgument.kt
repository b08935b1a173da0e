/*
 * Configures the store code route argument as a nullable string, so the route may carry null for
 * it.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StoreCodeNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = true
    }
}
