package com.a101.sys.features.navigation

import Z2.T_2
import androidx.navigation.NavArgumentBuilder

internal object ArgumentTypeSetter : (NavArgumentBuilder) -> Unit {
    /**
     * Meant as a NavArgumentBuilder block, setting the type of a navigation argument.
     */
    override fun invoke(arg: NavArgumentBuilder) {
        arg.type = T_2.k
    }
}
