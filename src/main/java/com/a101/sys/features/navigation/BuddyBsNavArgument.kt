package com.a101.sys.features.navigation

import Z2.T_2
import Z2.i_2

/**
 * Applied as a builder block; it sets only the nav type and leaves other argument settings
 * untouched.
 */
object BuddyBsNavArgument : Function1<i_2, Unit> {
    override fun invoke(builder: i_2) {
        // Sets the nav type of the argument being built.
        builder.a.c = T_2.k
    }
}
