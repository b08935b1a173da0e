/*
 * Declares a required string navigation argument, with no default and not nullable.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val StringArgument: NavArgumentBuilder.() -> Unit
    get() = {
        type = NavType.StringType
    }
