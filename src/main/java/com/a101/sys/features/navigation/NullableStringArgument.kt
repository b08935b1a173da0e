/*
 * Declares an optional string navigation argument that may be omitted, arriving as null.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val NullableStringArgument: NavArgumentBuilder.() -> Unit
    get() = {
        nullable = true
        defaultValue = null
        type = NavType.StringType
    }
