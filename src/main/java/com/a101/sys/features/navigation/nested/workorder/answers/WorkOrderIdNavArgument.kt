/*
 * Sets the work order id navigation argument's type to string and holds "id", the key under which
 * that argument is read.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import kotlin.jvm.functions.Function1
import androidx.navigation.NavType


internal object WorkOrderIdNavArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: androidx.navigation.NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }

    const val IdArgument = "id"
}
