/*
 * Builder block that makes the configured navigation argument a string by setting
 * NavType.StringType.
 */
package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object BsTrackingFormIdArgType : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
