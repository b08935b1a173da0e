package com.a101.sys.features.navigation

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/**
 * Applied as a builder block; it sets only the nav type and leaves other argument settings
 * untouched.
 */
object BuddyBsNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        // Sets the nav type of the argument being built.
        builder.type = NavType.StringType
    }
}
