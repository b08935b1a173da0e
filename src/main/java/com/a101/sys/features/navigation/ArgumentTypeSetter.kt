/*
 * Shared argument-builder lambda that marks any navigation argument it is applied to as a string.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

internal object ArgumentTypeSetter : (NavArgumentBuilder) -> Unit {
    override fun invoke(arg: NavArgumentBuilder) {
        arg.type = NavType.StringType
    }
}
