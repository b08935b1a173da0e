/*
 * Navigation argument builder block that declares the argument's type as a string.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavType

internal val IdNavArgument: androidx.navigation.NavArgumentBuilder.() -> Unit =
    {
        type = NavType.StringType
    }
