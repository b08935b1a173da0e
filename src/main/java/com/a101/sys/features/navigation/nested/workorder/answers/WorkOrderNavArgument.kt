/*
 * Navigation argument setup that declares the argument's type as a string when applied to a
 * NavArgumentBuilder. It sets nothing else on the builder.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavArgumentBuilder

import kotlin.jvm.internal.Lambda

import androidx.navigation.NavType

object WorkOrderNavArgument : Lambda<Unit>(1),
    Function1<NavArgumentBuilder, Unit> {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
