package com.a101.sys.features.screen.wastage.register

import R0.h_2

internal class WastageRegisterScreenLambda8_8(
    private val focusManager: h_2
) : () -> Unit {

    /**
     * Calls the static a on h_2 with the held instance.
     */
    override fun invoke() {
        h_2.a(focusManager)
    }
}
