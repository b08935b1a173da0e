package com.a101.sys.features.navigation.nested.workorder.answers

import x5.NavArgumentBuilder
import x5.NavType

/**
 * Makes the argument a string, so getString on the entry's arguments can read it.
 */
internal val IdNavArgument: NavArgumentBuilder.() -> Unit =
    {
        type = NavType.StringType
    }
