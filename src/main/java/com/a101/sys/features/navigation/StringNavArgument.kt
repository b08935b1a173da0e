/*
 * An argument builder block that declares a navigation argument's type as a string.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val StringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
