package com.a101.sys.features.navigation.nested.workorder

import androidx.navigation.NavArgumentBuilder

internal object NoTypeArgumentOne : (NavArgumentBuilder) -> Unit {
    /**
     * Leaves NavArgumentBuilder untouched, so its defaults stay as they are.
     */
    override fun invoke(builder: NavArgumentBuilder) {}
}
