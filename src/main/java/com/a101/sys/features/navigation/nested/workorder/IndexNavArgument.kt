/*
 * Configures a navigation argument to use the integer type, for use wherever a NavArgumentBuilder
 * lambda is expected.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object IndexNavArgument :  (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgBuilder: NavArgumentBuilder) {
        navArgBuilder.apply {
            type = NavType.IntType
        }
    }

}
