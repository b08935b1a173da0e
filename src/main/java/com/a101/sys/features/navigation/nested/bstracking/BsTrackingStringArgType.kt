/*
 * Singleton lambda for navArgument builders; applying it sets the argument's type to
 * NavType.StringType.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object BsTrackingStringArgType : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
