/*
 * Sets a navigation argument's type to string, the same setup as the other string argument object.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object WorkOrderStringArgumentB : (NavArgumentBuilder) -> Unit {
    override fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        navArgument.type = NavType.StringType
    }
}
