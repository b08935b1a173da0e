/*
 * Does the same as NavArgumentDefaultA: sets a navigation argument's type to string and nothing
 * else.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavArgumentDefaultB : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
