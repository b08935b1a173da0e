package com.a101.sys.features.navigation.nested.workorder

import x5.h_2

internal object NoTypeArgumentOne : (h_2) -> Unit {
    /**
     * Leaves h_2 untouched, so its defaults stay as they are.
     */
    override fun invoke(p1: h_2) {}
}
