/*
 * Singleton that sets a navigation argument's type to NavType.IntType when it is applied to the
 * argument's builder.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

internal object WorkOrderFreestyleNavArgument : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
    }
}
