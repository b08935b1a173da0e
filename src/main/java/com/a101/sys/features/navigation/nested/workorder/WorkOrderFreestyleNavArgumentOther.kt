/*
 * Sets the builder's argument type to NavType.IntType; its body is the same as
 * WorkOrderFreestyleNavArgument's.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

internal object WorkOrderFreestyleNavArgumentOther : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
    }
}
